/*
 * Callable that only logs the create-album dialog's cancel-tap event on the fragment.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

class NewAlbumCancelListener(private val fragment: RecentDeleteFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.logEvent("ItemSelect_CreatAlbum_Dia_cancel_tap")
    }
}
