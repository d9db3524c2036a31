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
suspend fun MediaActionViewModel.unLockMediaListSuspend(listMedia: List<Media>, isOriginFolder: Boolean, onComplete: (Media?) -> Unit) {
    for (item in listMedia) {
        // A name already taken in the target folder gets a number in front, so the copy below
        // never fails on it and the check after it finds this item's own file.
        val name = FileUtils.freeName(
            if (isOriginFolder) File(item.pathFolderOrigin)
            else File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path, "Ios Catti "),
            item.name
        )
        // Copy the locked file back to its origin folder or to the public DCIM album folder
        try {
            val folder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path,
                "Ios Catti "
            )
            Log.d("hhhh", "copyFileToInternal: external ${item.name}")
            Log.d("hhhh", "copyFileToInternal: origin ${item.pathFolderOrigin}")
            val source = File(item.path)
            val target = if (isOriginFolder) File(item.pathFolderOrigin, name)
            else File(folder, name)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            // The name is free, so copyTo throws only when the copy itself fails; the exception is
            // only logged, and the exists check below then finds no file.
            source.copyTo(target)
            MediaScannerConnection.scanFile(application, arrayOf(target.toString()), null, null)
            Log.d("zzzz", "copyFileToExternal1: ${target.name}")
        } catch (e: Exception) {
            Log.d("zzzz", "copyFileToExternal2: ${e.message}")
        }
        val fileDCIM = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path, "Ios Catti "
        )
        val unlockedFile = if (isOriginFolder) File(item.pathFolderOrigin, name)
        else File(fileDCIM, name)
        // The locked file is deleted only when the target exists and the unlock returns Success.
        if (unlockedFile.exists()) {
            MediaScannerConnection.scanFile(
                application,
                arrayOf(unlockedFile.path),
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
        onComplete(listMedia.firstOrNull())
    }
}
