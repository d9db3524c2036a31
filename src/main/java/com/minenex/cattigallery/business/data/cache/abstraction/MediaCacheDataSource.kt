package com.minenex.cattigallery.business.data.cache.abstraction

import com.minenex.cattigallery.business.domain.Media
import java.io.Serializable

/**
 * getMedia, getMediaFavorite and getMediaByIdAlbum return Serializable, so callers must cast the
 * result.
 */
interface MediaCacheDataSource {
    suspend fun addMedia(media: Media)
    suspend fun getMedia(): Serializable
    suspend fun getMediaFavorite(): Serializable
    suspend fun updateMedia(media: Media)
    suspend fun removeMedia(folder: Media)
    suspend fun getMediaByIdAlbum(id: Int): Serializable
    suspend fun getMediaById(id: Int): Media
}
