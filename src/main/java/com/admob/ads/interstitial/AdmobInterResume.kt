/*
 * Shows an interstitial when the user returns to the app, preceded by a welcome-back dialog. load
 * must run first: it stores the ad unit id and preloads the ad, and until then onInterAppResume
 * returns without doing anything. onInterAppResume runs nextAction directly only when
 * interstitials are disabled. Otherwise it requires a top activity that is neither ignored nor
 * already an ad. It then builds the dialog, shows it once the activity is resumed and dismisses it
 * if the activity stops.
 */
package com.admob.ads.interstitial

import androidx.viewpager22.AdsSDK
import com.admob.getAppCompatActivityOnTop
import com.admob.getClazzOnTop
import com.admob.topActivityIsAd
import com.admob.waitActivityResumed
import com.admob.waitActivityStop
import com.admob.ui.dialogs.DialogWelcomeBackAds

object AdmobInterResume {
    /**
     * Set only by load. While it is uninitialized, onInterAppResume returns without running
     * nextAction.
     */
    private lateinit var adUnitId: String

    fun load(id: String) {
        adUnitId = id
        AdmobInter.load(adUnitId, null)
    }

    internal fun onInterAppResume(
        nextAction: () -> Unit = {},
    ) {
        val adsSdk = AdsSDK
        // This is the only early exit that runs nextAction. The later returns skip it.
        if (!adsSdk.isEnableInter) {
            nextAction.invoke()
            return
        }
        if (!this::adUnitId.isInitialized) {
            return
        }
        val currentActivity = getAppCompatActivityOnTop(adsSdk)
        if (currentActivity == null) {
            return
        } else {
            val classOnTop = getClazzOnTop(adsSdk)
            val isShowingAd = topActivityIsAd(adsSdk)
            // The ignore list is matched against the class currently on top, so listed screens
            // never get the resume dialog.
            val isInIgnoreArray = adsSdk.clazzIgnoreAdResume.contains(getClazzOnTop(adsSdk))
            if (classOnTop != null && !isInIgnoreArray && !isShowingAd) {
                // The condition is checked now and again when the user taps "go to app", since it
                // may change before then; the ad is shown only if it still holds.
                if (!AdmobInter.checkShowInterCondition(this.adUnitId, true)) {
                    return
                }
                val dialog = DialogWelcomeBackAds(
                    context = currentActivity,
                    onGotoApp = {
                        if (AdmobInter.checkShowInterCondition(this.adUnitId, true)) {
                            AdmobInter.show(space = adUnitId, isIgnoreCooldown = true, nextAction = nextAction)
                        } else nextAction()
                    },
                )
                // If the activity stops while the dialog is up, the dialog is dismissed so it does
                // not outlive the visible screen.
                waitActivityStop(currentActivity) {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
                waitActivityResumed(currentActivity) {
                    dialog.show()
                }
            }
        }
    }
}
