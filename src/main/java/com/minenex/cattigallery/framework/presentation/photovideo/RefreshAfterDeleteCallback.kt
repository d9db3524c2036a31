/*
 * After a deletion, reloads the recently-deleted album's media if that album is cached, discarding
 * the result through NoOpMediaListCallback.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.util.Constants

class RefreshAfterDeleteCallback(
    private val fragment: PhotoVideoGalleryFragNew
) : (Media) -> Unit {

    override fun invoke(media: Media) {
        if (Constants.albumRecentDelete != null) {
            fragment.mediaActionViewModel.getMediaByIdAlbum(
                Constants.albumRecentDelete!!.idAlbum, NoOpMediaListCallback
            )
        }
        // The fragment is told the delete succeeded even when no album is cached.
        fragment.deleteSuccess()
    }
}
