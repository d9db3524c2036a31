package com.minenex.cattigallery.framework.presentation.recent_delete

import com.minenex.cattigallery.framework.presentation.recent_delete.adapter.ChildrenRecentDeleteAdapter
import com.minenex.cattigallery.util.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

internal class RecentDeleteDeleteAction(private val fragment: RecentDeleteFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.logEvent("RecentDeleteFragment_Delete_tap")
        fragment.logEvent("RecentDelete_Delete_Dia_show")
        fragment.context?.let {
            // The first lambda is the confirm action and the second is the cancel action.
            DialogUtils.showDialogDelete(it as FragmentContextWrapper, {
                fragment.logEvent("RecentDelete_Delete_Dia_Delete_tap")
                fragment.logEvent("AlbumFragment_Delete_dia_show")
                fragment.showViewLoading(true)

                // The map is copied with toList because unSelect in the completion callback clears
                // it.
                val listMedia = ChildrenRecentDeleteAdapter.hashMapSelect.values
                fragment.job = fragment.mediaActionViewModel.deleteListMedia(
                    fragment.requireContext().contentResolver, listMedia.toList()
                ) {
                    // When the job reports back, loading is hidden and selection mode is left.
                    fragment.showViewLoading(false)
                    fragment.unSelect()
                }
            }, {
                fragment.logEvent("RecentDelete_Delete_Dia_Cancel_tap")
            })
        }
    }
}
