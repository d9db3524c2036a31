/*
 * Media helpers that go through the content resolver: looking up a uri's file path, deleting media
 * files, and passing a photo to an outside editor.
 */
package com.minenex.cattigallery.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.minenex.cattigallery.business.domain.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaUtils {

    /**
     * The media store's file path of a content uri, or null when the media store does not hold it.
     */
    fun getMediaColumn(uri: String, context: Context?): Any? {
        val resolver = context?.contentResolver ?: return null
        // Any failure, such as a bad uri or a missing column, turns into null; a value found is a
        // String.
        return runCatching {
            resolver.query(Uri.parse(uri), arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull()
    }

    /**
     * Removes the media's files from the device: on API 30+ through the system's delete request
     * (request code 199, answered in the fragment's onActivityResult), below that directly.
     */
    suspend fun deleteImageFromInternalStorage(list: ArrayList<Media>, type: Int, fragment: Fragment) {
        // A fragment no longer attached deletes nothing.
        val context = fragment.context ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val uris = list.map { Uri.parse(it.uri) }
            val request = MediaStore.createDeleteRequest(context.contentResolver, uris)
            // The request is built on the caller's dispatcher, but starting it is moved to the
            // main thread.
            withContext(Dispatchers.Main) {
                fragment.startIntentSenderForResult(request.intentSender, 199, null, 0, 0, 0, null)
            }
        } else {
            // Below API 30 each path is deleted on its own, and the results are not checked here.
            list.forEach { FileUtils.deleteFile(context, it.path) }
        }
    }

    /**
     * Hands the photo to an editor app with read and write access to it; onSuccess runs once the
     * editor was started.
     */
    fun editImageSdk30(context: Context, media: Media, onSuccess: () -> Unit) {
        val intent = Intent(Intent.ACTION_EDIT)
            .setDataAndType(Uri.parse(media.uri), "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        runCatching {
            // NEW_TASK allows a context that is not an activity; onSuccess only means
            // startActivity did not throw, not that an edit was saved.
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }.onSuccess { onSuccess() }
    }
}
