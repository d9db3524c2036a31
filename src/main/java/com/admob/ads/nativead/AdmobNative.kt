/*
 * Fills a FrameLayout with a native ad for an ad space. It clears the frame and hides it when the
 * space cannot serve an ad, and can show a loading placeholder. On success the inflated ad view
 * replaces the placeholder; on failure the frame is hidden. Each step is reported to the
 * callbacks.
 */
package com.admob.ads.nativead

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.viewpager22.AdsSDK
import androidx.viewpager22.R
import com.admob.AdFormat
import com.admob.AdType
import com.admob.TAdCallback
import com.admob.ads.databinding.AdLoadingViewBinding
import com.admob.isEnable
import com.admob.isNetworkAvailable
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads a native ad for a space into [frame], laid out with [layoutRes] (a NativeAdView holding
 * ad_headline, ad_body and ad_call_to_action). The frame is emptied and hidden when there is no ad.
 */
object AdmobNative {
    fun show(
        frame: FrameLayout,
        space: String,
        @LayoutRes layoutRes: Int,
        showLoading: Boolean,
        callback: TAdCallback? = null
    ) {
        val sdk = AdsSDK
        val adChild = sdk.getAdChild(space)
        // Clearing first drops any earlier ad or placeholder, whichever path follows.
        frame.removeAllViews()
        if (adChild == null || sdk.isPremium || adChild.adsType != AdFormat.native || !isEnable(adChild) ||
            !isNetworkAvailable(sdk.app)
        ) {
            // No callback is told anything when these checks fail.
            frame.visibility = View.GONE
            return
        }
        val adsId = adChild.adsId
        val callbacks = listOfNotNull(sdk.adCallback, callback)
        // Visibility is not changed here, so the placeholder shows only when the frame is already
        // visible.
        if (showLoading) frame.addView(AdLoadingViewBinding.inflate(LayoutInflater.from(frame.context)).root)
        callbacks.forEach { it.onAdStartLoading(adsId, AdType.Native) }
        // The loader is built on the Application context; frame.context is used only for inflating
        // views.
        AdLoader.Builder(sdk.app, adsId)
            .forNativeAd { nativeAd ->
                val adView = LayoutInflater.from(frame.context).inflate(layoutRes, frame, false) as NativeAdView
                // The layout is inflated without attaching and then cast, so a layout whose root
                // is not a NativeAdView throws. Text views the layout lacks are skipped by the ?.
                // calls.
                adView.findViewById<TextView>(R.id.ad_headline)?.text = nativeAd.headline
                adView.findViewById<TextView>(R.id.ad_body)?.text = nativeAd.body
                adView.findViewById<TextView>(R.id.ad_call_to_action)?.text = nativeAd.callToAction
                // Assigned after the text views are filled, which registers the ad with its view.
                adView.nativeAd = nativeAd
                // Removes the loading placeholder before the ad view is added.
                frame.removeAllViews()
                frame.addView(adView)
                frame.visibility = View.VISIBLE
                callbacks.forEach { it.onAdLoaded(adsId, AdType.Native) }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    frame.removeAllViews()
                    frame.visibility = View.GONE
                    callbacks.forEach { it.onAdFailedToLoad(adsId, AdType.Native, loadAdError) }
                }

                override fun onAdClicked() {
                    callbacks.forEach { it.onAdClicked(adsId, AdType.Native) }
                }

                override fun onAdImpression() {
                    callbacks.forEach { it.onAdImpression(adsId, AdType.Native) }
                }
            })
            .build()
            .loadAd(sdk.defaultAdRequest())
    }
}
