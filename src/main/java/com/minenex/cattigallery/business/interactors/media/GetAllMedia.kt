/*
 * Provides two cold flows over the media cache: each emits Loading(0) and then Success with either
 * all media or only favorites, and the cache is read only when the flow is collected.
 */
package com.minenex.cattigallery.business.interactors.media

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.data.cache.abstraction.MediaCacheDataSource
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.datasource.cache.implementation.MediaCacheImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetAllMedia(
    mediaCacheDataSource: MediaCacheImpl
) {
    /**
     * The field is typed as the MediaCacheDataSource abstraction, although the constructor takes
     * MediaCacheImpl.
     */
    val mediaCacheDataSource: MediaCacheDataSource = mediaCacheDataSource

    fun getAllMedia(): Flow<DataState<List<Media>>> = flow {
        emit(DataState.Loading(0))
        emit(DataState.Success(mediaCacheDataSource.getMedia()))
    }

    fun getAllMediaFavorite(): Flow<DataState<List<Media>>> = flow {
        emit(DataState.Loading(0))
        emit(DataState.Success(mediaCacheDataSource.getMediaFavorite()))
    }
}
