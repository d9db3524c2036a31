/*
 * Deletes a single media item by id and gives the Media carried by each Success state to a
 * callback on the main dispatcher.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.interactors.media.DeleteMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteMediaAction(
    private val deleteMedia: DeleteMedia,
    private val idMedia: Int,
    private val onComplete: (Media) -> Unit
) {

    /**
     * Suspends this coroutine until the delete flow ends. Only Success states reach onComplete.
     */
    suspend fun execute() {
        deleteMedia.deleteMedia(idMedia).collect {
            when (it) {
                is DataState.Success -> {
                    withContext(Dispatchers.Main) {
                        onComplete(it.data)
                    }
                }
                else -> {}
            }
        }
    }
}
