/*
 * A callback taking a Media and a position that does nothing, left open for subclasses to
 * override.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import com.minenex.cattigallery.business.domain.Media

private open class DayMediaPositionNoOp : (Media, Int) -> Unit {
    override fun invoke(mediaDay: Media, position: Int) = Unit
}
