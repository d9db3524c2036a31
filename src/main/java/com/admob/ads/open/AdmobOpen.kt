/*
 * Loads and shows app-open ads through the Google Mobile Ads SDK, gated by the configuration held
 * in AdsSDK. load looks up the slot for a space and gives up when the slot is unknown, there is no
 * network, the user is premium, the slot is not open-format or it is disabled. Otherwise it
 * requests the ad and hands the loaded AppOpenAd to the caller. show takes such an ad, attaches a
 * full-screen callback and presents it on the top activity. Each SDK event goes first to the
 * SDK-wide adCallback, then to the optional per-call callback.
 */
package com.admob.ads.open

import com.admob.AdFormat
import com.admob.AdType
import com.admob.TAdCallback
import com.admob.getActivityOnTop
import com.admob.isEnable
import com.admob.isNetworkAvailable
import androidx.viewpager22.AdsSDK
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

object AdmobOpen {

    private const val TAG = "AdmobOpenAds"

    internal fun load(
        space: String,
        callback: TAdCallback? = null,
        onAdLoadFailure: () -> Unit = {},
        onAdLoaded: (AppOpenAd) -> Unit = {}
    ) {
        val sdk = AdsSDK
        // An unknown space ends the call through onAdLoadFailure without reporting to any
        // callback. The checks below behave the same way, so onAdStartLoading is sent only once a
        // request is actually made.
        val adChild = sdk.getAdChild(space) ?: return onAdLoadFailure()
        if (
            !isNetworkAvailable(sdk.app)
            || sdk.isPremium
            || adChild.adsType != AdFormat.open
            || !adChild.isEnable
        )
            return onAdLoadFailure()

        sdk.adCallback.onAdStartLoading(adChild.adsId, AdType.OpenApp)
        callback?.onAdStartLoading(adChild.adsId, AdType.OpenApp)
        // Debug builds load the test app-open unit instead of the configured one
        val actualAdId = "ca-app-pub-3940256099942544/9257395921".takeIf { sdk.isDebugging } ?: adChild.adsId

        // The loaded ad is passed only to onAdLoaded and is not kept here, so the caller must hold
        // it and later pass it to show.
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                super.onAdLoaded(appOpenAd)
                sdk.adCallback.onAdLoaded(adChild.adsId, AdType.OpenApp)
                callback?.onAdLoaded(adChild.adsId, AdType.OpenApp)
                onAdLoaded.invoke(appOpenAd)
                // The paid-event listener is attached only after onAdLoaded has run, and it
                // forwards no revenue value to either callback.
                appOpenAd.setOnPaidEventListener { _ ->
                    sdk.adCallback.onPaidValueListener(null)
                    callback?.onPaidValueListener(null)
                }

            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                sdk.adCallback.onAdFailedToLoad(adChild.adsId, AdType.OpenApp, loadAdError)
                callback?.onAdFailedToLoad(adChild.adsId, AdType.OpenApp, loadAdError)
                onAdLoadFailure()
            }
        }
        AppOpenAd.load(sdk.app, actualAdId, AdRequest.Builder().build(), loadCallback)
    }

    internal fun show(appOpenAd: AppOpenAd, callback: TAdCallback? = null) {

        val sdk = AdsSDK

        // With open ads disabled or no activity on top, show returns without showing or reporting
        // anything, and the ad stays with the caller unused.
        if (!sdk.isEnableOpenAds) return
        val activity = sdk.getActivityOnTop() ?: return

        val fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // The unit id is read from the ad itself, so in debug builds these events
                    // carry the test id, whereas load reports the configured adsId.
                    val adUnitId = appOpenAd.adUnitId
                    sdk.adCallback.onAdDismissedFullScreenContent(adUnitId, AdType.OpenApp)
                    callback?.onAdDismissedFullScreenContent(adUnitId, AdType.OpenApp)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    val adUnitId = appOpenAd.adUnitId
                    val message = adError.message
                    sdk.adCallback.onAdFailedToShowFullScreenContent(
                        adUnitId, message, AdType.OpenApp,
                    )
                    callback?.onAdFailedToShowFullScreenContent(
                        adUnitId, message, AdType.OpenApp
                    )
                    runCatching {
                        Throwable(message)
                    }
                }

                override fun onAdShowedFullScreenContent() {
                    val adUnitId = appOpenAd.adUnitId
                    sdk.adCallback.onAdShowedFullScreenContent(adUnitId, AdType.OpenApp)
                    callback?.onAdShowedFullScreenContent(adUnitId, AdType.OpenApp)
                }

                override fun onAdImpression() {
                    val adUnitId = appOpenAd.adUnitId
                    sdk.adCallback.onAdImpression(adUnitId, AdType.OpenApp)
                    callback?.onAdImpression(adUnitId, AdType.OpenApp)
                }

                override fun onAdClicked() {
                    val adUnitId = appOpenAd.adUnitId
                    sdk.adCallback.onAdClicked(adUnitId, AdType.OpenApp)
                    callback?.onAdClicked(adUnitId, AdType.OpenApp)
                }
            }

        // The callback is set before show so that the showed and impression events reach it.
        appOpenAd.fullScreenContentCallback = fullScreenContentCallback
        appOpenAd.show(activity)
    }
}
