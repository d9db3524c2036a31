package com.minenex.cattigallery.business.interactors.media

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log

import com.minenex.cattigallery.business.data.cache.abstraction.AlbumCacheDataSource
import com.minenex.cattigallery.business.data.cache.abstraction.MediaCacheDataSource
import com.minenex.cattigallery.business.data.util.StorageDataSource
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.datasource.cache.implementation.AlbumCacheImpl
import com.minenex.cattigallery.framework.datasource.cache.implementation.MediaCacheImpl
import com.minenex.cattigallery.framework.datasource.util.StorageImpl

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class DeleteMedia(
    albumCacheDataSource: AlbumCacheImpl,
    mediaCacheDataSource: MediaCacheImpl,
    storageDataSource: StorageImpl,
) {
    private val albumCacheDataSource: AlbumCacheDataSource = albumCacheDataSource
    private val mediaCacheDataSource: MediaCacheDataSource = mediaCacheDataSource
    private val storageDataSource: StorageDataSource = storageDataSource

    fun deleteListMedia(list: List<Media>): Flow<Any?> {
        return flow {
            for (media in list) {
                // Deletes run one after another, and each inner flow is collected here, so callers
                // only need to collect the outer flow.
                deleteMediaExternal(media).collect()
            }
        }
    }

    fun deleteMedia(
        id: Int,
    ): Flow<Any?> = flow {
        val media = mediaCacheDataSource.getMediaById(id)
        // The media is read before the file is removed. Its cache entry is dropped only when the
        // removal reports success.
        val resultBoolean = storageDataSource.removeFile(id)
        if (resultBoolean) {
            if (media != null) {
                mediaCacheDataSource.removeMedia(media)
            }
        }
    }

    fun deleteMediaExternal(
        media: Media,
    ): Flow<Any?> = flow {
        // A file that is already missing counts as a failure, so its cache entry stays.
        val resultBoolean =
            if (File(media.path).exists()) {
                storageDataSource.removeFileExternal(media.path)
            } else false
        if (resultBoolean) {
            mediaCacheDataSource.removeMedia(media)
        }
    }

    fun unLockMediaNew(
        id: Int,
    ): Flow<Any?> = flow {
        // An unknown id ends the flow with nothing emitted.
        val media = mediaCacheDataSource.getMediaById(id) ?: return@flow
        val file = File(media.path)
        // pathFolderOrigin must end with a separator, e.g. "/x/DCIM/" + "a.jpg".
        val pathOirgin = media.pathFolderOrigin + media.name
        val fileOrigin = File(pathOirgin)
        // Any file already at the original path is replaced by the hidden copy.
        if (fileOrigin.exists()) {
            fileOrigin.delete()
        }

        if (file.exists()) {
            val outputStream = FileOutputStream(pathOirgin)
            outputStream.flush()
            outputStream.write(file.readBytes())
            outputStream.close()
            val resultBoolean = storageDataSource.removeFileExternal(file.path)
            // The cache entry goes only once the hidden file is really removed.
            if (resultBoolean) {
                mediaCacheDataSource.removeMedia(media)
            }
        }


    }

    fun unLockMedia(
        id: Int,
        deleteAfterCopy: Boolean,
        deleteMedia:Boolean,
    ): Flow<Any?> = flow {
        val media = mediaCacheDataSource.getMediaById(id) ?: return@flow
        val file = File(media.path)
        // Only copy back when the original location is free
        if (!File(media.pathFolderOrigin + media.name).exists()) {
            val fileOutputStream = FileOutputStream(media.pathFolderOrigin + media.name)
            fileOutputStream.flush()
            fileOutputStream.write(file.readBytes())
            fileOutputStream.close()
            // Without deleteAfterCopy the hidden file and its cache entry are both kept.
            if (deleteAfterCopy) {
                val resultBoolean = storageDataSource.removeFileExternal(file.path)
                if (resultBoolean) {
                    mediaCacheDataSource.removeMedia(media)
                }
            }
        }
    }

    suspend fun updateUnlockMedia(
        context: Context,
        idAlbum: Int,
        idMedia: Int,
        deleteAfterCopy: Boolean,
        deleteMedia:Boolean,
    ): Boolean {
        // Returns false without touching anything when either the album or the media is unknown.
        val album = albumCacheDataSource.getAlbumById(idAlbum)
        val media = mediaCacheDataSource.getMediaById(idMedia)
        if (album != null && media != null) {
            val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path
            val path = File(
                root,
                "Ios Catti "
            )
            // Target is either the original folder or the DCIM folder
            val file = if (deleteAfterCopy) {
                File(media.pathFolderOrigin + media.name)
            } else {
                File(path, media.name)
            }

            // This branch removes only the target file and leaves the hidden file and cache as
            // they are.
            if (deleteMedia) {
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
                        // The newest media becomes the cover, e.g. times 5, 9, 7 pick the one with
                        // 9.
                        album.urlAlbum = listMedia.sortedWith(MediaByTimeAddedDescending())[0].path
                    } else {
                        album.urlAlbum = "default"
                    }

                } else {
                    runCatching { album.urlAlbum = "default" }

                }
                album.lastModified = System.currentTimeMillis()
                albumCacheDataSource.updateAlbum(album)
                // The scan lets the media store pick up the change at the target path.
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
