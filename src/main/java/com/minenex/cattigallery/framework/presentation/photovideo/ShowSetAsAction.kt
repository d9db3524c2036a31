/*
 * Shows the set-as dialog for one media item when the fragment has a context. The chosen type goes
 * to SetAsTypeCallback, which opens the wallpaper preview, and the dialog's other callback is
 * ShowSetAsNoOp.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.util.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager

class ShowSetAsAction(
    private val fragment: PhotoVideoGalleryFragNew,
    private val media: Media
) : () -> Unit {

    override fun invoke() {
        if (fragment.context != null) {
            DialogUtils.showDialogSetAs(
                fragment.context as ViewComponentManager.FragmentContextWrapper,
                ShowSetAsNoOp,
                SetAsTypeCallback(fragment, media)
            )
        }
    }
}
