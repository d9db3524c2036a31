/*
 * Collects the getAllMedia flow and passes each successful list of media to the callback,
 * suspending the caller until the flow completes.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Only successful results are delivered, on the main thread.
suspend fun MediaActionViewModel.getAllMedia(onComplete: (status: List<Media>) -> Unit) {
    this.getAllMedia.getAllMedia().collect(object : FlowCollector<DataState<List<Media>>> {
        override suspend fun emit(value: DataState<List<Media>>) {
            // The callback runs once per Success emission, so it may run more than once, and a
            // failing state never reaches the caller.
            if (value is DataState.Success<List<Media>>) {
                withContext(Dispatchers.Main) {
                    onComplete(value.data)
                }
            }
        }
    })
}
