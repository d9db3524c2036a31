/*
 * Deletes and saves gallery images on shared storage and keeps the system media index in step with
 * the files. deleteFile tries a chain of file-system deletes on one path, falls back to
 * deleteMediaStore only while the file still exists, and then has the path rescanned.
 * savBitmapToExternal writes a bitmap as PNG into a DCIM subfolder and reports the outcome through
 * one of two callbacks instead of a return value. freeName picks a file name not yet taken in a
 * directory, and the object holds no state.
 */
package com.minenex.cattigallery.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

object FileUtils {

    /**
     * The result reflects only the last attempt made: true if the first delete works, and false
     * for a path that never existed, since File.delete then returns false and no retry runs.
     */
    @JvmStatic
    fun deleteFile(context: Context, path: String): Boolean {
        return try {
            var deleteStatus = false
            val file = File(path)
            if (file.delete()) {
                deleteStatus = true
            }
            // Retry through other handles on the file, finally through MediaStore
            if (file.exists()) {
                // The canonical form resolves relative parts and symbolic links before deleting.
                deleteStatus = file.canonicalFile.delete()
                if (file.exists()) {
                    // Context.deleteFile only targets the app's private files directory and takes
                    // a bare name, so it is used only for a file in that directory.
                    deleteStatus = file.parentFile == context.filesDir && context.deleteFile(file.name)
                    if (file.exists()) {
                        deleteStatus = file.absoluteFile.delete()
                        if (file.exists()) {
                            deleteMediaStore(context, path)
                            // Success is judged by whether the file is gone, not by the MediaStore
                            // row count.
                            deleteStatus = !file.exists()
                        }
                    }
                }
            }
            // The scan runs after every outcome that throws nothing, so the media index is
            // refreshed to match the disk.
            MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
            Log.d("deleteStatus", "deleteFile: $deleteStatus")
            return deleteStatus
        } catch (exception: Exception) {
            // Any exception gives false and skips the scan.
            return false
        }
    }

    /** name, or the first "1_name", "2_name", … that no file in dir has. */
    @JvmStatic
    fun freeName(dir: File, name: String): String {
        var free = name
        var count = 1
        // Counting restarts from the original name: with a.png and 1_a.png present, "a.png" yields
        // "2_a.png".
        while (File(dir, free).exists()) free = "${count++}_$name"
        return free
    }

    /**
     * Deletes only the first MediaStore image row whose DATA column equals path; a null cursor or
     * no match does nothing.
     */
    @JvmStatic
    fun deleteMediaStore(context: Context, path: String) {
        val projection = arrayOf(MediaStore.Images.Media._ID)
        val selection = MediaStore.Images.Media.DATA + " = ?"
        val selectionArgs = arrayOf(path)

        val queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val contentResolver = context.contentResolver
        val cursor =
            contentResolver.query(queryUri, projection, selection, selectionArgs, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                val deleteUri = ContentUris.withAppendedId(queryUri, id)
                val deleteStatus = contentResolver.delete(deleteUri, null, null)
                Log.d("deleteStatus", "deleteFile22: $deleteStatus")
            }
            cursor.close()
        }
    }

    @JvmStatic
    fun savBitmapToExternal(
        context: Context,
        bitmap: Bitmap,
        onSaveSuccess: (path: String?, uri: Uri?) -> Unit,
        onSavedFail: (err: String) -> Unit
    ) {
        // Named ios_catti_<millis>.png, so names differ only between calls made in different
        // milliseconds.
        val imageFileName = "ios_catti_${System.currentTimeMillis()}.png"

        try {
            var fOutputStream: OutputStream? = null
            var imgPath: String? = ""
            var uri: Uri? = null
            // API 29 and above go through MediaStore with a relative DCIM path; older versions
            // write the file directly.
            if (Build.VERSION.SDK_INT >= 29) {
                val contentResolver = context.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName)
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                contentValues.put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    "DCIM/Ios Catti "
                )
                // A null insert result makes uri!! throw, which the catch reports through
                // onSavedFail.
                uri = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                // This is the path part of the content URI, not a file-system path.
                imgPath = uri!!.path
                fOutputStream = contentResolver.openOutputStream(uri)
            } else {
                val imageFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "Ios Catti "
                val file = File(imageFilePath)

                if (!file.exists()) {
                    file.mkdir()
                }

                val image = File(imageFilePath, imageFileName)
                imgPath = image.path
                fOutputStream = FileOutputStream(image)

                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image))
                )
            }
            // PNG is lossless, so the quality value 100 is ignored.
            // use closes the stream even when compressing or writing throws.
            fOutputStream!!.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
            }

            // Before API 29 uri stays null, and callers get the file path instead.
            onSaveSuccess.invoke(imgPath, uri)

        } catch (e: Exception) {
            // An exception without a message is reported by its class name.
            onSavedFail.invoke(e.message ?: e.toString())
        }
    }
}
