/*
 * Takes the recently-deleted album once it exists and caches it in Constants.albumRecentDelete, so
 * later deletes can skip creating it. It then adds the media to that album, with DeleteMediaAction
 * as the completion callback.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.util.Constants

class SetRecentDeleteAlbumCallback(
    private val fragment: PhotoVideoGalleryFragNew,
    private val media: Media
) : (Album) -> Unit {

    override fun invoke(albumRecentDelete: Album) {
        Constants.albumRecentDelete = albumRecentDelete
        fragment.mediaActionViewModel.addMedia(
            Constants.albumRecentDelete!!.idAlbum,
            media,
            DeleteMediaAction(fragment)
        )
    }
}
