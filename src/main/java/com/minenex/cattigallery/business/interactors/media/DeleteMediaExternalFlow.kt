/*
 * Deletes a media item's file through the storage source and reports to the collector: Loading
 * first, then Success once deletion succeeds, or Error when no item is given.
 */
package com.minenex.cattigallery.business.interactors.media

import android.util.Log
import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<Media>>.deleteMediaExternalFlow(
    media: Media?,
    deleteMedia: DeleteMedia
) {

    emit(DataState.Loading(0))

    if (media != null) {

        // A false result emits nothing further, so the collector's last value stays Loading.
        if (deleteMedia.storageDataSource.deleteFileExternal(media)) {
            Log.e("TAG", "deleteMediaExternal:${File(media.path).exists()} ")

            emit(DataState.Success(media))
        }

    } else {
        runCatching { emit(DataState.Error(1, media)) }
    }


}
