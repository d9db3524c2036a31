/*
 * Handles system back. While the select bar is visible, back only leaves selection mode. Otherwise
 * it hides the loading view, restarts any pending load and pops back to the main fragment.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.minenex.cattigallery.util.checkTime
import com.minenex.cattigalleryos.R

internal class RecentDeleteBackPressedCallback(private val fragment: RecentDeleteFragment) :
    (OnBackPressedCallback) -> Unit {
    override fun invoke(backPressed: OnBackPressedCallback) {
        checkTime(
            500
        ) {
            if (fragment.binding.includeSelect.clTopSelect.visibility == View.VISIBLE)
                fragment.unSelect()
            else {
                fragment.showViewLoading(false)
                // When a job is present, it is cancelled, initData runs at once and the full media
                // fetch is posted to the main looper 2500 ms later. When job is null, only the
                // navigation happens.
                fragment.job?.let {
                    it.cancel()
                    fragment.initData()
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        fragment.imageViewModel.getAllImageAndVideo()
                    }, 2500)
                }
                fragment.navController.popBackStack(
                    R.id.mainFragment,
                    inclusive = false
                )
            }
        }
    }
}
