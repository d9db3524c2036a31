/*
 * Hides the loading view. Only if a job exists, it cancels it, reloads screen data and, 3500 ms
 * later on the main looper, fetches all images and videos again.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import android.os.Handler
import android.os.Looper

internal class RecentDeleteReloadAction(private val fragment: RecentDeleteFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.showViewLoading(false)
        fragment.job?.let {
            it.cancel()
            fragment.initData()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // Any exception thrown by the delayed fetch is caught and dropped.
                try {
                    fragment.imageViewModel.getAllImageAndVideo()
                } catch (_: Exception) {
                }
            }, 3500)
        }
    }
}
