/*
 * Races the splash's app-open ad against a timeout on the main thread. Whichever comes first wins,
 * and the shared done flag keeps nextAction from running twice.
 */
package com.admob.ads.open

import android.os.Handler
import android.os.Looper
import androidx.viewpager22.AdsSDK
import com.admob.AdType
import com.admob.TAdCallback
import com.admob.getActivityOnTop
import com.admob.onNextActionWhenResume

/**
 * The app-open ad of the splash: loads the space's ad and shows it, then runs [nextAction] once,
 * after the ad is closed, when there is no ad, or when [timeOut] ms pass without one.
 */
object AdmobOpenSplash {
    fun show(space: String, timeOut: Long, nextAction: () -> Unit) {
        val sdk = AdsSDK
        if (!sdk.isEnableOpenAds) return nextAction()
        val handler = Handler(Looper.getMainLooper())
        var done = false
        val goOn = {
            if (!done) {
                done = true
                // Cancels the pending timeout. The handler belongs to this call only, so nothing
                // else is removed.
                handler.removeCallbacksAndMessages(null)
                onNextActionWhenResume(nextAction)
            }
        }
        handler.postDelayed({ goOn() }, timeOut)
        AdmobOpen.load(space, onAdLoadFailure = goOn) { appOpenAd ->
            if (done) return@load
            // Example with timeOut 5000: an ad that loads at 3000 cancels the timer, and goOn then
            // waits for the ad's dismissal. An ad that arrives at 6000 finds done already set and
            // is ignored.
            handler.removeCallbacksAndMessages(null)
            if (sdk.getActivityOnTop() == null) return@load goOn()
            AdmobOpen.show(appOpenAd, object : TAdCallback {
                override fun onAdDismissedFullScreenContent(adUnit: String, type: AdType) = goOn()

                override fun onAdFailedToShowFullScreenContent(adUnit: String, error: String, type: AdType) = goOn()
            })
        }
    }
}
