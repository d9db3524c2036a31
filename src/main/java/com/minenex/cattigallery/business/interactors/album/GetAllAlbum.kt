/*
 * Loads every album from the cache and delivers the list through a flow that emits Loading(0),
 * then Success.
 */
package com.minenex.cattigallery.business.interactors.album

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.data.cache.abstraction.AlbumCacheDataSource
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.framework.datasource.cache.implementation.AlbumCacheImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAllAlbum(
    albumCacheDataSource: AlbumCacheImpl
) {
    val albumCacheDataSource: AlbumCacheDataSource = albumCacheDataSource

    fun getAllAlbum(): Flow<DataState<List<Album>>> = flow {
        emit(DataState.Loading(0))
        // There is no error branch, so an exception from the cache reaches the collector. An empty
        // list still arrives as Success.
        val listAlbum = albumCacheDataSource.getAlbum()
        emit(DataState.Success(listAlbum))
    }
}
