/*
 * Runs deleteMedia.updateUnlockMedia for one media item of an album in the caller's context, then
 * passes its Boolean result to onComplete on the main thread.
 */
package com.minenex.cattigallery.framework.presentation.action

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaActionViewModel.updateUnlockMedia(
        context: Context, idAlbum: Int, idMedia: Int, isOriginFolder: Boolean, isDeleteFileUnlock: Boolean, onComplete: (Boolean) -> Unit
) {
    val result = deleteMedia.updateUnlockMedia(context, idAlbum, idMedia, isOriginFolder, isDeleteFileUnlock)
    withContext(Dispatchers.Main) {
        onComplete(result)
    }
}
