/*
 * Shows the file-detail dialog for one media item, casting the fragment's context to the Hilt
 * fragment wrapper. The dialog's other callback is ShowFileDetailNoOp, and nothing happens without
 * a context.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.util.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager

class ShowFileDetailAction(
    private val fragment: PhotoVideoGalleryFragNew,
    private val media: Media
) : () -> Unit {

    override fun invoke() {
        if (fragment.context != null) {
            DialogUtils.showDialogFileDetail(
                fragment.context as ViewComponentManager.FragmentContextWrapper,
                ShowFileDetailNoOp,
                media
            )
        }
    }
}
