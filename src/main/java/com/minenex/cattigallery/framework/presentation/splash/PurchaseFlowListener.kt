package com.minenex.cattigallery.framework.presentation.splash

import android.util.Log
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

/**
 * Builds the purchase parameters for the product whose id equals "newprice" and starts the
 * purchase screen on IapCommon.activity. The outcome reaches IapCommon.purchasesUpdatedListener.
 */
class PurchaseFlowListener : ProductDetailsResponseListener {
    private val productId = "newprice"
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        val productId = productId
        Log.e("TAG", "buyIap productDetailsList: $productDetailsList")
        for (productDetails in productDetailsList) {
            Log.e("TAG", "buyIap2: ${productDetails.productId}")

            // Only entries with this id start a flow. The loop does not stop after a match, so a
            // second entry with the same id would start another attempt.
            if (productDetails.productId == productId) {
                // Parameters for the single product to buy
                val productParamsList = listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                )
                val flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productParamsList)
                    .build()

                // Launch the purchase flow
                val activity = IapCommon.activity
                if (activity != null) {
                    IapCommon.billingClient?.launchBillingFlow(activity, flowParams)
                }
            }
        }
    }
}
