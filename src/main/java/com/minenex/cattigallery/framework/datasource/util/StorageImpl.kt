/*
 * Moves media files between the app's private files directory and shared external storage, and
 * rewrites each Media's path and uri to the new location. Each move copies with File.copyTo,
 * deletes the source, and asks MediaScannerConnection to rescan so the media store matches the
 * disk. Single-item methods return null on any exception. The list methods instead skip failed
 * items, return them unchanged, and delete sources only after the whole copy loop. Media objects
 * are changed in place, so callers see new paths on the instances they passed in.
 */
package com.minenex.cattigallery.framework.datasource.util

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.minenex.cattigallery.business.data.util.StorageDataSource
import com.minenex.cattigallery.business.domain.Media
import java.io.File

class StorageImpl(
    val context: Context
) : StorageDataSource {

    override fun copyFileToExternal(
        media: Media,
        useOriginFolder: Boolean,
        updateMedia: Boolean
    ): Media? {
        return try {
            val dest = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path,
                "Ios Catti "
            )
            val src = File(media.path)
            // pathFolderOrigin is joined to the name by plain concatenation, so it must end with a
            // separator: "/storage/emulated/0/Pictures/" plus "a.jpg" gives ".../Pictures/a.jpg".
            val des = if (useOriginFolder) {
                File(media.pathFolderOrigin + media.name)
            } else {
                File(dest, media.name)
            }
            if (dest.exists().not()) {
                dest.mkdirs()
            }
            // copyTo without overwrite throws if the target already exists, which lands in the
            // catch and makes the result null.
            src.copyTo(des)
            // With updateMedia false the source is kept, and the returned Media still points at
            // the source path.
            if (updateMedia) {
                File(media.path).delete()
                media.path = des.path
                media.uri = Uri.fromFile(des).toString()
                MediaScannerConnection.scanFile(
                    context, arrayOf(
                        des.toString()
                    ), null, null
                )

            }
            return media
        } catch (e: Exception) {
            null
        }
    }

    override fun copyFileToExternalNew(mediaList: List<Media>, useOriginFolder: Boolean): List<Media> {
        // Sources are collected here and removed after the loop, so an original file is deleted
        // only when its own copy succeeded.
        val deleteList = ArrayList<String>()
        mediaList.forEach { media ->
            Log.d("copyFileToExternalNew", media.toString())
            try {
                val dest = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path,
                    "Ios Catti "
                )
                val src = File(media.path)
                val des = if (useOriginFolder) {
                    File(media.pathFolderOrigin + media.name)
                } else {
                    File(dest, media.name)
                }
                if (dest.exists().not()) {
                    dest.mkdirs()
                }
                src.copyTo(des)
                deleteList.add(media.path)
                media.path = des.path
                media.uri = Uri.fromFile(des).toString()
                MediaScannerConnection.scanFile(
                    context, arrayOf(
                        des.toString()
                    ), null, null
                )
            } catch (e: Exception) {
                // A failed item keeps its old path and uri and is still part of the returned list.
                Log.d("loine", "copyFileToExternalNew: " + media.pathFolderOrigin + media.name)
            }

        }
        deleteList.forEach {
            try {
                Log.d("copyFileToExternalNew", it.toString())
                File(it).delete()
            } catch (e: Exception) {
            }

        }
        return mediaList
    }

    override fun copyFileToInternal(media: Media): Media? {
        try {
            Log.d("hhhh", "copyFileToInternal: 1")
            // Copies land in a "file" subfolder of filesDir; it is not created here, because
            // copyTo creates missing parent directories itself.
            val dest = context.filesDir.path + "/file"
            val src = File(media.path)
            val des = File(dest + "/" + media.name)
            src.copyTo(des)
            Log.d("hhhh", "copyFileToInternal: 2")
            Log.d("addMedia", "e.message.toString()")
            val pathDelete = media.path
            File(media.path).delete()
            Log.d("hhhh", "copyFileToInternal: 3")
            media.path = des.path
            media.uri = Uri.fromFile(des).toString()
            // The scan targets the deleted source path rather than the private copy in filesDir.
            MediaScannerConnection.scanFile(context, arrayOf(File(pathDelete).toString()), null, null)
            Log.d("hhhh", "copyFileToInternal: 4")
            return media
        } catch (e: Exception) {
            return null
        }
    }

    override fun copyFileToInternalNew(mediaList: List<Media>): List<Media> {
        val deleteList = ArrayList<String>()
        mediaList.forEach { media ->
            try {
                val dest = context.filesDir.path + "/file"
                val src = File(media.path)
                val des = File(dest + "/" + media.name)
                src.copyTo(des)
                Log.d("addMedia", "e.message.toString()")
                val pathDelete = media.path
                deleteList.add(media.path)
                media.path = des.path
                media.uri = Uri.fromFile(des).toString()
                Log.d("vvvv", "copyFileToInternalNew: ${media.path}")
            } catch (e: Exception) {
                Log.d("vvvv", "copyFileToInternalNew: Error ${media.path}   ${e.message.toString()}")
                Log.d("loine", "copyFileToExternalNew: " + media.pathFolderOrigin + media.name)
            }

        }
        deleteList.forEach {
            try {
                File(it).delete()
                Log.d("vvvv", "copyFileToInternalNew: delete $it")
            } catch (e: Exception) {
            }

        }
        // Rescan the removed source paths so the media store drops them
        MediaScannerConnection.scanFile(context, deleteList.toTypedArray(), null, null)
        return mediaList
    }

    override fun deleteFile(media: Media): Boolean {
        // Returns File.delete's result directly and does no media store rescan, unlike
        // deleteFileExternal.
        return File(media.path).delete()
    }

    override fun deleteFileExternal(media: Media): Boolean {
        val fdelete = File(media.path)
        fdelete.delete()
        MediaScannerConnection.scanFile(context, arrayOf(fdelete.toString()), null, null)
        Log.e("TAG", "deleteFileExternal: ${fdelete.exists().not()}", )
        // Success is judged by existence after the delete attempt, so a path that was already
        // missing also yields true.
        return fdelete.exists().not()

    }

}
