// Stand-in for the Google Mobile Ads SDK (not usable here): the frame that holds a native ad's views.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * The ad is only stored, while the SDK's setNativeAd also ties it to the view for impressions
     * and clicks.
     */
    var nativeAd: NativeAd? = null
}
