/*
 * Receives each DataState from a list-move flow and passes only the Success data to the callback.
 * Before the call, it switches to the main dispatcher.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class MoveListMediaCollector(private val onComplete: (List<Media>) -> Unit) :
    FlowCollector<DataState<List<Media>>> {
    override suspend fun emit(value: DataState<List<Media>>) {
        // Every state other than Success is ignored, so the caller gets no callback for it and no
        // signal that it happened.
        when (value) {
            is DataState.Success -> {

                // onComplete runs on Main so it can update UI state, and collection then goes on
                // in the caller's context.
                withContext(Dispatchers.Main) {
                    onComplete(value.data)
                }

            }
            else -> {}
        }
    }

}
