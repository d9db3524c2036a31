/*
 * On a tap, runs onSuccess, cancels any pending posts of runnable on handler, and removes
 * targetView from group.
 */
package com.minenex.cattigallery.util

import android.os.Handler
import android.view.View
import android.view.ViewGroup

internal class OkClickListener(
    private val onSuccess: () -> Unit,
    private val handler: Handler,
    private val runnable: Runnable,
    private val group: ViewGroup,
    private val targetView: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        onSuccess()
        // Without removeCallbacks, a runnable still queued on handler would run later anyway.
        handler.removeCallbacks(runnable)
        group.removeView(targetView)
    }
}
