/*
 * Removes an album together with all of its media as a cold flow of DataState values. The flow
 * emits Loading(0) first, then either Error with code 1 when the id matches no album, or Success
 * carrying the removed album. Nothing runs until a collector collects the returned flow.
 */
package com.minenex.cattigallery.business.interactors.album

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.data.cache.abstraction.AlbumCacheDataSource
import com.minenex.cattigallery.business.data.cache.abstraction.MediaCacheDataSource
import com.minenex.cattigallery.business.data.util.StorageDataSource
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.framework.datasource.cache.implementation.AlbumCacheImpl
import com.minenex.cattigallery.framework.datasource.cache.implementation.MediaCacheImpl
import com.minenex.cattigallery.framework.datasource.util.StorageImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteAlbum(
    albumCacheDataSource: AlbumCacheImpl,
    mediaCacheDataSource: MediaCacheImpl,
    storageDataSource: StorageImpl
) {
    /**
     * The constructor takes concrete implementations but keeps them under the abstraction types,
     * so the body only calls interface members.
     */
    val albumCacheDataSource: AlbumCacheDataSource = albumCacheDataSource
    val mediaCacheDataSource: MediaCacheDataSource = mediaCacheDataSource
    val storageDataSource: StorageDataSource = storageDataSource

    fun deleteAlbum(idAlbum: Int): Flow<DataState<Album>> = flow {
        emit(DataState.Loading(0))

        val albumCache = albumCacheDataSource.getAlbumById(idAlbum)
        val mediaCache = mediaCacheDataSource.getMediaByIdAlbum(idAlbum)
        if (albumCache == null) {
            // Failures while emitting the error state are swallowed
            runCatching {
                emit(
                    DataState.Error<Album>(
                        1,
                        albumCache
                    )
                )
            }
            // Ends the flow right after the error, so nothing is deleted and no Success follows.
            return@flow
        }

        // For each media item, its stored file is deleted before its cache entry is removed. All
        // media are cleared before the album itself is removed.
        for (m in mediaCache!!) {
            storageDataSource.deleteFile(m)
            mediaCacheDataSource.removeMedia(m)
        }

        albumCacheDataSource.removeAlbum(albumCache)
        emit(DataState.Success(albumCache))
    }
}
