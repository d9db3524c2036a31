/*
 * Handles a tap on a media item by opening its detail screen through clickMediaItem. Unlike the
 * day variant, it leaves the selected list unchanged.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import android.view.View
import com.minenex.cattigallery.business.domain.Media

internal class MediaClickListener(private val fragment: GalleryFragment) : (Media, View) -> Unit {
    override fun invoke(mediaDay: Media, itemChildrenTransformation: View) {
        fragment.clickMediaItem(mediaDay, itemChildrenTransformation)
    }
}
