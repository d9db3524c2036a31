// Stand-in for the Google Mobile Ads SDK (not usable here): a native ad load, which ends in "no fill".
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val listener: AdListener?) {
    /**
     * Every load fails with no fill, while the SDK can deliver an ad.
     */
    fun loadAd(adRequest: AdRequest) {
        postNoFill { listener?.onAdFailedToLoad(it) }
    }

    class Builder(context: Context, adUnitId: String) {
        private var listener: AdListener? = null

        fun forNativeAd(onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener): Builder = this

        fun withAdListener(listener: AdListener): Builder = apply { this.listener = listener }

        fun build(): AdLoader = AdLoader(listener)
    }
}
