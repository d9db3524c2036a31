/*
 * Adds one media item to an album through the interactor and passes each successful result to a
 * callback on the main dispatcher.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.interactors.media.AddMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddMediaAction(
    private val addMedia: AddMedia,
    private val idAlbum: Int,
    private val media: Media,
    private val onComplete: (Media) -> Unit
) {

    /**
     * Suspends until the interactor's flow completes. Every state other than Success is dropped,
     * so onComplete runs once per Success value.
     */
    suspend fun execute() {
        addMedia.addMedia(idAlbum, media).collect {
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
