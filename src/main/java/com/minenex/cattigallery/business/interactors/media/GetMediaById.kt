/*
 * Use case that reads one media row by id as a cold Flow. Every collection first emits Loading,
 * then queries the cache and emits Success with the Media or, when nothing matches, an Error
 * state. The constructor takes MediaCacheImpl but keeps it only as the MediaCacheDataSource
 * interface.
 */
package com.minenex.cattigallery.business.interactors.media

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.data.cache.abstraction.MediaCacheDataSource
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.datasource.cache.implementation.MediaCacheImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMediaById(
    mediaCacheDataSource: MediaCacheImpl
) {
    val mediaCacheDataSource: MediaCacheDataSource = mediaCacheDataSource

    fun getMediaById(idMedia: Int): Flow<DataState<Media>> = flow {
        emit(DataState.Loading(0))
        val media = mediaCacheDataSource.getMediaById(idMedia)
        if (media != null) {
            emit(DataState.Success(media))
        } else {
            runCatching { emit(DataState.Error(1, media)) }
        }
    }
}
