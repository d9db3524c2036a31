/*
 * Moves a list of media into the album idAlbum and gives the moved list to onComplete once the
 * move succeeds.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.interactors.media.MoveMedia

suspend fun moveListMediaSuspend(
    moveMedia: MoveMedia,
    media: List<Media>,
    idAlbum: Int,
    onComplete: (List<Media>) -> Unit
) {
    // collect suspends until the flow finishes, so this call returns only after the move and all
    // its callbacks are done.
    moveMedia.moveListMedia(
        media, idAlbum
    ).collect(MoveListMediaCollector(onComplete))
}
