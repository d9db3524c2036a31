/*
 * Does the first half of a move in invoke() and finishes it in invoke(media). The no-argument call
 * hands the current adapter item to a view model, which later calls back into this same object.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.util.Constants

/**
 * The delete confirm's "yes" (below Android 11): moves the current item into "Recently deleted",
 * creating that album first if needed. Also the completion callback of that move.
 */
class DeleteMediaAction(private val fragment: PhotoVideoGalleryFragNew) :
    () -> Unit, Function1<Media?, Unit> {
    override fun invoke() {
       // When the album is not known yet, SetRecentDeleteAlbumCallback takes over the move, so
       // this branch only creates the album.
       if (Constants.albumRecentDelete == null) {
                        val media =
                            fragment.photoVideoAdapter.getMediaAt(fragment.currentItemPosition)
                        // If the current position has no item, the whole action does nothing.
                        media?.let {
                            fragment.albumActionViewModel.addAlbum(
                                "Recently deleted",
                                 SetRecentDeleteAlbumCallback(fragment, media)
                            )
                        }
                    } else {
                        val media = fragment.photoVideoAdapter.getMediaAt(fragment.currentItemPosition)
                        media?.let {
                            fragment.mediaActionViewModel.addMedia(
                                Constants.albumRecentDelete!!.idAlbum, media,
                                this
                            )
                        }
                    }
    }

    /**
     * Requires Constants.albumRecentDelete to be set, or the !! throws. The media argument is
     * ignored, and the album is reloaded with an empty callback before deleteSuccess runs.
     */
    override fun invoke(media: Media?) {
        fragment.mediaActionViewModel.getMediaByIdAlbum(Constants.albumRecentDelete!!.idAlbum) {}
        fragment.deleteSuccess()
    }
}
