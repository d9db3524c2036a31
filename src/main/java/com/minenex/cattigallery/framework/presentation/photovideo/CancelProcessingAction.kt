/*
 * Cancel handler for the processing overlay: logs the tap, hides the loading view and cancels any
 * running job.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

class CancelProcessingAction(private val fragment: PhotoVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.logEvent("View${fragment.typeItem}_Processing_dia_cancel_tap")
        fragment.showViewLoading(false)
        fragment.job?.cancel()
    }
}
