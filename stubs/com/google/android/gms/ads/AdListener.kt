// Stand-in for the Google Mobile Ads SDK (not usable here): events of a native ad load.
package com.google.android.gms.ads

/**
 * onAdLoaded, onAdOpened and onAdClosed of the SDK class are absent.
 */
abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}

    open fun onAdClicked() {}

    open fun onAdImpression() {}
}
