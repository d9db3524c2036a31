/*
 * Relays values between screens through shared LiveData fields. Each method launches a coroutine
 * on the IO dispatcher in viewModelScope and posts its argument to one field, so observers get it
 * later on the main thread, not by the time the method returns. Because postValue is used, several
 * posts made before the main thread runs can be merged, and then only the latest reaches
 * observers.
 */
package com.minenex.cattigallery.framework.presentation.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.presentation.main.CurrentBottomMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateDataViewModel: ViewModel() {
      val _upDateData = MutableLiveData<Int>()
      val _upFolder = MutableLiveData<FolderPosition>()

      val _upImport = MutableLiveData<Int>()
      val _upSelect = MutableLiveData<Media>()
      val _upSelectList = MutableLiveData<List<Media>>()
      val _updateCurrentBottomMain = MutableLiveData<CurrentBottomMain>()

      fun setCurrentBottomMain(position: CurrentBottomMain) {
            viewModelScope.launch(Dispatchers.IO) {
                  _updateCurrentBottomMain.postValue(position)
            }
      }

      fun upDateData(position: Int) {
            viewModelScope.launch(Dispatchers.IO) {
                  _upDateData.postValue(position)
            }
      }

      fun upDateFolder(folder: FolderPosition) {
            viewModelScope.launch(Dispatchers.IO) {
                  _upFolder.postValue(folder)
            }
      }

      fun upImport() {
            viewModelScope.launch(Dispatchers.IO) {
                  // The constant 1 is only a signal; posting it again still notifies observers,
                  // since LiveData does not compare values.
                  _upImport.postValue(1)
            }
      }

      fun upSelect(media: Media) {
            viewModelScope.launch(Dispatchers.IO) {
                  _upSelect.postValue(media)
            }
      }

      fun upSelectList(media: List<Media>) {
            viewModelScope.launch(Dispatchers.IO) {
                  _upSelectList.postValue(media)
            }
      }
}
