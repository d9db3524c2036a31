package com.minenex.cattigallery.framework.presentation.action

import android.media.MediaScannerConnection
import android.os.Environment
import android.util.Log
import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Items are processed one after another; onComplete runs once on the main thread with the first
 * item, or null for an empty list.
 */
suspend fun MediaActionViewModel.unLockMediaListSuspend(idMedia: List<Media>, isOriginFolder: Boolean, onComplete: (Media?) -> Unit) {
    for (item in idMedia) {
        // Copy the locked file back to its origin folder or to the public DCIM album folder
        try {
            val folder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path,
                "Ios Catti "
            )
            Log.d("hhhh", "copyFileToInternal: external ${item.name}")
            Log.d("hhhh", "copyFileToInternal: origin ${item.pathFolderOrigin}")
            val source = File(item.path)
            val target = if (isOriginFolder) File(item.pathFolderOrigin, item.name)
            else File(folder, item.name)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            // copyTo without overwrite throws if the target already exists; the exception is only
            // logged, so a file already present still passes the exists check below.
            source.copyTo(target)
            MediaScannerConnection.scanFile(application, arrayOf(target.toString()), null, null)
            Log.d("zzzz", "copyFileToExternal1: ${target.name}")
        } catch (e: Exception) {
            Log.d("zzzz", "copyFileToExternal2: ${e.message}")
        }
        val fileDCIM = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path, "Ios Catti "
        )
        val media = if (isOriginFolder) File(item.pathFolderOrigin, item.name)
        else File(fileDCIM, item.name)
        // The locked file is deleted only when the target exists and the unlock returns Success.
        if (media.exists()) {
            MediaScannerConnection.scanFile(
                application,
                arrayOf(media.path),
                null
                , null
            )
            deleteMedia.unLockMediaNew(item.id).collect { dataState ->
                if (dataState is DataState.Success<*>) {
                    FileUtils.deleteFile(application, item.path)
                }
            }
        }
    }
    withContext(Dispatchers.Main) {
        onComplete(idMedia.firstOrNull())
    }
}
