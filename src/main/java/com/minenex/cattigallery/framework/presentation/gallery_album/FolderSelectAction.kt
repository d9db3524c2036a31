/*
 * Opens a tapped folder. The folder is stored first because clickAlbum filters media by the stored
 * folder's id.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album

import com.minenex.cattigallery.business.domain.Folder

class FolderSelectAction(private val fragment: AlbumGalleryFragment) : (Folder) -> Unit {
    override fun invoke(folder: Folder) {
        fragment. folder = folder
        fragment.clickAlbum()
    }
}
