/*
 * Video button: shows the video list in the detail panel.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album

class VideoAlbumClick(private val fragment: AlbumGalleryFragment) : () -> Unit {
    override fun invoke() {
        fragment.clickType(1)
    }
}
