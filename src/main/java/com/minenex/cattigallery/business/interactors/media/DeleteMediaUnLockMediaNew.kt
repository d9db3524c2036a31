/*
 * Removes one media item from the cache and adjusts its album, reporting to the collector: Loading
 * first, then Error if the media or its album is missing, otherwise Success once a second lookup
 * confirms the media is gone.
 */
package com.minenex.cattigallery.business.interactors.media

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun DeleteMedia.unLockMediaNew(idMedia: Int, collector: FlowCollector<DataState<Media>>) {
    collector.emit(DataState.Loading(0))
    val media = mediaCacheDataSource.getMediaById(idMedia)
    if (media == null) {
        runCatching { collector.emit(DataState.Error(1, media)) }
        return
    }
    val album = albumCacheDataSource.getAlbumById(media.idAlbum)

    if (album == null) {
        runCatching { collector.emit(DataState.Error(1, media)) }
        return
    }

    // Only isImage == 2 counts as an image; any other value decrements the video count.
    if (media.isImage == 2) {
        album.sizeImage--
    } else {
        album.sizeVideo--
    }


    // Removing the media before its album's media are listed keeps the deleted item from being
    // chosen as the new cover.
    mediaCacheDataSource.removeMedia(media)

    // The album cover becomes the most recently added remaining media, or "default" when none is left
    val listMedia = mediaCacheDataSource.getMediaByIdAlbum(album.idAlbum)
    if (listMedia.isNullOrEmpty()) {
        album.urlAlbum = "default"
    } else if (listMedia.isNotEmpty()) {
        album.urlAlbum = listMedia.sortedWith(DeleteMediaUpdateUnlockMediaComparator())[0].path
    }
    album.lastModified = System.currentTimeMillis()
    albumCacheDataSource.updateAlbum(album)


    // The second lookup checks the removal; if the media still exists, Error carries that copy
    // instead of Success.
    val mediaLast = mediaCacheDataSource.getMediaById(idMedia)
    if (mediaLast == null) {
        collector.emit(DataState.Success(media))
    } else {
        collector.emit(DataState.Error(1, mediaLast))
    }
}
