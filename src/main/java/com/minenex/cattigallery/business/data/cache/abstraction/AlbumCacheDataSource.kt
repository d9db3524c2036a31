package com.minenex.cattigallery.business.data.cache.abstraction

import com.minenex.cattigallery.business.domain.Album
import java.io.Serializable

/**
 * getFileCountByName returns Any and getAlbum returns Serializable, so callers must cast the
 * results.
 */
interface AlbumCacheDataSource {
    suspend fun getFileCountByName(name: String): Any
    suspend fun addAlbum(album: Album)
    suspend fun updateAlbum(album: Album)
    suspend fun getAlbum(): Serializable
    suspend fun getAlbumById(id: Int): Album
    suspend fun removeAlbum(folder: Album)
}
