/*
 * When invoked, logs the yes tap, then passes every value in
 * ChildrenRecentDeleteAdapter.hashMapSelect to deleteListMedia. Its callback shows a success
 * toast, calls unSelect and then initData, the same order moveMedia uses.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import com.minenex.cattigallery.framework.presentation.recent_delete.adapter.ChildrenRecentDeleteAdapter
import com.minenex.cattigallery.util.showToast
import com.minenex.cattigalleryos.R

class DeleteDialogYesListener(private val fragment: RecentDeleteFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.logEvent("RecentDelete_Delete_Dia_yes_tap")
        // toMutableList copies the shared map's values, so later changes to the map do not alter
        // this list.
        val list = ChildrenRecentDeleteAdapter.hashMapSelect.values.toMutableList()
        fragment.mediaActionViewModel.deleteListMedia(list){
            fragment.context?.showToast(fragment.getString(R.string.delete_successfully))
            fragment.unSelect()
            fragment.initData()
        }

    }
}
