/*
 * Opens the file-detail dialog for the media on the current page, logging the tap, the dialog
 * being shown and its close.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import com.minenex.cattigallery.util.DialogUtils

class ShowDetailAction(private val fragment: PhotoVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.logEvent("View${fragment.typeItem}_Info_tap")
        fragment.logEvent("View${fragment.typeItem}_FileDetail_Dia_show")
        val pos = fragment.currentItemPosition
        // Nothing is shown when the position holds no media or the fragment has no context.
        fragment.photoVideoAdapter.getMediaAt(pos)?.let { media ->
            fragment.context?.let {
                DialogUtils.showDialogFileDetail(it as FragmentContextWrapper, {
                    fragment.logEvent("View${fragment.typeItem}_FileDetail_Dia_Close_tap")
                }, media)
            }
        }
    }
}
