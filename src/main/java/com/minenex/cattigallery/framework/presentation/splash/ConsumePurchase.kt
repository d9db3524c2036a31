/*
 * Consumes a purchase by its token so the one-time product can be bought again, after showing a
 * "Reset IAP" toast on the main thread.
 */
package com.minenex.cattigallery.framework.presentation.splash

import android.widget.Toast
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun consumePurchase(purchase: Purchase){
    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
    withContext(Dispatchers.IO){
        // A toast needs a thread with a looper
        withContext(Dispatchers.Main) {
            Toast.makeText(IapCommon.activity, "Reset IAP", Toast.LENGTH_SHORT).show()
        }
        val billingClient = IapCommon.billingClient
        // Without a billing client the toast still shows but nothing is consumed.
        if (billingClient != null) {
            // The consume result is ignored, so success and failure look the same to the caller.
            val listener = ConsumeResponseListener { _, _ -> }
            billingClient.consumeAsync(consumeParams, listener)
        }
    }
}
