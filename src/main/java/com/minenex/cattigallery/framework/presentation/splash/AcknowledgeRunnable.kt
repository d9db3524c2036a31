/*
 * Runs on the UI thread after an acknowledged purchase. It logs the purchase event, stores premium
 * again, and starts the app's launch activity with clear flags before finishing the current
 * activity.
 */
package com.minenex.cattigallery.framework.presentation.splash

import android.content.Intent
import com.minenex.cattigallery.util.Constants

class AcknowledgeRunnable : Runnable {
    override fun run() {
        IapCommon.logEvent("10\$_Purchased")
        Constants.PREMIUM = true
        IapCommon.prefUtil?.setPremium(Constants.PREMIUM)

        val context = IapCommon.activity
        val packageName = context?.packageName
        val activity = IapCommon.activity
        val packageManager = activity?.packageManager
        // The launch intent is looked up only when the activity, its package name and its package
        // manager are all present; otherwise intent stays null.
        val intent =
            if (context != null && packageName != null && activity != null && packageManager != null)
                packageManager.getLaunchIntentForPackage(packageName) else null
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        IapCommon.activity?.startActivity(intent)
        IapCommon.activity?.finish()
    }
}
