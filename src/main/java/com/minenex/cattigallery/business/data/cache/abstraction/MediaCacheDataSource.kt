/*
 * Declares suspend operations to add, list, update and remove Media records, plus favorite,
 * per-album and by-id lookups; callers must use a coroutine.
 */
package com.minenex.cattigallery.business.data.cache.abstraction

import com.minenex.cattigallery.business.domain.Media

interface MediaCacheDataSource {
    suspend fun addMedia(media: Media)
    suspend fun getMedia(): List<Media>
    suspend fun getMediaFavorite(): List<Media>
    suspend fun updateMedia(media: Media)
    suspend fun removeMedia(media: Media)
    suspend fun getMediaByIdAlbum(id: Int): List<Media>
    /**
     * May return null, so callers must check the result.
     */
    suspend fun getMediaById(id: Int): Media?
}
