/*
 * Moves one media item out of the cache to external storage as a flow. It emits Loading, looks up
 * the media and its album, lowers the album's image or video count, and copies the file out. It
 * then removes the cache entry, picks a new album cover and saves the album before emitting
 * Success. A missing media, missing album or failed copy emits Error and ends the flow.
 */
package com.minenex.cattigallery.business.interactors.media

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun DeleteMedia.unLockMedia(idMedia: Int, isOriginFolder: Boolean, isUpdateData: Boolean): Flow<DataState<Media>> {
    return flow {
        emit(DataState.Loading())
        val media = mediaCacheDataSource.getMediaById(idMedia)
        if (media == null) {
            runCatching {
                emit(DataState.Error(1, media))
            }
            return@flow
        }

        val album = albumCacheDataSource.getAlbumById(media.idAlbum)
        if (album == null) {
            runCatching {
                emit(DataState.Error(1, media))
            }
            return@flow
        }

        // Only an isImage value of 2 lowers the image count; any other value lowers the video
        // count.
        if (media.isImage == 2) {
            album.sizeImage -= 1
        } else {
            album.sizeVideo -= 1
        }

        val newPath = storageDataSource.copyFileToExternal(media,isOriginFolder, isUpdateData)
        if (newPath == null) {
            runCatching {
                emit(DataState.Error(1, media))
            }
            return@flow
        }

        // Removal runs only after the copy returned a non-null path, so a failed copy leaves the
        // cache entry in place.
        mediaCacheDataSource.removeMedia(media)

        // This query runs after the removal, so the moved media can never become the cover; a null
        // or empty list sets the cover to "default".
        val list = mediaCacheDataSource.getMediaByIdAlbum(album.idAlbum)
        if (list == null) {
            runCatching {
                album.urlAlbum = "default"
            }
        }else if (list.isNotEmpty()) {
            // the album cover becomes the most recently added remaining media
            album.urlAlbum = list.sortedByDescending { it.timeAddToAlbum }[0].path
        }else {
            album.urlAlbum = "default"
        }
        album.lastModified = System.currentTimeMillis()
        albumCacheDataSource.updateAlbum(album)
        emit(DataState.Success(media))
    }
}
