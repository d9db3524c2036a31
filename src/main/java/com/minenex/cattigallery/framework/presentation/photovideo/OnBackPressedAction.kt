/*
 * Adapts the fragment's initOnBackPressed to a plain no-argument function.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

class OnBackPressedAction(private val fragment: PhotoVideoGalleryFragNew) : Function0<Unit> {
    override fun invoke() {
        fragment.initOnBackPressed()
    }
}
