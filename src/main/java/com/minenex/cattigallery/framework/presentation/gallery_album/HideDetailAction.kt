/*
 * Closes the detail panel, which also clears the fragment's stored folder.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album

class HideDetailAction(private val fragment: AlbumGalleryFragment) : () -> Unit {
    override fun invoke() {
        fragment.showDetail(false)
    }
}
