/*
 * Connects the album screens to the album interactors. Each public method launches a coroutine in
 * viewModelScope on the IO dispatcher and collects the flow its interactor returns. Only
 * DataState.Success payloads are passed on, switched to the main thread, so other states are
 * dropped and a caller whose operation does not succeed never hears back. Results go to a callback
 * supplied by the caller, except in getAllDataAlbum, which writes the list into listDataAlbum for
 * observers. Collection is cancelled when the ViewModel is cleared, and a pending callback then
 * never runs.
 */
package com.minenex.cattigallery.framework.presentation.action

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.cattigallery.business.data.DataState
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.business.interactors.album.AddAlbum
import com.minenex.cattigallery.business.interactors.album.DeleteAlbum
import com.minenex.cattigallery.business.interactors.album.GetAlbumById
import com.minenex.cattigallery.business.interactors.album.GetAllAlbum
import com.minenex.cattigallery.business.interactors.album.UpdateAlbum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumActionViewModel(
    savedStateHandler: SavedStateHandle,
    val addAlbum: AddAlbum,
    val deleteAlbum: DeleteAlbum,
    val updateAlbum: UpdateAlbum,
    val getAlbumById: GetAlbumById,
    val getAllAlbum: GetAllAlbum
) : ViewModel() {

    /**
     * Only getAllDataAlbum writes here, so observers get no value until that call's flow emits a
     * Success.
     */
    private val _listDataAlbum = MutableLiveData<List<Album>>()
    val listDataAlbum: MutableLiveData<List<Album>>
        get() = _listDataAlbum

    fun addAlbum(name: String, onComplete: (Album) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // Inside this function the name addAlbum refers to the constructor property, so this
            // calls the interactor instead of recursing. The callback runs once for each Success
            // the flow emits.
            addAlbum.addAlbum(name).collect {
                if (it is DataState.Success<Album>) {
                    withContext(Dispatchers.Main) {
                        onComplete(it.data)
                    }
                }
            }
        }
    }

    fun getAlbumById(idAlbum: Int, onComplete: (Album) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            getAlbumById.getAlbumById(idAlbum).collect {
                if (it is DataState.Success<Album>) {
                    withContext(Dispatchers.Main) {
                        onComplete(it.data)
                    }
                }
            }
        }
    }

    fun getAllAlbum(onComplete: (List<Album>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            getAllAlbum.getAllAlbum().collect {
                if (it is DataState.Success<List<Album>>) {
                    withContext(Dispatchers.Main) {
                        onComplete(it.data)
                    }
                }
            }
        }
    }


    fun getAllDataAlbum() {
        viewModelScope.launch(Dispatchers.IO) {
            getAllAlbum.getAllAlbum().collect {
                if (it is DataState.Success<List<Album>>) {
                    withContext(Dispatchers.Main){
                        // Each Success replaces the whole list. If several values are posted
                        // before the main thread handles them, observers may see only the latest
                        // one.
                        _listDataAlbum.postValue(it.data)
                    }
                }
            }
        }
    }

    fun renameAlbum(name: String, idAlbum: Int, onComplete: (Album) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            // The new name comes first and the album id second, matching the order of the
            // interactor's parameters.
            updateAlbum.renameAlbum(name, idAlbum).collect {
                if (it is DataState.Success<Album>) {
                    withContext(Dispatchers.Main) {
                        onComplete(it.data)
                    }
                }
            }
        }
    }

    fun deleteAlbum(idAlbum: Int, onComplete: (Album) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteAlbum.deleteAlbum(idAlbum).collect {
                if (it is DataState.Success<Album>) {
                    withContext(Dispatchers.Main) {
                        onComplete(it.data)
                    }
                }
            }
        }
    }

    /**
     * The whole Album is sent here, whereas renameAlbum identifies its album only by id.
     */
    fun upDateAlbum(album: Album, onComplete: (Album) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            updateAlbum.upDateAlbum(album).collect {
                if (it is DataState.Success<Album>) {
                    withContext(Dispatchers.Main) {
                        onComplete(it.data)
                    }
                }
            }
        }
    }

}
