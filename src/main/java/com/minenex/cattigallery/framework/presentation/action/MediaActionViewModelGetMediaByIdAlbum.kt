/*
 * Fetches the media of one album by its id, collecting the flow until it completes and forwarding
 * each successful list to the callback on the main thread.
 */
package com.minenex.cattigallery.framework.presentation.action

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun MediaActionViewModel.getMediaByIdAlbumSuspend(
    idAlbum: Int,
    onComplete: ((status: List<Media>) -> Unit)
) {
    this.getMediaByIdAlbum.getMediaByIdAlbum(idAlbum).collect(object :
        FlowCollector<DataState<List<Media>>> {
        override suspend fun emit(value: DataState<List<Media>>) {
            // Only Success emissions get through, and any other DataState is dropped without
            // telling the caller.
            if (value is DataState.Success<List<Media>>) {
                withContext(Dispatchers.Main) {
                    onComplete(value.data)
                }
            }
        }
    })
}
