/*
 * Moves media items between albums in the local cache and reports progress as a flow of DataState
 * values. Each move reads the item and the target album, then lowers the source album's image or
 * video count and may change its cover. It then rewrites the item's album id and time added, and
 * raises the target album's count, cover and lastModified. The source album's new cover comes from
 * that album's items sorted newest first by timeAddToAlbum. That list is read before the item is
 * reassigned. Both flows emit Loading before anything else.
 */
package com.minenex.cattigallery.business.interactors.media

import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.data.cache.abstraction.AlbumCacheDataSource
import com.minenex.cattigallery.business.data.cache.abstraction.MediaCacheDataSource
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.datasource.cache.implementation.AlbumCacheImpl
import com.minenex.cattigallery.framework.datasource.cache.implementation.MediaCacheImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MoveMedia(
    albumCacheDataSource: AlbumCacheImpl,
    mediaCacheDataSource: MediaCacheImpl
) {
    /**
     * The constructor takes the concrete cache classes, but they are stored and used only through
     * their abstract interfaces.
     */
    private val albumCacheDataSource: AlbumCacheDataSource = albumCacheDataSource
    private val mediaCacheDataSource: MediaCacheDataSource = mediaCacheDataSource

    fun moveMedia(idMedia: Int, idAlbum: Int): Flow<DataState<Media>> = flow {

        emit(DataState.Loading(0))

        val media = mediaCacheDataSource.getMediaById(idMedia)
        val destinationAlbum = albumCacheDataSource.getAlbumById(idAlbum)

        // If the destination album is missing, the flow ends after Loading without emitting Error
        // or Success.
        if (destinationAlbum == null) {
            return@flow
        }

        if (media == null) {
            // Any exception thrown while emitting the error is caught and dropped, and the flow
            // then ends.
            runCatching {
                emit(DataState.Error(1, media))
            }
            return@flow
        }

        val oldAlbum = albumCacheDataSource.getAlbumById(media.idAlbum)

        // This list still contains the moved item, because the item's idAlbum is only changed
        // further down.
        val list = mediaCacheDataSource.getMediaByIdAlbum(media.idAlbum)
        val sortedList = list!!.sortedByDescending { it.timeAddToAlbum }

        if (sortedList.isNotEmpty()){
            oldAlbum!!.apply {
                // isImage is 2 for images
                if (media.isImage == 2){
                    sizeImage -= 1
                }else{
                    sizeVideo -= 1
                }
                // If the moved item is the newest of, say, three items, the cover becomes the
                // second newest item's path; if it was the only item, the cover becomes "default".
                if (sortedList[0].id == media.id){
                    if (sortedList.size == 1){
                        urlAlbum = "default"
                    }else{
                        urlAlbum = sortedList[1].path
                    }
                }
                lastModified = System.currentTimeMillis()
            }
            albumCacheDataSource.updateAlbum(oldAlbum!!)

        }

        media.idAlbum = idAlbum
        // Stamping the current time makes this item the newest in its new album, which matches
        // using its path as that album's cover.
        media.timeAddToAlbum = System.currentTimeMillis()
        mediaCacheDataSource.updateMedia(media)

        destinationAlbum.apply {
            if (media.isImage == 2){
                sizeImage += 1
            }else{
                sizeVideo += 1
            }
            urlAlbum = media.path
            lastModified = System.currentTimeMillis()
        }
        albumCacheDataSource.updateAlbum(destinationAlbum)
        emit(DataState.Success(media))
    }

    fun moveListMedia(listMedia: List<Media>, idAlbum: Int): Flow<DataState<List<Media>>> = flow{
        emit(DataState.Loading(0))
        // The item and the destination album are re-read from the cache on every pass, rather than
        // taken from the passed objects.
        listMedia.forEachIndexed{ index, media ->
            val media = mediaCacheDataSource.getMediaById(media.id)
            val destinationAlbum = albumCacheDataSource.getAlbumById(idAlbum)

            if (destinationAlbum == null) {
                return@forEachIndexed
            }

            // A missing item emits Error carrying the whole input list, and the loop then
            // continues with the next element.
            if (media == null) {
                runCatching {
                    emit(DataState.Error(1, listMedia))
                }
                return@forEachIndexed
            }

            val oldAlbum = albumCacheDataSource.getAlbumById(media.idAlbum)

            val list = mediaCacheDataSource.getMediaByIdAlbum(media.idAlbum)
            val sortedList = list!!.sortedByDescending { it.timeAddToAlbum }

            if (sortedList.isNotEmpty()){
                oldAlbum!!.apply {
                    if (media.isImage == 2){
                        sizeImage -= 1
                    }else{
                        sizeVideo -= 1
                    }
                    if (sortedList[0].id == media.id){
                        if (sortedList.size == 1){
                            urlAlbum = "default"
                        }else{
                            urlAlbum = sortedList[1].path
                        }
                    }
                }
                albumCacheDataSource.updateAlbum(oldAlbum!!)

            }

            media.idAlbum = idAlbum
            media.timeAddToAlbum = System.currentTimeMillis()
            mediaCacheDataSource.updateMedia(media)

            destinationAlbum.apply {
                if (media.isImage == 2){
                    sizeImage += 1
                }else{
                    sizeVideo += 1
                }
                urlAlbum = media.path
                lastModified = System.currentTimeMillis()
            }
            albumCacheDataSource.updateAlbum(destinationAlbum)

            // Success is emitted only while handling the final element, and it carries the input
            // list; if that final element is skipped, no Success is emitted.
            if (index == listMedia.size-1){
                emit(DataState.Success(listMedia))
            }
        }

    }

}
