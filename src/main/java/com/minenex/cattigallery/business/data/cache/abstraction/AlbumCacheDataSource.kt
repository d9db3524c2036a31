/*
 * Declares suspend operations to count, add, update, list, look up and remove Album records, so
 * callers must run them inside a coroutine.
 */
package com.minenex.cattigallery.business.data.cache.abstraction

import com.minenex.cattigallery.business.domain.Album

interface AlbumCacheDataSource {
    suspend fun getFileCountByName(name: String): Int
    suspend fun addAlbum(album: Album)
    suspend fun updateAlbum(album: Album)
    suspend fun getAlbum(): List<Album>
    /**
     * May return null, so callers must check the result.
     */
    suspend fun getAlbumById(id: Int): Album?
    suspend fun removeAlbum(album: Album)
}
