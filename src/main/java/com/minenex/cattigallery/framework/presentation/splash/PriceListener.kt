/*
 * Copies each product's formatted one-time price into IapCommon, mapping newprice to priceForever
 * and oldprice to priceYearFake, then calls onSuccess. A non-OK result calls onFail and leaves the
 * prices unchanged.
 */
package com.minenex.cattigallery.framework.presentation.splash

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener

class PriceListener(
    private val onSuccess: () -> Unit,
    private val onFail: () -> Unit,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Products with other ids are ignored, and a product without a one-time offer falls
            // back to the default string.
            for (productDetails in productDetailsList) when (productDetails.productId) {
                "newprice" -> IapCommon.priceForever =
                    productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: "10$"

                "oldprice" -> IapCommon.priceYearFake =
                    productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: "10$"
            }
            onSuccess.invoke()
        } else onFail.invoke()
    }
}
