/*
 * Keeps at most one loaded interstitial and one load in progress per ad space; that load holds the
 * callbacks of every caller waiting on it. show() uses a loaded ad if there is one; otherwise it
 * waits for a load behind a loading dialog or starts one for next time. showAd reloads after each
 * dismissal. One cooldown, shared by all spaces and started when an ad appears, spaces the shows
 * out.
 */
package com.admob.ads.interstitial

import android.os.SystemClock
import androidx.viewpager22.AdsSDK
import com.admob.AdFormat
import com.admob.AdType
import com.admob.TAdCallback
import com.admob.getAppCompatActivityOnTop
import com.admob.isEnable
import com.admob.isNetworkAvailable
import com.admob.onNextActionWhenResume
import com.admob.ui.dialogs.DialogShowLoadingAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads interstitial ads per ad space and shows them; whatever happens, show() ends in its
 * nextAction. Every event goes to AdsSDK.adCallback first, then to the per-call callback.
 */
object AdmobInter {
    /** Least time between two shown interstitials, unless a show ignores it. */
    private const val COOLDOWN_MILLIS = 15_000L

    private val loadedAds = HashMap<String, InterstitialAd>()

    /** Spaces being loaded, with the callbacks that wait for the outcome. */
    private val loading = HashMap<String, MutableList<TAdCallback>>()
    /**
     * Starts one cooldown in the past so the first show passes at once: elapsedRealtime() minus
     * -15000 is at least 15000 for any clock value.
     */
    private var lastShowTime = -COOLDOWN_MILLIS

    /**
     * False for an unknown, non-interstitial or disabled space, for premium users and when
     * offline. It reads AdsSDK.app, so init must have run.
     */
    private fun canShow(space: String): Boolean {
        val sdk = AdsSDK
        val adChild = sdk.getAdChild(space) ?: return false
        return sdk.isEnableInter && !sdk.isPremium && adChild.adsType == AdFormat.interstitial &&
                isEnable(adChild) && isNetworkAvailable(sdk.app)
    }

    /** Starts loading the space's ad unless it is loaded or loading already. */
    fun load(space: String, callback: TAdCallback?) {
        if (!canShow(space) || loadedAds.containsKey(space)) return
        // A load already under way only gains this callback. The list is the same one the load's
        // callbacks walk, so the late caller hears the outcome too.
        loading[space]?.let { waiting ->
            callback?.let { waiting.add(it) }
            return
        }
        // The !! holds because canShow found the space.
        val adsId = AdsSDK.getAdChild(space)!!.adsId
        val callbacks = listOfNotNull(AdsSDK.adCallback, callback).toMutableList()
        loading[space] = callbacks
        callbacks.forEach { it.onAdStartLoading(adsId, AdType.Inter) }
        InterstitialAd.load(AdsSDK.app, adsId, AdsSDK.defaultAdRequest(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // The entry is removed and the ad stored before the callbacks run, so a callback
                // can take the ad or start a new load.
                loading.remove(space)
                loadedAds[space] = ad
                callbacks.forEach { it.onAdLoaded(adsId, AdType.Inter) }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // There is no retry: with the entry gone, the next load or show starts over.
                loading.remove(space)
                callbacks.forEach { it.onAdFailedToLoad(adsId, AdType.Inter, loadAdError) }
            }
        })
    }

    /** The space's ad is loaded and may be shown now. */
    fun checkShowInterCondition(space: String, isIgnoreCooldown: Boolean): Boolean =
        canShow(space) && loadedAds.containsKey(space) &&
                (isIgnoreCooldown || SystemClock.elapsedRealtime() - lastShowTime >= COOLDOWN_MILLIS)

    /**
     * Shows the space's ad, then runs [nextAction]. When no ad is ready: with [isWaitingLoadWhenShow]
     * a load under way is waited for, with [isWaitingLoadWhenFail] a new load is started and waited
     * for (both behind a loading dialog); otherwise a load is started for next time and [nextAction]
     * runs at once. After a splash ([isSplash]) no ad is loaded for next time. [isInGame] is kept
     * for the callers' form: the app has no game screen.
     */
    fun show(
        space: String,
        isSplash: Boolean = false,
        isWaitingLoadWhenShow: Boolean = true,
        isWaitingLoadWhenFail: Boolean = false,
        isInGame: Boolean = false,
        isIgnoreCooldown: Boolean = false,
        callback: TAdCallback? = null,
        nextAction: () -> Unit
    ) {
        val activity = getAppCompatActivityOnTop(AdsSDK)
        // && binds tighter than ||. Example: last shown at 100000 ms and called at 110000 ms gives
        // 10000 < 15000, so nextAction runs and no load starts, unless the cooldown is ignored.
        if (activity == null || !canShow(space) ||
            !isIgnoreCooldown && SystemClock.elapsedRealtime() - lastShowTime < COOLDOWN_MILLIS
        ) return nextAction()
        // The ad is taken out of the map, so it is shown once at most.
        val ad = loadedAds.remove(space)
        val isLoading = loading.containsKey(space)
        when {
            ad != null -> showAd(ad, space, isSplash, callback, nextAction)
            // Reads as (a load is running and may be waited for) or (none is running and one may
            // be started).
            isLoading && isWaitingLoadWhenShow || !isLoading && isWaitingLoadWhenFail -> {
                val dialog = DialogShowLoadingAds(activity)
                dialog.show()
                load(space, object : TAdCallback {
                    override fun onAdLoaded(adUnit: String, type: AdType) {
                        dialog.dismiss()
                        val loaded = loadedAds.remove(space)
                        // The ad is shown only if an activity is still on top; otherwise the flow
                        // goes on without it.
                        if (loaded != null && getAppCompatActivityOnTop(AdsSDK) != null) {
                            showAd(loaded, space, isSplash, callback, nextAction)
                        } else nextAction()
                    }

                    override fun onAdFailedToLoad(adUnit: String, type: AdType, error: LoadAdError) {
                        dialog.dismiss()
                        onNextActionWhenResume(nextAction)
                    }
                })
            }

            else -> {
                // Starts a load for next time, which does nothing if one is already running; the
                // caller is not held up.
                load(space, callback)
                nextAction()
            }
        }
    }

    private fun showAd(ad: InterstitialAd, space: String, isSplash: Boolean, callback: TAdCallback?, nextAction: () -> Unit) {
        val adsId = AdsSDK.getAdChild(space)!!.adsId
        val callbacks = listOfNotNull(AdsSDK.adCallback, callback)
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // The cooldown starts only when the ad appears, so a failed show leaves it as it
                // was.
                lastShowTime = SystemClock.elapsedRealtime()
                callbacks.forEach { it.onAdShowedFullScreenContent(adsId, AdType.Inter) }
            }

            override fun onAdImpression() {
                callbacks.forEach { it.onAdImpression(adsId, AdType.Inter) }
            }

            override fun onAdClicked() {
                callbacks.forEach { it.onAdClicked(adsId, AdType.Inter) }
            }

            override fun onAdDismissedFullScreenContent() {
                callbacks.forEach { it.onAdDismissedFullScreenContent(adsId, AdType.Inter) }
                if (!isSplash) load(space, null)
                // Continues once the activity on top is resumed again.
                onNextActionWhenResume(nextAction)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                callbacks.forEach { it.onAdFailedToShowFullScreenContent(adsId, adError.message, AdType.Inter) }
                onNextActionWhenResume(nextAction)
            }
        }
        ad.show(getAppCompatActivityOnTop(AdsSDK)!!)
    }
}
