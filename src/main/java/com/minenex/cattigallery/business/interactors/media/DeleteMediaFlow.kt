/*
 * Deletes a cached media item by id: removes its file, updates the owning album's counts, cover
 * and modification time, then drops the media from cache. The collector gets Loading, then Success
 * with the media, or Error when the media, its album or the file deletion fails.
 */
package com.minenex.cattigallery.business.interactors.media

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<DataState<Media>>.deleteMediaFlow(
    deleteMedia: DeleteMedia,
    idMedia: Int
) {
    emit(DataState.Loading(0))
    //Get media and list media current of album by id album
    val media = deleteMedia.mediaCacheDataSource.getMediaById(idMedia)
    if (media != null) {
        val album = deleteMedia.albumCacheDataSource.getAlbumById(media.idAlbum)
        // Read before removeMedia, so the list still includes the media being deleted; newest
        // first, so index 0 is the current cover.
        val listAlbum = deleteMedia.mediaCacheDataSource.getMediaByIdAlbum(media.idAlbum)!!
            .sortedByDescending { it.timeAddToAlbum }
        //delete media from storage
        if (album != null) {
            // Counts as a failure only if the file still exists; a false result for an already
            // missing file lets cleanup continue.
            if (!deleteMedia.storageDataSource.deleteFile(media) && File(media.path).exists()) {
                emit(DataState.Error(1, media))
                return
            }
            if (listAlbum.isNotEmpty()){
                //update album counters and cover if the media was the cover of the album
                if (media.isImage == 2){
                    // An isImage value of 2 counts as an image; any other value counts as a video.
                    album.sizeImage -= 1
                }else{
                    album.sizeVideo -= 1
                }
                // Example: with [A, B] and A deleted, B's path becomes the cover; with [A] only,
                // the cover resets to "default".
                if (listAlbum[0].id == media.id) {
                    if (listAlbum.size == 1)
                        album.urlAlbum = "default"
                    else
                        album.urlAlbum = listAlbum[1].path
                }
            }
            //update album
            album.lastModified = System.currentTimeMillis()
            deleteMedia.albumCacheDataSource.updateAlbum(album)

            //delete image from cache
            deleteMedia.mediaCacheDataSource.removeMedia(media)

            emit(DataState.Success(media))
        } else {
            runCatching { emit(DataState.Error(1, media)) }
        }
    } else {
        runCatching { emit(DataState.Error(1, media)) }
    }
}
