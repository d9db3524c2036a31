/*
 * Handles the delete button: it logs the tap and the dialog show, then opens the delete
 * confirmation dialog with its no and yes listeners bound to the fragment.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import com.minenex.cattigallery.util.DialogUtils
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

internal class RecentDeleteDeleteAction(private val fragment: RecentDeleteFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.logEvent("RecentDeleteFragment_Delete_tap")
        fragment.logEvent("RecentDelete_Delete_Dia_show")
        // Nothing is shown while the fragment has no context, and the cast needs that context to
        // be a FragmentContextWrapper.
        fragment.context?.let {
            DialogUtils.showDialogDelete(
                it as FragmentContextWrapper,
                DeleteDialogNoListener(fragment),
                DeleteDialogYesListener(fragment)
            )
        }
    }
}
