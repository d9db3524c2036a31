/*
 * A Runnable that runs the action and logs any Exception it throws instead of rethrowing it.
 */
package com.minenex.cattigallery.util

import android.util.Log

class SafeDelayRunnable(val action: () -> Unit) : Runnable {
    override fun run() {
        try {
            action.invoke()
        } catch (e: Exception) {
            Log.e("AppDebug", "safeDelay: $e")
        }
    }
}
