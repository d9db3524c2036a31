/*
 * Hides the loading overlay, cancels the fragment's running job if there is one, then leaves the
 * viewer screen.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

class DismissLoadingAction(private val fragment: PhotoVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.showViewLoading(false)
        fragment.job?.cancel()
        fragment.navController.popBackStack()
    }
}
