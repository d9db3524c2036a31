/*
 * Reads every photo and video row from the media store on an IO coroutine, marks favourites by
 * matching file paths against the database, and groups the result into folders and days before
 * posting one DataLocal. Query, grouping and posting run in that order inside one launch, so
 * observers never see a half-built DataLocal. Favourites arrive through a separate flow into
 * _favoriteMedia, while selectedDateTime, currentPage and mediaToPlay are plain holders that
 * screens write and read.
 */
package com.minenex.cattigallery.util

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.DataLocal
import com.minenex.cattigallery.business.domain.DateSelect
import com.minenex.cattigallery.business.domain.Folder
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.interactors.media.GetAllMedia
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the device's photos and videos from the media store into [dataLocal] (media, their folders
 * and their days), and the favourites from the database into [_favoriteMedia].
 */
class ImageViewModel(
    private val application: Context,
    private val getAllMedia: GetAllMedia
) : ViewModel() {

    val _dataLocal: MutableLiveData<DataLocal> = MutableLiveData()
    val dataLocal: LiveData<DataLocal> = _dataLocal
    val _favoriteMedia: MutableLiveData<List<Media>> = MutableLiveData()
    val selectedDateTime: MutableLiveData<String> = MutableLiveData()
    val currentPage: MutableLiveData<Int> = MutableLiveData()
    val mediaToPlay: MutableLiveData<Media> = MutableLiveData()

    fun selectedToPlay(media: Media) {
        // This uses setValue, so it must be called on the main thread.
        mediaToPlay.value = media
    }

    /**
     * With a positive limit the newest [limit] items are posted first, then the whole listing;
     * -1 posts the whole listing at once.
     */
    fun getAllImageAndVideoNew(limit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val listMedia = queryMedia()
            // With limit 50 and 300 items, 50 are posted and then 300; with 30 items only the full
            // list is posted. Two quick postValue calls can merge, so observers may see only the
            // second.
            if (limit > 0 && listMedia.size > limit) {
                _dataLocal.postValue(buildDataLocal(listMedia.take(limit)))
            }
            _dataLocal.postValue(buildDataLocal(listMedia))
        }
    }

    /**
     * -1 never passes the limit check, so a single post holds everything.
     */
    fun getAllImageAndVideo() = getAllImageAndVideoNew(-1)

    fun getMediaFavorite() {
        viewModelScope.launch(Dispatchers.IO) {
            getAllMedia.getAllMediaFavorite().collect {
                // Loading and error states are dropped, leaving the last favourites in place.
                if (it is DataState.Success) _favoriteMedia.postValue(it.data)
            }
        }
    }

    /** Photos and videos of the media store, newest first, favourites marked from the database. */
    private suspend fun queryMedia(): List<Media> {
        // A set of paths gives constant-time lookups for each row below.
        val favoritePaths = getAllMedia.mediaCacheDataSource.getMediaFavorite().map { it.path }.toSet()
        val listMedia = arrayListOf<Media>()
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.BUCKET_ID,
            MediaStore.Files.FileColumns.MEDIA_TYPE
        )
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
        val selectionArgs = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        )
        // Kept local to each call, as SimpleDateFormat is not thread-safe and two loads can run at
        // once on IO.
        val dayFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        // A null cursor yields an empty list; use closes the cursor even if a row throws.
        application.contentResolver.query(
            MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs,
            "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Indexes follow the projection order: 0 id, 1 path, 2 name, 3 size, 4 date, 5
                // bucket, 6 type.
                val id = cursor.getLong(0)
                // Rows without a file path are skipped.
                val path = cursor.getString(1) ?: continue
                val isImage = cursor.getInt(6) == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                val collection = if (isImage) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val name = cursor.getString(2) ?: File(path).name
                // The media store gives seconds; 1_700_000 s becomes 1_700_000_000 ms.
                val timeCreated = cursor.getLong(4) * 1000
                // Type code 2 marks a photo and 1 a video, as typeOf tests; the extension is the
                // text after the last dot, so "a.b.png" gives "png" and a name with no dot gives
                // an empty one.
                listMedia.add(
                    Media(
                        id.toInt(), -1, name, if (isImage) 2 else 1, name.substringAfterLast('.', ""),
                        ContentUris.withAppendedId(collection, id).toString(), path,
                        (File(path).parent ?: "") + "/", cursor.getLong(3), false, timeCreated,
                        dayFormat.format(timeCreated), cursor.getLong(5), 0L,
                        isFavorite = if (path in favoritePaths) 1 else 0
                    )
                )
            }
        }
        return listMedia
    }

    /**
     * Folders (bucket, newest item as cover, count) and days ("dd/MM/yyyy", type 1 videos only,
     * 2 photos only, 3 both, with the folders that hold media of that day).
     */
    private fun buildDataLocal(listMedia: List<Media>): DataLocal {
        val dataLocal = DataLocal()
        dataLocal.listMedia.addAll(listMedia)
        // groupBy keeps first-seen order and the query is newest first, so folders follow their
        // newest item and list[0] is that item; the last argument counts 0, 1, 2 as folders are
        // added.
        listMedia.groupBy { it.idFolder }.forEach { (idFolder, list) ->
            dataLocal.listFolder.add(
                Folder(
                    idFolder, File(list[0].pathFolderOrigin).name, typeOf(list),
                    list[0].path, list.size, dataLocal.listFolder.size
                )
            )
        }
        // A day holding a photo in one bucket and a video in another gets type 3 and both bucket
        // ids.
        listMedia.groupBy { it.dateSelect }.forEach { (date, list) ->
            dataLocal.listDate.add(
                DateSelect(
                    date, list[0].timeCreated, typeOf(list),
                    listIdFolder = list.map { it.idFolder }.distinct().toMutableList()
                )
            )
        }
        return dataLocal
    }

    private fun typeOf(list: List<Media>): Int {
        val hasImage = list.any { it.isImage == 2 }
        // Anything not coded 2 counts as video.
        val hasVideo = list.any { it.isImage != 2 }
        return if (hasImage && hasVideo) Folder.IS_ALL else if (hasImage) Folder.IS_IMAGE else Folder.IS_VIDEO
    }
}
