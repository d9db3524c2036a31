/*
 * Serves as a flow collector for any DataState<Media> flow: it forwards each Success value to a
 * callback and drops all other states.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DeleteMediaExternalCollector(
    private val onComplete: (Media) -> Unit
) : FlowCollector<DataState<Media>> {

    override suspend fun emit(value: DataState<Media>) {
        when (value) {
            is DataState.Success -> {
                // Runs onComplete on the main dispatcher, whatever context the upstream flow emits
                // on. emit suspends until the callback returns.
                withContext(Dispatchers.Main) {
                    onComplete(value.data)
                }
            }
            else -> {}
        }
    }
}
