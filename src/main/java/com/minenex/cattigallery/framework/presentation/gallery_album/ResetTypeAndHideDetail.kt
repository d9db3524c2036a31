/*
 * Back button: after the type is reset, a later viewer open gets the plain album tag.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album

class ResetTypeAndHideDetail(private val fragment: AlbumGalleryFragment) : () -> Unit {
    override fun invoke() {
        fragment.typeAlbumClick = -1
        fragment.showDetail(false)
    }
}
