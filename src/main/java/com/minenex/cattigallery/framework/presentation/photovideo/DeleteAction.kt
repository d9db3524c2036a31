/*
 * Handles a delete tap on the media shown at the fragment's current position, after logging two
 * analytics events. On Android 11 and newer, the media is moved into the shared recently-deleted
 * album. If that album is not yet cached in Constants, it is created first and
 * RecentDeleteAlbumCallback continues the move. Otherwise the media is added to the album
 * directly, and DeleteMediaListCallback continues. Older versions show a confirmation dialog whose
 * confirm action is DeleteMediaAction.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.util.Log
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager

class DeleteAction(
    private val fragment: PhotoVideoGalleryFragNew
) : () -> Unit {

    override fun invoke() {
        fragment.logEvent("View${fragment.typeItem}_Delete_tap")
        fragment.logEvent("View${fragment.typeItem}_Delete_Dia_show")
        // Build.VERSION_CODES.R is API 30, and only this branch uses the album-based delete.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val media: Media? =
                    fragment.photoVideoAdapter.getMediaAt(fragment.currentItemPosition)
                // With no media at the current position, the action ends before the loading view
                // is shown.
                if (media == null) return
                fragment.activity?.let {
                    val contentResolver = it.application.contentResolver
                    val listUri = ArrayList<Uri>()

                    Log.e("TAG", "showDelete: " + "${media.uri}")
                    Log.e("TAG", "showDelete: " + "${media.path}")
                    Log.e("TAG", "showDelete: " + "${Uri.parse(media.uri)}")
                    Log.e("TAG", "showDelete: " + "${Uri.parse(media.path)}")

                    fragment.showViewLoading(true)
                    // Move the media into the "Recently deleted" album, creating it first if needed
                    if (Constants.albumRecentDelete == null) {
                        fragment.albumActionViewModel.addAlbum(
                            "Recently deleted",
                            RecentDeleteAlbumCallback(fragment, media, listUri, contentResolver)
                        )
                    } else {
                        // The returned job is kept on the fragment, and listUri is still empty
                        // when it is handed to the callback.
                        fragment.job = fragment.mediaActionViewModel.addListMedia(
                            arrayListOf(media),
                            Constants.albumRecentDelete!!.idAlbum,
                            DeleteMediaListCallback(fragment, listUri, media, contentResolver)
                        )
                    }
                }
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }
        } else {
            // Without a context, no dialog is shown, and the tap does nothing beyond the two
            // logged events.
            if (fragment.context != null) {
                DialogUtils.showDialogDelete(
                    fragment.context as ViewComponentManager.FragmentContextWrapper,
                    DeleteDialogCancelAction(fragment),
                    DeleteMediaAction(fragment)
                )
            }
        }
    }
}
