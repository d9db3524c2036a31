/*
 * Loads an album's media as a cold Flow: each collection emits Loading, then Success with the
 * cache's list. An empty album still arrives as Success with an empty list, and an exception from
 * the cache reaches the collector.
 */
package com.minenex.cattigallery.business.interactors.media

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.data.cache.abstraction.MediaCacheDataSource
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.datasource.cache.implementation.MediaCacheImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMediaByIdAlbum(
    mediaCacheDataSource: MediaCacheImpl
) {
    val mediaCacheDataSource: MediaCacheDataSource = mediaCacheDataSource

    fun getMediaByIdAlbum(idAlbum: Int): Flow<DataState<List<Media>>> = flow {
        emit(DataState.Loading(0))
        emit(DataState.Success(mediaCacheDataSource.getMediaByIdAlbum(idAlbum)))
    }
}
