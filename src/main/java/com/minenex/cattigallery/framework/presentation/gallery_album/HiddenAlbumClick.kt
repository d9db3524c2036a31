package com.minenex.cattigallery.framework.presentation.gallery_album

class HiddenAlbumClick(private val fragment: AlbumGalleryFragment) : () -> Unit {
    override fun invoke() {
        // Type 2 opens the hidden media in the detail panel; a later detail open gets
        // "album_hidden".
        fragment.clickType(2)
    }
}
