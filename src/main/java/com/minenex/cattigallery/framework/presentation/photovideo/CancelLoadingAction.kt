/*
 * Hides the fragment's loading view, then cancels its running job, if there is one.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

class CancelLoadingAction(private val fragment: PhotoVideoGalleryFragNew) : Function0<Unit> {
    override fun invoke() {
        fragment.showViewLoading(false)
        fragment.job?.cancel()
    }
}
