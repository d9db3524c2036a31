/*
 * Receives the recent-delete album and stores it in Constants.albumRecentDelete. It then asks the
 * view model to add the single media item to that album, passing a DeleteMediaListCallback so the
 * delete request follows once the add completes.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.content.ContentResolver
import android.net.Uri
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.util.Constants

class RecentDeleteAlbumCallback(
    private val fragment: PhotoVideoGalleryFragNew,
    private val media: Media,
    private val collection: ArrayList<Uri>,
    private val resolver: ContentResolver
) : (Album) -> Unit {
    override fun invoke(albumRecentDelete: Album) {
        Constants.albumRecentDelete = albumRecentDelete
        // The returned job is kept on the fragment. The album id is read back from Constants right
        // after assigning it.
        fragment.job = fragment.mediaActionViewModel.addListMedia(
            arrayListOf(media),
            Constants.albumRecentDelete!!.idAlbum, DeleteMediaListCallback(fragment, collection, media, resolver)
        )
    }

}
