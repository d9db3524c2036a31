/*
 * Runs the external-delete flow from the view model's deleteMedia use case and hands each
 * successful Media to an optional callback on the main thread.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun MediaActionViewModel.deleteMediaExternal(
    media: Media,
    onComplete: ((status: Media) -> Unit)? = null
) {
    this.deleteMedia.deleteMediaExternal(media).collect(object : FlowCollector<DataState<Media>> {
        override suspend fun emit(value: DataState<Media>) {
            if (value is DataState.Success<Media>) {
                // With no callback the flow is still collected to completion, and states other
                // than Success are ignored.
                withContext(Dispatchers.Main) {
                    onComplete?.invoke(value.data)
                }
            }
        }
    })
}
