/*
 * Receives each DataState from a single-media move flow and calls onComplete only for Success. It
 * calls it on the main dispatcher with the moved Media.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class MoveMediaCollector(private val onComplete: (Media) -> Unit) :
    FlowCollector<DataState<Media>> {
    override suspend fun emit(value: DataState<Media>) {
        // Any other state is ignored, so onComplete runs once for each Success emitted and never
        // for other states.
        when (value) {
            is DataState.Success -> {

                // withContext suspends emit until the callback returns on Main, so the flow does
                // not move on while the callback is still running.
                withContext(Dispatchers.Main) {
                    onComplete(value.data)
                }

            }
            else -> {}
        }
    }
}
