/*
 * Handles the splash interstitial. It starts loading an ad, then polls once a second, for up to
 * timeOut milliseconds, until the ad can be shown. If it can, the ad is shown once the app is
 * resumed. On a load or show failure, or on timeout, nextAction runs once the app is resumed. The
 * single timer field is shared by every call, so a new show cancels any earlier countdown. The
 * load callback can also stop polling early.
 */
package com.admob.ads.interstitial

import android.os.CountDownTimer
import android.util.Log
import com.admob.AdFormat
import com.admob.AdType
import com.admob.TAdCallback
import androidx.viewpager22.AdsSDK
import com.admob.getAppCompatActivityOnTop
import com.admob.isEnable
import com.admob.isNetworkAvailable
import com.admob.onNextActionWhenResume
import com.admob.waitActivityResumed
import com.google.android.gms.ads.LoadAdError

object AdmobInterSplash {
    /**
     * Shared across calls and cancelled from the load callback, onTick and onFinish. Only one
     * countdown runs at a time.
     */
    private var timer: CountDownTimer? = null

    fun show(
        space: String,
        timeOut: Long,
        showAdCallback: TAdCallback? = null,
        nextAction: () -> Unit
    ) {
        val sdk = AdsSDK
        val adChild = sdk.getAdChild(space)
        if (adChild == null) {
            nextAction.invoke()
            return
        }
        // All five checks must pass: interstitials enabled, not premium, interstitial format,
        // network available, and the child enabled. Any failure skips the ad and runs nextAction
        // at once.
        val shouldShow =
            sdk.isEnableInter && !sdk.isPremium && adChild.adsType == AdFormat.interstitial && isNetworkAvailable(
                sdk.app
            ) && isEnable(adChild)

        if (!shouldShow) {
            nextAction.invoke()
            return
        }
        // onAdLoaded only logs. Readiness is detected by the polling timer, while failures stop
        // the timer here so the splash does not wait out the full timeout.
        val adCallback = object : TAdCallback {
            override fun onAdFailedToLoad(adUnit: String, type: AdType, error: LoadAdError) {
                super.onAdFailedToLoad(adUnit, type, error)
                Log.e("AdsLog--inter", "Failload: $error $adUnit ${type.name}")
                timer?.cancel()
                onNextActionWhenResume(nextAction)
            }

            override fun onAdFailedToShowFullScreenContent(
                adUnit: String,
                error: String,
                type: AdType
            ) {
                super.onAdFailedToShowFullScreenContent(adUnit, error, type)
                Log.e("AdsLog--inter", "FailShow: $error $adUnit ${type.name}")
                timer?.cancel()
                onNextActionWhenResume(nextAction)
            }

            override fun onAdLoaded(adUnit: String, type: AdType) {
                super.onAdLoaded(adUnit, type)
                Log.e("AdsLog--inter", "onAdLoaded: $adUnit ${type.name}")
            }
        }

        AdmobInter.load(adChild.spaceName, adCallback)

        // Polls every second until the ad is ready; falls back to nextAction when time runs out.
        timer?.cancel()
        // For example, with timeOut 5000 the condition is checked about every second. If the ad
        // becomes ready after two seconds, the timer is cancelled and the ad is shown. If it is
        // never ready, onFinish runs after five seconds.
        timer = object : CountDownTimer(timeOut, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // If interstitials are switched off during the wait, nextAction runs immediately
                // rather than being deferred to resume like the other exits.
                if (!sdk.isEnableInter) {
                    timer?.cancel()
                    nextAction.invoke()
                    return
                }
                val shouldShowInterNow = AdmobInter.checkShowInterCondition(
                    adChild.spaceName,
                    false
                )
                if (shouldShowInterNow) {
                    timer?.cancel()
                    onNextActionWhenResume {
                        val activity = getAppCompatActivityOnTop(sdk)
                        // With no activity on top, nothing is shown and nextAction runs at once.
                        if (activity == null) nextAction.invoke()
                        activity?.let {
                            waitActivityResumed(activity) {
                                AdmobInter.show(
                                    space = space,
                                    isSplash = false,
                                    isWaitingLoadWhenShow = true,
                                    isWaitingLoadWhenFail = false,
                                    isInGame = false,
                                    isIgnoreCooldown = false,
                                    callback = showAdCallback,
                                    nextAction = nextAction
                                )
                            }
                        }
                    }
                }
            }

            // Reached only if the timer was not cancelled earlier, meaning the ad never became
            // showable in time.
            override fun onFinish() {
                timer?.cancel()
                onNextActionWhenResume(nextAction)
            }
        }.start()
    }
}
