/*
 * Holds the shared billing state: one BillingClient, the current activity, preferences, the
 * analytics logger and the displayed prices. connect must run first, because the listeners here
 * and in the other classes read activity, prefUtil and billingClient from this object. Purchase
 * updates arrive at purchasesUpdatedListener, which acknowledges new purchases, and price queries
 * fill priceForever and priceYearFake through PriceListener.
 */
package com.minenex.cattigallery.framework.presentation.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.minenex.cattigallery.util.PrefUtil

/**
 * The object keeps an Activity in a static field, hence the suppressed lint; each connect call
 * replaces it.
 */
@SuppressLint("StaticFieldLeak")
object IapCommon {
    var billingClient: BillingClient? = null
    var activity: Activity? = null
    var check2 = false
    var logger: FirebaseAnalytics? = null
    var prefUtil: PrefUtil? = null
    /**
     * The ids queried for prices must match the ones PriceListener and PurchaseFlowListener
     * compare against.
     */
    val iapList =
        listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("newprice")
                .setProductType("inapp")
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("oldprice")
                .setProductType("inapp")
                .build()
        )
    // A bought product is acknowledged; AcknowledgeListener then grants premium.
    val purchasesUpdatedListener: PurchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return@PurchasesUpdatedListener
        purchases?.filter { !it.isAcknowledged }?.forEach {
            billingClient?.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build(),
                AcknowledgeListener()
            )
        }
    }
    /**
     * These defaults are shown until PriceListener replaces them with the store's formatted
     * prices.
     */
    var priceForever = "10$"
    var priceYearFake = "10$"
    fun logEvent(eventName: String) {
        // runCatching swallows any analytics exception, so logging cannot interrupt the purchase
        // path.
        runCatching { logger?.logEvent(eventName, Bundle.EMPTY) }
    }

    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) =
        PurchaseFlowListener().onProductDetailsResponse(billingResult, productDetailsList)

    /** Creates the billing client, connects it and asks for the prices. */
    fun connect(activity: Activity, prefUtil: PrefUtil, logger: FirebaseAnalytics?) {
        this.activity = activity
        this.prefUtil = prefUtil
        this.logger = logger
        // An existing client is reused across calls, so the purchase listener is attached only
        // once; a client that is already ready skips reconnecting and the price query.
        val client = billingClient ?: BillingClient.newBuilder(activity.applicationContext)
            .setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        billingClient = client
        if (client.isReady) return
        client.startConnection(ConnectStateListener({
            client.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(iapList).build(),
                PriceListener({}, {})
            )
        }, {}))
    }
}
