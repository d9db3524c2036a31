/*
 * Answers a back press on the album screen by closing the open detail panel, or else finishing the
 * host activity.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album

import androidx.activity.OnBackPressedCallback

import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.checkTime

class AlbumBackPressCallback(private val fragment: AlbumGalleryFragment) :
    (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {
        checkTime(500L) {
            // This flag is set by showDetail and by MediaDetailOpenAction.
            if (Constants.isShowDetailAlbum) {
                fragment.showDetail(false)
            } else {
                fragment.activity?.finish()
            }
        }
    }
}
