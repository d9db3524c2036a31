/*
 * Handles a tap on a media item in a day list by opening its detail screen, then switching the
 * gallery to the all-media list.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import android.view.View
import com.minenex.cattigallery.business.domain.Media

internal class DayMediaClickListener(private val fragment: GalleryFragment) : (Media, View) -> Unit {
    override fun invoke(mediaDay: Media, itemChildrenTransformation: View) {
        fragment.clickMediaItem(mediaDay, itemChildrenTransformation)
        fragment.menuSelected("btnAllMedia")
    }
}
