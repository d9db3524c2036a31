/*
 * Media-and-position callback that does nothing, passed to the detail album grid.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album

import com.minenex.cattigallery.business.domain.Media

object EmptyMediaPositionAction : (Media, Int) -> Unit {
    override fun invoke(media: Media, position: Int) {}
}
