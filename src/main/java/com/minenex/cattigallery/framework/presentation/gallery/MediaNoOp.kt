/*
 * A one-Media callback that does nothing, left open for subclasses to override.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import com.minenex.cattigallery.business.domain.Media

private open class MediaNoOp : (Media) -> Unit {
    override fun invoke(media: Media) = Unit
}
