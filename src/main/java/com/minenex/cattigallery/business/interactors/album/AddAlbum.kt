/*
 * Creates an album under a name that no stored album already has, then reports progress as a flow.
 * The flow emits a loading state first. It then resolves a unique name against the cache, stores
 * the album and emits the stored album with the highest id as the success value.
 */
package com.minenex.cattigallery.business.interactors.album

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.data.cache.abstraction.AlbumCacheDataSource
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.framework.datasource.cache.implementation.AlbumCacheImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddAlbum(
    albumCacheDataSource: AlbumCacheImpl,
) {

    private val albumCacheDataSource: AlbumCacheDataSource = albumCacheDataSource

    /**
     * An empty name falls back to numbered default names. Any other name gets a numeric suffix
     * while the cache counts a match, so taken "Trips" and "Trips(1)" yield "Trips(2)".
     */
    private suspend fun getUniqueName(name: String): String {
        if (name.isEmpty()) {
            var nameDefault = "Album 01"
            var i = 1
            // Try default names until one is not taken
            while (true) {
                val countByName = albumCacheDataSource.getFileCountByName(nameDefault)
                if (countByName > 0) {
                    nameDefault = "Album 0$i"
                    i++
                } else {
                    return nameDefault
                }
            }
        } else {
            var newName = name
            var i = 1
            while (albumCacheDataSource.getFileCountByName(newName) > 0) {
                // The suffix is built from the original name each time, so candidates never chain
                // into "Trips(1)(2)".
                newName = "$name($i)"
                i++
            }
            return newName

        }

    }

    fun addAlbum(
        name: String,
    ): Flow<DataState<Album>> = flow {
        emit(
            DataState.Loading(0)
        )

        // The name is checked before the insert, so the count covers only albums that already
        // exist.
        val newName = getUniqueName(name = name)

        val album = Album(
            0,
            newName,
            0,
            0,
            "default",
            System.currentTimeMillis(),
            System.currentTimeMillis()
        )
        albumCacheDataSource.addAlbum(album)

        val albums = albumCacheDataSource.getAlbum()
        // The album with the largest idAlbum is taken to be the one just inserted.
        val lastList = albums.sortedByDescending { it.idAlbum }[0]

        emit(
            DataState.Success(
                lastList
            )
        )

    }
}
