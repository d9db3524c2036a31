/*
 * Callable that only passes the RecentDelete_Delete_Dia_no_tap event name to the fragment's
 * logEvent.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

class DeleteDialogNoListener(private val fragment: RecentDeleteFragment) :(() -> Unit) {
    override fun invoke() {
        fragment.logEvent("RecentDelete_Delete_Dia_no_tap")
    }

}
