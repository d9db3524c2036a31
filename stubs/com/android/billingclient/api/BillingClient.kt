// Stand-in for Google Play Billing (com.android.billingclient), which cannot be had here: no store
// is reached. It connects, knows each product it is asked about (with no price), and every purchase
// ends unpaid (USER_CANCELED). Only a test's own call (BillingClient.answerPaidInTest = true) makes a
// purchase end paid. Only the members the app calls.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

class BillingResult internal constructor(val responseCode: Int)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

class Purchase internal constructor(json: String) {
    private val parsed = JSONObject(json)
    val purchaseToken: String get() = parsed.optString("token", parsed.optString("purchaseToken"))
    val isAcknowledged: Boolean get() = parsed.optBoolean("acknowledged", false)
}

class ProductDetails internal constructor(val productId: String) {
    // The stand-in has no store prices.
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? = null

    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String)
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { this.productList = productList }
        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun build() = ProductDetailsParams(
                productDetails ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            )
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list: List<ProductDetailsParams> = emptyList()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build(): BillingFlowParams {
            require(list.isNotEmpty()) { "Details of the products must be provided." }
            return BillingFlowParams(list)
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token: String? = null
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token ?: throw IllegalArgumentException("Purchase token must be set"))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token: String? = null
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = ConsumeParams(token ?: throw IllegalArgumentException("Purchase token must be set"))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    var isReady = false
        private set

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
    }

    class Builder internal constructor(@Suppress("unused") private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        private var pending = false
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = apply { pending = true }
        fun build(): BillingClient {
            val l = listener ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            require(pending) { "Pending purchases for one-time products must be supported." }
            return BillingClient(l)
        }
    }

    /**
     * Setup reports OK before startConnection returns, with no service bound; the Play library
     * connects asynchronously and can report failure or a later disconnection.
     */
    fun startConnection(listener: BillingClientStateListener) {
        isReady = true
        listener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    /**
     * Every product id asked for comes back at once, on the calling thread, as a ProductDetails
     * with no offer details, whatever its type; the Play library answers only for products the
     * store knows.
     */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        if (!isReady) return listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), emptyList())
        listener.onProductDetailsResponse(
            result(BillingResponseCode.OK),
            params.productList.map { ProductDetails(it.productId) }
        )
    }

    /**
     * The purchases listener runs before launchBillingFlow returns, and no purchase screen is
     * shown; in the Play library the result arrives later, after the user finishes in the store's
     * screen.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady || activity.isFinishing) return result(BillingResponseCode.SERVICE_DISCONNECTED)
        if (answerPaidInTest) {
            val purchases = params.productDetailsParamsList.map {
                val id = it.productDetails.productId
                Purchase(JSONObject().put("productId", id).put("purchaseToken", "test.$id").toString())
            }
            listener.onPurchasesUpdated(result(BillingResponseCode.OK), purchases.toMutableList())
        } else {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null)
        }
        return result(BillingResponseCode.OK)
    }

    /**
     * Once connected, any token is acknowledged here and consumeAsync consumes any token likewise,
     * with no store check as in the Play library.
     */
    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        listener.onAcknowledgePurchaseResponse(
            result(if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED)
        )
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        listener.onConsumeResponse(
            result(if (isReady) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED),
            params.purchaseToken
        )
    }

    private fun result(code: Int) = BillingResult(code)

    companion object {
        /** Set only by a test: purchases then end paid. */
        @JvmStatic
        var answerPaidInTest = false

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
