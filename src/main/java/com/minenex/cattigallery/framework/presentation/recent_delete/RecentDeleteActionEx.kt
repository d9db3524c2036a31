/*
 * Moves every value in the adapter's shared selection map into album idAlbum. On completion it
 * shows a success toast, clears the selection and reloads the fragment's data.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import com.minenex.cattigallery.util.showToast
import com.minenex.cattigallery.framework.presentation.recent_delete.adapter.ChildrenRecentDeleteAdapter
import com.minenex.cattigalleryos.R

fun RecentDeleteFragment.moveMedia(idAlbum: Int){
    val list = ChildrenRecentDeleteAdapter.hashMapSelect.values.toList()
    mediaActionViewModel.moveListMedia(list, idAlbum){
        context?.showToast(getString(R.string.moving_successful))
        unSelect()
        initData()
    }
}
