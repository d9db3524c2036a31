/*
 * Unlocks one media item and hands the resulting Media to onComplete on the main thread.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.interactors.media.unLockMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MediaActionViewModel.unLockMediaSuspend(idMedia: Int, isOriginFolder: Boolean, isUpdateData: Boolean, onComplete: (Media?) -> Unit) {
    deleteMedia.unLockMedia(idMedia, isOriginFolder, isUpdateData).collect {
        // Only Success reaches onComplete, once per Success emitted; Loading and Error are
        // dropped, so onComplete may never run.
        when (it) {
            is DataState.Success<Media> -> withContext(Dispatchers.Main) {
                onComplete(it.data)
            }
            is DataState.Loading -> {
            }
            is DataState.Error -> {
            }
        }
    }
}
