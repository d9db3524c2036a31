/*
 * Once the billing library confirms an acknowledgement, marks the app premium in Constants, in the
 * ads SDK and in stored preferences. It then hands the restart to AcknowledgeRunnable on the UI
 * thread.
 */
package com.minenex.cattigallery.framework.presentation.splash

import androidx.viewpager22.AdsSDK
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.minenex.cattigallery.util.Constants

class AcknowledgeListener : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        // Any non-OK result returns early and leaves premium untouched.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        val isShowDetailAlbum = Constants.isShowDetailAlbum
        Constants.PREMIUM = true
        AdsSDK.isPremium = true
        val priceForever = IapCommon.priceForever

        IapCommon.prefUtil?.setPremium(Constants.PREMIUM)


        IapCommon.activity?.runOnUiThread(AcknowledgeRunnable())
    }
}
