/*
 * Handles the name confirmed in the create-album dialog. It logs the OK tap. For a non-empty name,
 * it fetches all albums and compares the name with BaseFragment.getUniqueNameFile's result. An
 * unchanged name is added at once. A changed one opens the rename dialog, whose confirm callback
 * adds the album under the unique name instead. Each addAlbum path passes the returned album's
 * idAlbum to moveMedia, and a null album ends the flow without moving anything.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.util.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class NewAlbumOkListener(private val fragment: RecentDeleteFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        fragment.logEvent("ItemSelect_CreatAlbum_Dia_OK_tap")
        if (value.isNotEmpty()) {

            fragment.albumActionViewModel.getAllAlbum { listAlbum ->
                val newName = BaseFragment.getUniqueNameFile(value, listAlbum)
                if (value == newName) {
                    fragment.albumActionViewModel.addAlbum(value) {
                       if(it != null){
                           fragment.moveMedia(it.idAlbum)
                       }
                    }
                } else {
                    fragment.context?.let {
                        // The cast throws ClassCastException for any other context type. The
                        // second callback adds the album under the unique name shown.
                        DialogUtils.showDialogRenameExist(it as FragmentContextWrapper, value, newName, {
                        }, {
                            fragment.albumActionViewModel.addAlbum(newName) {
                                if(it != null){
                                    fragment.moveMedia(it.idAlbum)
                                }
                            }
                        })
                    }
                }
            }
        } else {
            // An empty name skips the album fetch and the uniqueness check and goes straight to
            // addAlbum.
            fragment.albumActionViewModel.addAlbum(value) {
                if(it != null){
                    fragment.moveMedia(it.idAlbum)
                }
            }
        }
    }

}
