/*
 * Removes view from group, then runs onSuccess; any exception from either step is caught and
 * dropped.
 */
package com.minenex.cattigallery.util

import android.view.View
import android.view.ViewGroup

internal class RemoveViewRunnable(
    private val group: ViewGroup,
    private val view: View,
    private val onSuccess: () -> Unit
) : Runnable {
    override fun run() {
        // If removeView throws, onSuccess is skipped as well.
        try {
            group.removeView(view)
            onSuccess()
        } catch (e: Exception) {
            // Ignore
        }
    }
}
