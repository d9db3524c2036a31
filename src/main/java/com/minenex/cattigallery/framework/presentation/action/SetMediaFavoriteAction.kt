/*
 * Marks a media as favorite through AddMedia and gives the resulting Media to onComplete once that
 * succeeds.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.interactors.media.AddMedia

suspend fun setMediaFavoriteSuspend(
    addMedia: AddMedia,
    media: Media,
    onComplete: (Media) -> Unit
) {
    // collect suspends until the flow from setMediaFavorite completes.
    addMedia.setMediaFavorite(media)
        .collect(SetMediaFavoriteCollector(onComplete))
}
