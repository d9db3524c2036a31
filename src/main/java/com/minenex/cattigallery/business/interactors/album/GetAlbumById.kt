/*
 * Looks up one album by id and reports the result as a cold flow. The flow emits Loading(0), then
 * Success with the album, or Error with code 2 and a null album when the lookup returns null.
 */
package com.minenex.cattigallery.business.interactors.album

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.data.cache.abstraction.AlbumCacheDataSource
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.framework.datasource.cache.implementation.AlbumCacheImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAlbumById(
    albumCacheDataSource: AlbumCacheImpl
) {
    /**
     * Held as the abstraction type, although callers must pass the concrete implementation.
     */
    val albumCacheDataSource: AlbumCacheDataSource = albumCacheDataSource

    fun getAlbumById(idAlbum: Int): Flow<DataState<Album>> = flow {
        emit(DataState.Loading(0))
        val albumCache = albumCacheDataSource.getAlbumById(idAlbum)
        // No further state is emitted after either branch, and the flow completes.
        if (albumCache != null) {
            emit(DataState.Success(albumCache))
        } else {
            // Failures while emitting the error state are swallowed
            runCatching {
                emit(
                    DataState.Error<Album>(
                        2,
                        albumCache
                    )
                )
            }
        }
    }
}
