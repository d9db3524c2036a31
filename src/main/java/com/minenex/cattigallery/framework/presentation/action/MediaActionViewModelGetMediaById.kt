/*
 * Looks up one Media by id through the view model's getMediaById flow and delivers each successful
 * result to the callback on the main thread.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun MediaActionViewModel.getMediaById(
    idMedia: Int,
    onComplete: ((status: Media) -> Unit)
) {
    this.getMediaById.getMediaById(idMedia).collect(object : FlowCollector<DataState<Media>> {
        override suspend fun emit(value: DataState<Media>) {
            if (value is DataState.Success<Media>) {
                // The collector stays suspended here until the callback returns, so a slow
                // callback holds back the next emission.
                withContext(Dispatchers.Main) {
                    onComplete(value.data)
                }
            }
        }
    })
}
