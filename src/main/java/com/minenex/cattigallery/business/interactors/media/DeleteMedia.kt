/*
 * Removes media from the gallery's cache and storage and keeps the owning album's cover and
 * timestamp current. Each Flow-returning method wraps its work in a cold flow builder, so nothing
 * runs until the caller collects. updateUnlockMedia is a direct suspend call. It looks up the
 * album and media rows and picks where the unlocked copy lives. It then either deletes that copy,
 * or deletes the locked file and row, refreshes the album and tells the media scanner about the
 * copy.
 */
package com.minenex.cattigallery.business.interactors.media

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.data.cache.abstraction.AlbumCacheDataSource
import com.minenex.cattigallery.business.data.cache.abstraction.MediaCacheDataSource
import com.minenex.cattigallery.business.data.util.StorageDataSource
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.datasource.cache.implementation.AlbumCacheImpl
import com.minenex.cattigallery.framework.datasource.cache.implementation.MediaCacheImpl
import com.minenex.cattigallery.framework.datasource.util.StorageImpl

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteMedia(
    albumCacheDataSource: AlbumCacheImpl,
    mediaCacheDataSource: MediaCacheImpl,
    storageDataSource: StorageImpl,
) {
    /**
     * The constructor takes concrete implementations but stores them as their abstraction types,
     * so users of these properties see only the abstractions.
     */
    val albumCacheDataSource: AlbumCacheDataSource = albumCacheDataSource
    val mediaCacheDataSource: MediaCacheDataSource = mediaCacheDataSource
    val storageDataSource: StorageDataSource = storageDataSource

    /**
     * Deletes the files and rows one after another; Success carries the whole list once the last
     * item is done.
     */
    fun deleteListMedia(list: List<Media>): Flow<DataState<List<Media>>> = flow {
        DeleteListMediaFlow(list, this@DeleteMedia)(this)
    }

    fun deleteMedia(
        id: Int,
    ): Flow<DataState<Media>> = flow {
        deleteMediaFlow(this@DeleteMedia, id)
    }

    fun deleteMediaExternal(
        media: Media,
    ): Flow<DataState<Media>> = flow {
        deleteMediaExternalFlow(media, this@DeleteMedia)
    }

    /**
     * Removes the row of a media whose file was already copied out, and updates its album.
     */
    fun unLockMediaNew(
        id: Int,
    ): Flow<DataState<Media>> = flow {
        // Inside the flow builder, this is the FlowCollector, so the two-argument call resolves to
        // a different overload rather than to this method.
        unLockMediaNew(id, this)
    }

    suspend fun updateUnlockMedia(
        context: Context,
        idAlbum: Int,
        idMedia: Int,
        isOriginFolder: Boolean,
        isDeleteFileUnlock:Boolean,
    ): Boolean {
        val album = albumCacheDataSource.getAlbumById(idAlbum)
        val media = mediaCacheDataSource.getMediaById(idMedia)
        // Returns false without touching any file when either row is missing. Otherwise it returns
        // true, whether or not File.delete succeeded.
        if (album != null && media != null) {
            val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path
            val path = File(
                root,
                "Ios Catti "
            )
            // Target is either the original folder or the DCIM folder
            val file = if (isOriginFolder) {
                // This is plain string concatenation, so pathFolderOrigin must already end with a
                // separator.
                File(media.pathFolderOrigin + media.name)
            } else {
                File(path, media.name)
            }

            // This branch removes only the copied-out file; the locked file, the media row and the
            // album stay as they are.
            if (isDeleteFileUnlock) {
                file.delete()
                MediaScannerConnection.scanFile(
                    context,
                    listOf(file.toString()).toTypedArray(),
                    null,
                    null
                )
            } else {
                File(media.path).delete()
                Log.d("vvv", "updateUnlockMedia1: ${media.path}")
                mediaCacheDataSource.removeMedia(media)
                val listMedia = mediaCacheDataSource.getMediaByIdAlbum(album.idAlbum)
                if (listMedia != null) {
                    if (listMedia.isNotEmpty()) {
                        // The newest item by timeAddToAlbum becomes the cover. For example, times
                        // 100, 300 and 200 sort to 300, 200, 100, so the path of the 300 item is
                        // used.
                        album.urlAlbum = listMedia.sortedWith(MediaByTimeAddedDescending())[0].path
                    } else {
                        album.urlAlbum = "default"
                    }

                } else {
                    runCatching { album.urlAlbum = "default" }

                }
                album.lastModified = System.currentTimeMillis()
                albumCacheDataSource.updateAlbum(album)
                // Scans the target path rather than media.path, so MediaStore indexes the unlocked
                // copy.
                MediaScannerConnection.scanFile(
                    context,
                    listOf(file.toString()).toTypedArray(),
                    null,
                    null
                )
            }
            return true
        }
        return false
    }
}
