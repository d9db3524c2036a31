/*
 * Handles the move button. It logs the tap, loads every album and opens the move dialog. Picking
 * an album moves the selected media through moveMedia with that album's id, and the create option
 * opens the new-album dialog with listeners bound to the fragment.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import com.minenex.cattigallery.util.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

internal class RecentDeleteMoveAction(private val fragment: RecentDeleteFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.logEvent("RecentDeleteFragment_Move_tap")
        // Offers every other album; a new one goes through the create-album dialog.
        fragment.albumActionViewModel.getAllAlbum { listAlbum ->
            (fragment.context as? FragmentContextWrapper)?.let {
                DialogUtils.showDialogMoveAlbum(it, fragment.binding.layoutAd,
                    listAlbum.filter { album -> album.idAlbum != fragment.idAlbum }.toCollection(ArrayList()),
                    { album -> fragment.moveMedia(album.idAlbum) }, {
                        DialogUtils.showDialogCreateNewAlbum(it, NewAlbumCancelListener(fragment), NewAlbumOkListener(fragment))
                    })
            }
        }
    }
}
