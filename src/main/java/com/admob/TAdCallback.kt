/*
 * The ad objects report load, show, click and revenue events through these methods to
 * AdsSDK.adCallback and to per-call listeners. Because the bodies are empty, an implementer
 * overrides only the events it needs.
 */
package com.admob

import android.os.Bundle
import com.google.android.gms.ads.LoadAdError

/** Ad events; every method does nothing unless overridden. */
interface TAdCallback {
    fun onAdStartLoading(adUnit: String, type: AdType) {}

    fun onAdLoaded(adUnit: String, type: AdType) {}

    fun onAdFailedToLoad(adUnit: String, type: AdType, error: LoadAdError) {}

    /**
     * A show failure carries only the error message, while a load failure passes the whole
     * LoadAdError.
     */
    fun onAdFailedToShowFullScreenContent(adUnit: String, error: String, type: AdType) {}

    fun onAdShowedFullScreenContent(adUnit: String, type: AdType) {}

    fun onAdDismissedFullScreenContent(adUnit: String, type: AdType) {}

    fun onAdImpression(adUnit: String, type: AdType) {}

    fun onAdClicked(adUnit: String, type: AdType) {}

    fun onAdClosed(adUnit: String, type: AdType) {}

    fun onAdOpened(adUnit: String, type: AdType) {}

    fun onAdSwipeGestureClicked(adUnit: String, type: AdType) {}

    fun onDisable() {}

    fun onPaidValueListener(bundle: Bundle? = null) {}

    fun onSetInterFloorId() {}
}
