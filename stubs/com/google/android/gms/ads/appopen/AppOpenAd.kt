// Stand-in for the Google Mobile Ads SDK (not usable here): an app-open ad; every load ends in "no fill".
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.postNoFill

abstract class AppOpenAd {
    abstract val adUnitId: String
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun setOnPaidEventListener(listener: OnPaidEventListener?)

    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback : AdLoadCallback<AppOpenAd>()

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            postNoFill(callback::onAdFailedToLoad)
    }
}
