/*
 * Applies a favorite-change result by copying isFavorite onto the adapter's media at
 * currentItemPosition, setting needUpdateData to 1 and refreshing the favorite display. A null
 * result changes nothing.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.util.Log
import com.minenex.cattigallery.business.domain.Media

class SetFavoriteResultAction(private val fragment: PhotoVideoGalleryFragNew) : Function1<Media?, Unit> {
    override fun invoke(mediaResult: Media?) {
        Log.e("TAG", "initAction: $mediaResult")
        mediaResult?.let { media ->
            val entity =
                fragment.photoVideoAdapter.getMediaAt(fragment.currentItemPosition)
            entity?.let {
                entity.isFavorite = media.isFavorite
            }
            fragment.needUpdateData = 1
            fragment.updateStatusFavorite(media)
        }
    }
}
