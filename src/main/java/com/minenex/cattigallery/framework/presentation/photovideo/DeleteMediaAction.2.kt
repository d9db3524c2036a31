package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.util.Constants

class DeleteMediaAction(private val fragment: PhotoVideoGalleryFragNew) : () -> Unit {
    override fun invoke() {
       // The first delete creates the "Recently deleted" album. Later deletes add straight to the
       // cached album.
       if (Constants.albumRecentDelete == null) {
                        val media =
                            fragment.photoVideoAdapter.getItemPosition(fragment.currentItemPosition)
                        // A null item, such as a position past the end, does nothing.
                        media?.let {
                            fragment.albumActionViewModel.addAlbum(
                                "Recently deleted",
                                 AlbumCreatedCallback(fragment, media)
                            )
                        }
                    } else {
                        val media = fragment.photoVideoAdapter.getItemPosition(fragment.currentItemPosition)
                        media?.let {
                            fragment.mediaActionViewModel.addMedia(
                                Constants.albumRecentDelete!!.idAlbum, media,
                                MediaAddedCallback(fragment)
                            )
                        }
                    }
    }

}
