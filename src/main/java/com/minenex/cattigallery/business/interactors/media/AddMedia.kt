package com.minenex.cattigallery.business.interactors.media

import android.util.Log

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.data.cache.abstraction.AlbumCacheDataSource
import com.minenex.cattigallery.business.data.cache.abstraction.MediaCacheDataSource
import com.minenex.cattigallery.business.data.util.StorageDataSource
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.datasource.cache.implementation.AlbumCacheImpl
import com.minenex.cattigallery.framework.datasource.cache.implementation.MediaCacheImpl
import com.minenex.cattigallery.framework.datasource.util.StorageImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddMedia(
    albumCacheDataSource: AlbumCacheImpl,
    mediaCacheDataSource: MediaCacheImpl,
    storageDataSource: StorageImpl
) {
    @JvmField
    val albumCacheDataSource: AlbumCacheDataSource = albumCacheDataSource

    @JvmField
    val mediaCacheDataSource: MediaCacheDataSource = mediaCacheDataSource

    @JvmField
    val storageDataSource: StorageDataSource = storageDataSource

    /**
     * Emits Loading first, then ends with either Error code 1 carrying the caller's media or
     * Success with the stored record. It copies the file into internal storage, inserts the copy
     * into the media cache, updates the album's counters and cover, and saves the album.
     */
    fun addMedia(idAlbum: Int, media: Media): Flow<DataState<Media>> = flow {
        emit(DataState.Loading())
        Log.d("addMedia", "Loading")
        val album = albumCacheDataSource.getAlbumById(idAlbum)
        if (album == null) {
            // Any exception thrown by this emit is caught and dropped, and the flow then ends
            // without a Success.
            runCatching { emit(DataState.Error(1, media)) }
            return@flow
        }
        val mediaNew = storageDataSource.copyFileToInternal(media)
        if (null == mediaNew) {
            runCatching { emit(DataState.Error(1, media)) }
            return@flow
        }
        mediaNew.timeAddToAlbum = System.currentTimeMillis()
        // The id is reset before insert, and the inserted record is found below by largest id
        // rather than by this value.
        mediaNew.id = 0
        mediaNew.idAlbum = idAlbum
        mediaCacheDataSource.addMedia(mediaNew)
        // Takes the record with the largest id as the one just inserted. For example, stored ids
        // 3, 7 and 5 give 7.
        val addedMedia = mediaCacheDataSource.getMedia().sortedByDescending { it.id }[0]
        // An isImage value of 2 counts as an image; any other value counts as a video.
        if (addedMedia.isImage == 2) {
            album.sizeImage++
        } else album.sizeVideo++
        album.urlAlbum = mediaNew.path
        album.lastModified = System.currentTimeMillis()
        albumCacheDataSource.updateAlbum(album)
        emit(DataState.Success(addedMedia))
    }

    /**
     * Copies all files in one storage call, then inserts them one at a time. Album counters
     * accumulate across the loop, and the album is saved only once. Success carries every record
     * read back after its insert.
     */
    fun addListMedia(idAlbum: Int, media: List<Media>): Flow<DataState<List<Media>>> = flow {
        emit(DataState.Loading())
        val album = albumCacheDataSource.getAlbumById(idAlbum)
        val list = mutableListOf<Media>()
        if (album == null) {
            runCatching { emit(DataState.Error(1, media)) }
            return@flow
        }
        val mediaNew = storageDataSource.copyFileToInternalNew(media)
        mediaNew.forEachIndexed { index, m ->
            m.timeAddToAlbum = System.currentTimeMillis()
            m.id = 0
            m.idAlbum = idAlbum
            mediaCacheDataSource.addMedia(m)
            Log.d("vvvv", "addMedia:  ${m.path}")
            val addedMedia = mediaCacheDataSource.getMedia().sortedByDescending { it.id }[0]
            list.add(addedMedia)
            if (addedMedia.isImage == 2) {
                album.sizeImage++
            } else album.sizeVideo++
            if (index == mediaNew.size - 1) {
                album.urlAlbum = m.path
                album.lastModified = System.currentTimeMillis()
                albumCacheDataSource.updateAlbum(album)
                emit(DataState.Success(list.toList()))
            }
        }
        // With nothing copied the loop never reaches its last index, so the empty result is
        // reported here.
        if (mediaNew.isEmpty()) emit(DataState.Success(list.toList()))
    }

    /**
     * Works like addMedia but skips the storage copy. It stores and mutates the caller's own media
     * object, so the cover uses that object's path.
     */
    fun addMediaNew(idAlbum: Int, media: Media): Flow<DataState<Media>> = flow {
        emit(DataState.Loading())
        val album = albumCacheDataSource.getAlbumById(idAlbum)
        val list = mutableListOf<Media>()
        if (album == null) {
            runCatching { emit(DataState.Error(1, media)) }
            return@flow
        }

        media.timeAddToAlbum = System.currentTimeMillis()
        media.id = 0
        media.idAlbum = idAlbum
        mediaCacheDataSource.addMedia(media)
        val addedMedia = mediaCacheDataSource.getMedia().sortedByDescending { it.id }[0]
        if (addedMedia.isImage == 2) {
            album.sizeImage++
        } else album.sizeVideo++
        list.add(media)
        album.urlAlbum = media.path
        album.lastModified = System.currentTimeMillis()
        albumCacheDataSource.updateAlbum(album)
        emit(DataState.Success(addedMedia))
    }

    /**
     * Toggles the favourite flag on the passed object: 0 becomes 1, and any other value becomes 0.
     * The record is updated if its id already exists in the cache and inserted otherwise. Success
     * returns the same mutated object.
     */
    fun setMediaFavorite(media: Media): Flow<DataState<Media>> = flow {
        emit(DataState.Loading())
        val m = mediaCacheDataSource.getMediaById(media.id)
        if (media.isFavorite == 0) {
            media.isFavorite = 1
        } else media.isFavorite = 0
        if (m != null) {
            mediaCacheDataSource.updateMedia(media)
        } else {
            mediaCacheDataSource.addMedia(media)
        }
        emit(DataState.Success(media))
    }
}
