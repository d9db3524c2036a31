/*
 * Deletes a list of media items through the interactor and hands the list carried by each Success
 * state to a callback on the main dispatcher.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.interactors.media.DeleteMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteListMediaAction(
    private val deleteMedia: DeleteMedia,
    private val listMedia: List<Media>,
    private val onComplete: (List<Media>) -> Unit
) {

    /**
     * Collecting suspends the caller until the deletion flow ends. States other than Success
     * produce no callback, so the caller hears nothing about them.
     */
    suspend fun execute() {
        deleteMedia.deleteListMedia(listMedia).collect {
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
