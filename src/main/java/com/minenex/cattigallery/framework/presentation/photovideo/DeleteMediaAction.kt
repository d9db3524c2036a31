package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.util.Constants

internal class DeleteMediaAction(private val gallery: PhotoVideoGalleryFragNew) :
    Function1<Media?, Unit> {
    /**
     * The media argument is ignored. albumRecentDelete must be non-null, and deleteSuccess runs
     * right away, independent of the empty callback.
     */
    override fun invoke(media: Media?) {
        gallery.mediaActionViewModel.getMediaByIdAlbum(Constants.albumRecentDelete!!.idAlbum) {}
        gallery.deleteSuccess()
    }
}
