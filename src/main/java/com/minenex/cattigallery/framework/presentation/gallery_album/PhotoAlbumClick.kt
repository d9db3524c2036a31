/*
 * Photo button: shows the photo list in the detail panel.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album

class PhotoAlbumClick(private val fragment: AlbumGalleryFragment) : () -> Unit {
    override fun invoke() {
        fragment.clickType(0)
    }
}
