/*
 * Opens the bottom more-detail sheet for the media at the fragment's current position. File
 * detail, set-as and share are wired to their own actions, and the last callback is empty. It
 * returns early when no media is there or the fragment has no context.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.util.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager

class ShowMoreDetailAction(
    private val fragment: PhotoVideoGalleryFragNew
) : () -> Unit {

    override fun invoke() {
        val media = fragment.photoVideoAdapter.getMediaAt(fragment.currentItemPosition)
        if (media == null) return
        if (fragment.context != null) {
            DialogUtils.showBottomDialogMoreDetail(
                fragment.context as ViewComponentManager.FragmentContextWrapper,
                media.isImage == 1,
                ShowFileDetailAction(fragment, media),
                ShowSetAsAction(fragment, media),
                ShareAction(fragment, media),
                ShowMoreDetailNoOp
            )
        }
    }
}
