package com.minenex.cattigallery.framework.presentation.splash

import android.widget.Toast
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.zzah
import com.android.billingclient.api.zzai
import com.android.billingclient.api.zzcb
import com.android.billingclient.api.zzce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Consumes the purchase so the same product can be bought again. The consume result goes to an
 * empty listener and is discarded.
 */
suspend fun consumePurchase(purchase: Purchase){
    // The "token" key wins, and "purchaseToken" is read only when it is absent.
    val purchaseToken = purchase.zzc.optString(
        "token",
        purchase.zzc.optString("purchaseToken")
    ) ?: throw IllegalArgumentException("Purchase token must be set")
    val consumeParams = ConsumeParams()
    consumeParams.zza = purchaseToken
    // The billing call runs on the IO dispatcher, after the toast has been shown.
    withContext(Dispatchers.IO){
        // A toast needs a thread with a looper
        withContext(Dispatchers.Main) {
            Toast.makeText(IapCommon.activity, "Reset IAP", Toast.LENGTH_SHORT).show()
        }
        val billingClient = IapCommon.billingClient
        if (billingClient != null) {
            val listener = ConsumeResponseListener { _, _ -> }
            if (!billingClient.isReady) {
                val notReadyResult = zzce.zzm
                billingClient.zzap(zzcb.zza(2, 4, notReadyResult))
                listener.onConsumeResponse(notReadyResult, consumeParams.zza)
            } else if (billingClient.zzao(
                    zzah(billingClient, consumeParams, listener), 30000L,
                    zzai(billingClient, 0, listener, consumeParams), billingClient.zzaj()
                ) == null
            ) {
                val result = billingClient.zzal()
                billingClient.zzap(zzcb.zza(25, 4, result))
                listener.onConsumeResponse(result, consumeParams.zza)
            }
        }
    }
}
