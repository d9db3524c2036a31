/*
 * Moves the single media idMedia into the album idAlbum and gives the moved Media to onComplete on
 * success.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.interactors.media.MoveMedia

suspend fun moveMediaSuspend(moveMedia: MoveMedia, idMedia: Int, idAlbum: Int, onComplete: (Media) -> Unit) {
    // The call suspends until the move flow completes.
    moveMedia.moveMedia( idMedia, idAlbum
    ).collect(MoveMediaCollector(onComplete))
}
