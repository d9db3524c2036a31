/*
 * Recently-deleted button: type 3 navigates away instead of opening the panel.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album

class RecentDeleteAlbumClick(private val fragment: AlbumGalleryFragment) : () -> Unit {
    override fun invoke() {
        fragment.clickType(3)
    }
}
