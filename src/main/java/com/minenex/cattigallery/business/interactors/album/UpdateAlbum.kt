/*
 * Renames or overwrites a cached album and reports the outcome as a flow of DataState values:
 * Loading first, then either Error with code 1 when the id is unknown, or Success. Both flows load
 * the stored album, change that object in place, write it back and read it again, so Success
 * carries what the cache holds after saving. Renaming looks for a free name by asking the cache
 * how many entries match each candidate.
 */
package com.minenex.cattigallery.business.interactors.album

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.data.cache.abstraction.AlbumCacheDataSource
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.framework.datasource.cache.implementation.AlbumCacheImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateAlbum(
    albumCacheDataSource: AlbumCacheImpl
) {

    val albumCacheDataSource: AlbumCacheDataSource = albumCacheDataSource

    fun renameAlbum(name: String, idAlbum: Int): Flow<DataState<Album>> = flow {
        emit(DataState.Loading())

        val currentAlbum = albumCacheDataSource.getAlbumById(idAlbum)

        if (currentAlbum == null) {
            // A failure while emitting the error is ignored; the flow ends here.
            runCatching { emit(DataState.Error(1, null)) }
            return@flow
        }

        // apply edits the fetched instance in place, so updatedAlbum is that same object. The
        // album's own name is no clash, so it is kept as it is.
        val updatedAlbum = currentAlbum.apply {
            // A clashing name gets the next free suffix, so "Trip" becomes "Trip(1)" when another
            // album already uses "Trip".
            nameAlbum = if (name == nameAlbum) name else getUniqueNameOrDefault(name)
            lastModified = System.currentTimeMillis()
        }

        albumCacheDataSource.updateAlbum(updatedAlbum)
        // The album is read back after saving, and the !! throws if it is no longer there.
        val albumRetrieved = albumCacheDataSource.getAlbumById(updatedAlbum.idAlbum)
        emit(DataState.Success(albumRetrieved!!))
    }

    /**
     * Only the name, both sizes and the url come from the argument, and the id and other fields
     * stay as cached. The name is not made unique here.
     */
    fun upDateAlbum(album: Album): Flow<DataState<Album>> = flow {
        emit(DataState.Loading())

        val albumUpdate = albumCacheDataSource.getAlbumById(album.idAlbum)

        if (albumUpdate == null) {
            // A failure while emitting the error is ignored; the flow ends here.
            runCatching { emit(DataState.Error(1, null)) }
            return@flow
        }

        albumUpdate.apply {
            nameAlbum = album.nameAlbum
            sizeVideo = album.sizeVideo
            sizeImage = album.sizeImage
            urlAlbum = album.urlAlbum
            lastModified = System.currentTimeMillis()
        }

        albumCacheDataSource.updateAlbum(albumUpdate)
        val albumRetrieved = albumCacheDataSource.getAlbumById(albumUpdate.idAlbum)

        emit(DataState.Success(albumRetrieved!!))
    }

    private suspend fun getUniqueName(nameAlbum: String): String {
        var newName = nameAlbum
        var count = 1
        while (albumCacheDataSource.getFileCountByName(newName) > 0) {
            newName = "$nameAlbum($count)"
            count++
        }
        return newName
    }

    private suspend fun getUniqueNameOrDefault(nameAlbum: String): String {
        var newName = nameAlbum
        if (newName.isEmpty()) {
            var count = 1
            newName = "Album 01"
            // The first pass checks "Album 01" a second time before moving on. With "Album 01" and
            // "Album 02" taken, the result is "Album 03".
            while (albumCacheDataSource.getFileCountByName(newName) > 0) {
                newName = "Album 0$count"
                count++
            }
        } else {
            var count = 1
            // Each suffix is built from the original name, never nested. With "Trip" and "Trip(1)"
            // taken, the result is "Trip(2)".
            while (albumCacheDataSource.getFileCountByName(newName) > 0) {
                newName = "$nameAlbum($count)"
                count++
            }
        }
        return newName
    }
}
