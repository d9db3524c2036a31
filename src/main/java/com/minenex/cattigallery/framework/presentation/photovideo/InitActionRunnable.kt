/*
 * Attaches the click handlers for the toolbar, the bottom bar and the loading overlay, passing the
 * gallery to each action. It reads gallery.binding, so it must run after the binding exists.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.util.setPreventDoubleClick

class InitActionRunnable(private val gallery: PhotoVideoGalleryFragNew) : Runnable {
    override fun run() {
        gallery.binding.apply {
            btnOption.setPreventDoubleClick(500L, ShowMoreDetailAction(gallery))

            btnDelete.setPreventDoubleClick(1500L, DeleteAction(gallery))

            viewEdit.setPreventDoubleClick(1500L, OpenEditImageAction(gallery)) //layout edit

            btnFavorite.setPreventDoubleClick(1000L, SetFavoriteAction(gallery)) //image favorite

            btnBack.setPreventDoubleClick(1500L, OnBackPressedAction(gallery)) //quay lại

            includeLoading.apply {
                // The empty listener makes the overlay take taps, so views beneath it get none.
                // tvNo uses setPreventDoubleClick's default interval.
                clLoading.setOnClickListener(EmptyClickListener())
                tvNo.setPreventDoubleClick { CancelLoadingAction(gallery).invoke() }
            }
        }
    }
}
