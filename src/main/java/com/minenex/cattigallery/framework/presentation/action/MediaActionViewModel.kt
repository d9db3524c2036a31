/*
 * Runs gallery media operations (favorite, add, import copy, delete, move, unlock, album listing)
 * as coroutines on the IO dispatcher in viewModelScope and reports results through caller
 * callbacks. Most public methods only launch the job and pass the injected interactors to suspend
 * helpers or action classes. addMedia and addListMedia switch to the Main dispatcher themselves
 * before invoking their callbacks. Shared state is the LiveData for the current media id and thumb
 * size, plus mutable fields for the media being edited and the wallpaper choice that callers read
 * and write directly.
 */
package com.minenex.cattigallery.framework.presentation.action

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.domain.ThumbSizeMedia
import com.minenex.cattigallery.business.interactors.media.AddMedia
import com.minenex.cattigallery.business.interactors.media.DeleteMedia
import com.minenex.cattigallery.business.interactors.media.GetAllMedia
import com.minenex.cattigallery.business.interactors.media.GetMediaById
import com.minenex.cattigallery.business.interactors.media.GetMediaByIdAlbum
import com.minenex.cattigallery.business.interactors.media.MoveMedia
import com.minenex.cattigallery.util.FileUtils
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaActionViewModel @Inject constructor(
    savedStateHandler: SavedStateHandle,
    val addMedia: AddMedia,
    val deleteMedia: DeleteMedia,
    val moveMedia: MoveMedia,
    val getAllMedia: GetAllMedia,
    val getMediaById: GetMediaById,
    val getMediaByIdAlbum: GetMediaByIdAlbum,
    val application: Context,
) : ViewModel() {
    private val _idCurrentMedia: MutableLiveData<Int> = MutableLiveData()
    /**
     * Exposes the same MutableLiveData instance as the backing field, so values set through this
     * property also reach _idCurrentMedia.
     */
    val idCurrentMedia: MutableLiveData<Int> = _idCurrentMedia
    var mediaEdit: Media? = null
    private val _thumbSizeMedia: MutableLiveData<ThumbSizeMedia> = MutableLiveData()
    val thumbSizeMedia: MutableLiveData<ThumbSizeMedia> = _thumbSizeMedia

    var typeWallpaper: String = "ALL"
    var mediaWallpaper: Media? = null

    fun setMediaFavorite(media: Media, onComplete: (Media) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            setMediaFavoriteSuspend(addMedia, media, onComplete)
        }
    }

    fun setThumbSize(thumb: ThumbSizeMedia) {
        // postValue allows calls from background threads; observers get the latest value on the
        // main thread, and several quick posts may collapse into one delivery.
        _thumbSizeMedia.postValue(thumb)
    }

    fun addMedia(
        idAlbum: Int,
        media: Media,
        onComplete: (Media?) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // onComplete runs on Main once for every state the flow emits, so it can fire more
            // than once and gets null data for states that carry none.
            addMedia.addMediaNew(idAlbum, media).collect {
                withContext(Dispatchers.Main) {
                    onComplete.invoke(it.data)
                }
            }
        }
    }

    /**
     * Returns the launched Job. Items are processed one after another, and the callback fires once
     * at the end with only the items that were stored successfully.
     */
    fun addListMedia(
        media: ArrayList<Media>,
        idAlbum: Int,
        onComplete: (MutableList<Media>) -> Unit,
    ) = viewModelScope.launch(Dispatchers.IO) {
        val listAdd = arrayListOf<Media>()
        media.forEach {
            // The original path is captured before the copy's path is rewritten, because the
            // source file is deleted by that path after a successful insert.
            val deletePath = it.path
            // Copy the file into the app's private "file" directory; null when copying fails
            val mediaCopy: Media? = it.copy().let { copy ->
                try {
                    Log.d("hhhh", "copyFileToInternal: 1 ${copy.name}")
                    // The target folder is a "file" subfolder of the app's filesDir, created on
                    // first use.
                    val dirPath = application.filesDir.path + "/file"
                    if (!File(dirPath).exists()) {
                        File(dirPath).mkdirs()
                    }
                    val source = File(copy.path)
                    val target = File(dirPath, copy.name)
                    // A file with the same name already in the directory is never reused or
                    // overwritten.
                    if (!target.exists()) {
                        source.copyTo(target)
                        Log.d("hhhh", "copyFileToInternal: 2 ${copy.path}")
                        Log.d("addMedia", "e.message.toString()")
                        copy.path = target.path
                        Log.d("hhhh", "copyFileToInternal: 3  ${copy.path}")
                        copy.uri = Uri.fromFile(target).toString()
                    } else {
                        // The name is taken (another item's copy, maybe from another folder), so
                        // this item gets its own copy under a numbered name.
                        val unique = File(dirPath, FileUtils.freeName(File(dirPath), copy.name))
                        source.copyTo(unique)
                        copy.path = unique.path
                        copy.uri = Uri.fromFile(unique).toString()
                        Log.d("hhhh", "copyFileToInternal:exit  ${copy.path}")
                    }
                    copy
                } catch (e: Exception) {
                    Log.d("hhhh", "copyFileToInternal: Exception  ${e.message}")
                    null
                }
            }
            // The copy must also exist on disk at its new path before a row is added for it.
            if (mediaCopy != null && File(mediaCopy.path).exists()) {
                Log.d("hhhh", "addListMedia: 1")
                addMedia.addMediaNew(idAlbum, mediaCopy).collect { state ->
                    if (state is DataState.Success) {
                        // Only a Success state with non-null data counts, so an item is added to
                        // listAdd once for each such state the flow emits.
                        state.data?.let {

                            Log.d("hhhh", "addListMedia: 2 ${it.path}")

                            listAdd.add(it)

                            // The source file is removed only below Android 11 (API 30) and only
                            // after the insert succeeded; on newer versions the original stays in
                            // place.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                val deleteFile = FileUtils.deleteFile(application, deletePath)
                                Log.d("hhhh", "addListMedia: 3 $deleteFile $deletePath")
                            }
                        }
                    }
                }
            }
            else{
                Log.d("hhhh", "addListMedia: 2 ${mediaCopy}")
                // A failed item is not retried or reported; the album's media are fetched and only
                // logged.
                getMediaByIdAlbum.getMediaByIdAlbum(idAlbum).collect{ state ->
                    if (state is DataState.Success){
                        Log.e("TAG", "addListMedia: 2 $state", )
                    }
                }
            }
        }

        // Runs after every item has been processed, even when listAdd is empty.
        withContext(Dispatchers.Main) {
            onComplete.invoke(listAdd)
        }
    }

    fun deleteMedia(
        id: Int,
        onComplete: (Media) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            DeleteMediaAction(deleteMedia, id, onComplete).execute() }
    }

    /**
     * Deletes for good the stored media whose file is at path (its file, row and album counts).
     */
    fun deleteMediaByPath(path: String): Flow<DataState<Media>> = flow<DataState<Media>> {
        // Searches all cached media for an exact path match, and the first match wins.
        val media = getAllMedia.mediaCacheDataSource.getMedia().firstOrNull { it.path == path }
        // A missing path yields Error with code 1 and null data; otherwise every state of the
        // delete flow is passed on. flowOn runs both the lookup and the delete on IO.
        if (media == null) emit(DataState.Error(1, media)) else emitAll(deleteMedia.deleteMedia(media.id))
    }.flowOn(Dispatchers.IO)

    fun deleteListMedia(
        listMedia: List<Media>,
        callBack: (MutableList<Media>) -> Unit,
    ) = viewModelScope.launch(Dispatchers.IO) {
            // The action's result list is turned into a MutableList before it is handed to
            // callBack.
            DeleteListMediaAction(deleteMedia, listMedia) { callBack(it.toMutableList()) }.execute() }

    fun moveMedia(
        idAlbumMedia: Int,
        idAlbumMove: Int,
        onComplete: (Boolean) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The outcome is always reported as true whenever the helper calls back; this wrapper
            // never passes false.
            moveMediaSuspend(moveMedia, idAlbumMedia, idAlbumMove) { onComplete(true) } }
    }

    fun unLockMedia(
        idMedia: Int,
        isOriginFolder: Boolean,
        onComplete: (Media?) -> Unit,
    ) = viewModelScope.launch(Dispatchers.IO) {
        unLockMediaSuspend(idMedia, isOriginFolder, true, onComplete) }

    fun unLockMediaList(
        listMedia: List<Media>,
        onComplete: (Media?) -> Unit,
        isOriginFolder: Boolean
    ) = viewModelScope.launch(Dispatchers.IO) {
        unLockMediaListSuspend(listMedia, isOriginFolder, onComplete) }

    fun getMediaByIdAlbum(id: Int, onComplete: (MutableList<Media>) -> Unit) {
        viewModelScope.launch(
            Dispatchers.IO) {
            // The album's media are handed to onComplete as a MutableList.
            getMediaByIdAlbumSuspend(id) { onComplete(it.toMutableList()) } }
    }


    fun moveListMedia(
        media: List<Media>, id: Int, onComplete: (Boolean) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // As with moveMedia, the callback always gets true whenever the helper completes it.
            moveListMediaSuspend(moveMedia, media, id) { onComplete(true) } }
    }

}
