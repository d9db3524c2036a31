// Stand-in for the Google Mobile Ads SDK (not usable here): the outcome of a full-screen ad load.
package com.google.android.gms.ads

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
