/*
 * Unlocks media by copying it out through the storage source. Then, for each copied file, it drops
 * the media from the media cache and updates its album's counts and cover in the album cache.
 * Loading is emitted first and Success at most once.
 */
package com.minenex.cattigallery.business.interactors.media

import android.util.Log
import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<Media>>.emitUnLockedMediaList(
    deleteMedia: DeleteMedia,
    listMedia: List<Media>,
    isOriginFolder: Boolean
) {
    emit(DataState.Loading(0))

    val deleteList = deleteMedia.storageDataSource.copyFileToExternalNew(listMedia, isOriginFolder)

    for ((index, file) in deleteList.withIndex()) {
        val idAlbum = file.idAlbum
        // A file whose album is not in the cache is skipped entirely.
        val album = deleteMedia.albumCacheDataSource.getAlbumById(idAlbum) ?: continue

        // 2 marks an image; anything else is counted as a video
        if (file.isImage == 2) {
            album.sizeImage -= 1
        } else {
            album.sizeVideo -= 1
        }

        Log.d("copyFileToExternalNew", "unLockMediaList" + file.toString())

        val mediaDelete = deleteMedia.mediaCacheDataSource.getMediaById(file.id) ?: continue
        deleteMedia.mediaCacheDataSource.removeMedia(mediaDelete)
        Log.d("copyFileToExternalNew", "removeMedia" + mediaDelete.toString())

        val listMediaRemain =
            deleteMedia.mediaCacheDataSource.getMediaByIdAlbum(album.idAlbum)
        // The cover becomes the path of the remaining media with the largest timeAddToAlbum, or
        // "default" when none remain.
        album.urlAlbum = if (listMediaRemain.isNullOrEmpty()) "default" else {
            listMediaRemain.sortedByDescending { it.timeAddToAlbum }[0].path
        }
        album.lastModified = System.currentTimeMillis()

        deleteMedia.albumCacheDataSource.updateAlbum(album)
        // Success fires only on the final index, so an empty list or a skipped final file ends
        // with Loading alone.
        if (index == deleteList.size - 1) {
            emit(DataState.Success(mediaDelete))
        }
    }
}
