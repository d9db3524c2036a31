/*
 * Deletes a batch of media one item at a time and reports progress to the supplied flow collector.
 * It emits Loading first. For each item it deletes the file, adjusts the owning album's counts and
 * cover, and removes the media from the cache. An item whose media or album is missing from the
 * cache, or whose file survives a failed delete, gets an Error and is skipped. Success is emitted
 * only after the last list item is handled, so a skipped last item means no Success is emitted.
 */
package com.minenex.cattigallery.business.interactors.media

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media

import java.io.File

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteListMediaFlow(
    private val listMedia: List<Media>,
    private val deleteMedia: DeleteMedia
) {

    suspend operator fun invoke(collector: FlowCollector<DataState<List<Media>>>) {
        collector.emit(DataState.Loading(0))
        val mediaCacheDataSource = deleteMedia.mediaCacheDataSource
        val albumCacheDataSource = deleteMedia.albumCacheDataSource
        for ((index, value) in listMedia.withIndex()) {
            val media: Media? = mediaCacheDataSource.getMediaById(value.id)
            if (media == null) {
                // failures while emitting this error are swallowed
                runCatching { collector.emit(DataState.Error(1, listMedia)) }
                continue
            }
            val album = albumCacheDataSource.getAlbumById(media.idAlbum)
            val sameAlbum = mediaCacheDataSource.getMediaByIdAlbum(media.idAlbum)!!
                .sortedByDescending { it.timeAddToAlbum }
            if (album == null) {
                runCatching { collector.emit(DataState.Error(1, listMedia)) }
                continue
            }
            // A failed delete is accepted when the file is already gone, so the cache and album
            // still get updated.
            if (!deleteMedia.storageDataSource.deleteFile(media)) {
                if (File(media.path).exists()) {
                    collector.emit(DataState.Error(1, listMedia))
                    continue
                }
            }
            if (sameAlbum.isNotEmpty()) {
                if (media.isImage == 2) {
                    album.sizeImage = album.sizeImage - 1
                } else {
                    album.sizeVideo = album.sizeVideo - 1
                }
                // sameAlbum is newest first, so with [C, B, A], deleting C makes B's path the
                // cover, and deleting a lone item resets the cover to "default".
                if (sameAlbum[0].id == media.id) {
                    if (sameAlbum.size == 1) {
                        album.urlAlbum = "default"
                    } else {
                        album.urlAlbum = sameAlbum[1].path
                    }
                }
            }
            album.lastModified = System.currentTimeMillis()
            albumCacheDataSource.updateAlbum(album)
            mediaCacheDataSource.removeMedia(media)
            if (index == listMedia.size - 1)
                collector.emit(DataState.Success(listMedia))
        }

    }
}
