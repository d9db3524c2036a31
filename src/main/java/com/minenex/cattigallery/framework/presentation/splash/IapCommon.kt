package com.minenex.cattigallery.framework.presentation.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.minenex.cattigallery.util.PrefUtil

/**
 * The object holds an Activity for the whole process. Every billing step reads activity and
 * billingClient when it runs, so both must be set before a flow starts.
 */
@SuppressLint("StaticFieldLeak")
object IapCommon {
    var billingClient: BillingClientImpl? = null
    var activity: Activity? = null
    var check2 = false
    var logger: FirebaseAnalytics? = null
    var prefUtil: PrefUtil? = null
    /**
     * Both ids are requested as "inapp" products. PriceListener and PurchaseFlowListener match
     * responses on these exact strings.
     */
    val iapList =
        listOf(
            QueryProductDetailsParams.Product.Builder()
                .apply {
                    zza = "newprice"
                    zzb = "inapp"
                }
                .build(),
            QueryProductDetailsParams.Product.Builder()
                .apply {
                    zza = "oldprice"
                    zzb = "inapp"
                }
                .build()
        )
    val purchasesUpdatedListener: PurchasesUpdatedListener = PurchasesUpdatedListener { _, _ -> }
    var priceForever = "10$"
    var priceYearFake = "10$"
    fun logEvent(eventName: String) {
        // Logging failures are swallowed, and a null logger makes this a no-op.
        runCatching { logger?.logEvent(Bundle.EMPTY, eventName) }
    }
}
