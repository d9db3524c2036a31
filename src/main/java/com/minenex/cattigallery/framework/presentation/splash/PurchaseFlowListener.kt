package com.minenex.cattigallery.framework.presentation.splash

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.zzas
import com.android.billingclient.api.zzcb
import com.android.billingclient.api.zzce
import com.android.billingclient.api.zzr
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Builds the purchase parameters for the product whose zzc equals "newprice" and starts the
 * purchase screen on IapCommon.activity. Checks before the launch throw. Failures during the
 * launch are reported through billingClient.zzap and, on most paths, zzak.
 */
class PurchaseFlowListener : ProductDetailsResponseListener {
    private val productId = "newprice"
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: ArrayList<ProductDetails>
    ) {
        val productId = productId
        Log.e("TAG", "buyIap productDetailsList: $productDetailsList")
        for (productDetails in productDetailsList) {
            Log.e("TAG", "buyIap2: ${productDetails.zzc}")

            // Only entries with this id start a flow. The loop does not stop after a match, so a
            // second entry with the same id would start another attempt.
            if (productDetails.zzc == productId) {
                // Parameters for the single product to buy
                val detailsBuilder = BillingFlowParams.ProductDetailsParams.Builder()
                detailsBuilder.zza = productDetails
                // An offer token is copied only from one-time offer details. Without them zzb
                // stays unset, and the check below decides whether that is allowed.
                if (productDetails.oneTimePurchaseOfferDetails != null) {
                    val myOfferToken =
                        productDetails.oneTimePurchaseOfferDetails?.zzd
                    if (myOfferToken != null) {
                        detailsBuilder.zzb = myOfferToken
                    }
                }
                val builderDetails = detailsBuilder.zza
                    ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                // Throws when zzl is set but no offer token was found, which is the rule named in
                // the message.
                if (builderDetails.zzl != null && detailsBuilder.zzb == null) {
                    throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
                }
                val productParamsList = ArrayList<BillingFlowParams.ProductDetailsParams?>(
                    listOf(BillingFlowParams.ProductDetailsParams(detailsBuilder))
                )
                // Rule for the list: at least one entry, no nulls, and every entry after the first
                // shares the first's zzd unless its zzd is "play_pass_subs".
                val hasProducts = productParamsList.isNotEmpty()
                if (!hasProducts) {
                    throw IllegalArgumentException("Details of the products must be provided.")
                }
                val firstParams = productParamsList[0]
                for (i in 0 until productParamsList.size) {
                    val detailsParams = productParamsList[i]
                        ?: throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                    if (i != 0) {
                        val otherDetails = detailsParams.zza
                        if (otherDetails.zzd != firstParams!!.zza.zzd && otherDetails.zzd != "play_pass_subs") {
                            throw IllegalArgumentException("All products should have same ProductType.")
                        }
                    }
                }
                // Package names must match across entries. "play_pass_subs" on either the first or
                // the checked entry exempts it.
                val packageName = firstParams!!.zza.zzb.optString("packageName")
                for (detailsParams in productParamsList) {
                    if (firstParams.zza.zzd != "play_pass_subs" && detailsParams!!.zza.zzd != "play_pass_subs"
                        && packageName != detailsParams.zza.zzb.optString("packageName")
                    ) {
                        throw IllegalArgumentException("All products must have the same package name.")
                    }
                }

                // Flow parameters without account or subscription update data
                val flowParams = BillingFlowParams()
                // True when the first product's JSON has a non-empty packageName. That alone makes
                // hasExtraParams true below, so billingClient.zzl is then required.
                flowParams.zza = hasProducts && !productParamsList[0]!!.zza.zzb
                    .optString("packageName").isEmpty()
                flowParams.zzb = null
                flowParams.zzc = null
                val hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                val hasExternalTransactionId = !TextUtils.isEmpty(null)
                if (hasOldPurchase && hasExternalTransactionId) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                // zzc stays 0, which keeps prorationMode out of the bundle built later.
                val updateParams = BillingFlowParams.SubscriptionUpdateParams()
                updateParams.zza = null
                updateParams.zzc = 0
                updateParams.zzb = null
                flowParams.zzd = updateParams
                // zzf starts empty, so skuDetailsList below is empty and the launch always takes
                // the ProductDetails branch.
                flowParams.zzf = ArrayList()
                flowParams.zzg = false
                // zze is the list the launch step reads back as flowProductParams.
                flowParams.zze = zzai.zzj(productParamsList)

                // Launch the purchase flow
                val activity = IapCommon.activity
                if (activity != null) {
                    val billingClient = IapCommon.billingClient
                    if (billingClient != null) {
                        // Without zzd and zzd.zzb nothing is launched, and only zzap is called at
                        // the end of this block. No result reaches zzak on that path.
                        if (billingClient.zzd != null && billingClient.zzd.zzb != null) {
                            // A client that is not ready is not reconnected here. The flow ends
                            // after reporting the result.
                            if (!billingClient.isReady) {
                                val notReadyResult = zzce.zzm
                                billingClient.zzap(zzcb.zza(2, 2, notReadyResult))
                                billingClient.zzak(notReadyResult)
                            } else {
                                val skuDetailsList = ArrayList<SkuDetails>()
                                skuDetailsList.addAll(flowParams.zzf)
                                val flowProductParams = flowParams.zze
                                val skuDetails = skuDetailsList.firstOrNull()
                                val launchParams =
                                    flowProductParams.firstOrNull() as BillingFlowParams.ProductDetailsParams?
                                if (skuDetails != null) {
                                    throw NullPointerException()
                                }
                                // launchParams is the first entry of zze. It is the item launched,
                                // and later entries only go in as additional SKUs.
                                val launchDetails = launchParams!!.zza
                                val launchProductId = launchDetails.zzc
                                val productType = launchDetails.zzd
                                // Capability checks run in this order, and the first that fails
                                // ends the flow: subscriptions, extra params, multi-item, then
                                // ProductDetails support.
                                if (productType == "subs" && !billingClient.zzi) {
                                    zzb.zzk("BillingClient", "Current client doesn't support subscriptions.")
                                    val unsupportedResult = zzce.zzo
                                    billingClient.zzap(zzcb.zza(9, 2, unsupportedResult))
                                    billingClient.zzak(unsupportedResult)
                                } else {
                                    // Any account or profile id, update data, the packageName flag
                                    // zza or zzg counts as an extra param.
                                    val hasExtraParams = !(flowParams.zzb == null && flowParams.zzc == null
                                            && flowParams.zzd.zzb == null && flowParams.zzd.zzc == 0
                                            && !flowParams.zza && !flowParams.zzg)
                                    if (hasExtraParams && !billingClient.zzl) {
                                        zzb.zzk(
                                            "BillingClient",
                                            "Current client doesn't support extra params for buy intent."
                                        )
                                        val unsupportedResult = zzce.zzh
                                        billingClient.zzap(zzcb.zza(18, 2, unsupportedResult))
                                        billingClient.zzak(unsupportedResult)
                                    } else if (skuDetailsList.size > 1 && !billingClient.zzs) {
                                        zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.")
                                        val unsupportedResult = zzce.zzt
                                        billingClient.zzap(zzcb.zza(19, 2, unsupportedResult))
                                        billingClient.zzak(unsupportedResult)
                                    } else if (!flowProductParams.isEmpty() && !billingClient.zzt) {
                                        zzb.zzk(
                                            "BillingClient",
                                            "Current client doesn't support purchases with ProductDetails."
                                        )
                                        val unsupportedResult = zzce.zzv
                                        billingClient.zzap(zzcb.zza(20, 2, unsupportedResult))
                                        billingClient.zzak(unsupportedResult)
                                    } else {
                                        val future: Future<*>?
                                        var reason: Int
                                        // Without zzl, zzr gets only the product id and type, so
                                        // neither the bundle nor flowParams is sent.
                                        if (billingClient.zzl) {
                                            val enablePendingPurchases = billingClient.zzn
                                            val enableAlternativeBilling = billingClient.zzA
                                            val bundle = Bundle()
                                            bundle.putString("playBillingLibraryVersion", billingClient.zzb_2)
                                            val prorationMode = flowParams.zzd.zzc
                                            // Zero counts as unset and the key is left out. Empty
                                            // strings below are handled the same way.
                                            if (prorationMode != 0) {
                                                bundle.putInt("prorationMode", prorationMode)
                                            }
                                            if (!TextUtils.isEmpty(flowParams.zzb)) {
                                                bundle.putString("accountId", flowParams.zzb)
                                            }
                                            if (!TextUtils.isEmpty(flowParams.zzc)) {
                                                bundle.putString("obfuscatedProfileId", flowParams.zzc)
                                            }
                                            if (flowParams.zzg) {
                                                bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putStringArrayList("skusToReplace", arrayListOf<String?>(null))
                                            }
                                            if (!TextUtils.isEmpty(flowParams.zzd.zza)) {
                                                bundle.putString("oldSkuPurchaseToken", flowParams.zzd.zza)
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseId", null)
                                            }
                                            if (!TextUtils.isEmpty(flowParams.zzd.zzb)) {
                                                bundle.putString("originalExternalTransactionId", flowParams.zzd.zzb)
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("paymentsPurchaseParams", null)
                                            }
                                            if (enablePendingPurchases) {
                                                bundle.putBoolean("enablePendingPurchases", true)
                                            }
                                            if (enableAlternativeBilling) {
                                                bundle.putBoolean("enableAlternativeBilling", true)
                                            }
                                            if (skuDetailsList.isNotEmpty()) {
                                                val skuDetailsTokens = ArrayList<String>()
                                                val skuIterator = skuDetailsList.iterator()
                                                if (skuIterator.hasNext()) {
                                                    skuIterator.next()
                                                    throw NullPointerException()
                                                }
                                                if (skuDetailsTokens.isNotEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                                }
                                                if (skuDetailsList.size > 1) {
                                                    val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                                    val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                                    if (1 < skuDetailsList.size) {
                                                        skuDetailsList[1]
                                                        throw NullPointerException()
                                                    }
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                                }
                                            } else {
                                                // flowProductParams is non-empty here, since
                                                // launchParams!! would have thrown otherwise, so the
                                                // capacity is never negative. One product gives a
                                                // capacity of 0.
                                                val additionalSkus = ArrayList<String>(flowProductParams.size - 1)
                                                val additionalSkuTypes = ArrayList<String>(flowProductParams.size - 1)
                                                val skuDetailsTokens = ArrayList<String>()
                                                val offerTokens = ArrayList<String>()
                                                val serializedDocIds = ArrayList<String>()
                                                // Index 0 is the launched item, and only later
                                                // entries fill additionalSkus and
                                                // additionalSkuTypes. Three products give three
                                                // offer tokens and two additional SKUs.
                                                for (i in 0 until flowProductParams.size) {
                                                    val detailsParams =
                                                        flowProductParams.get(i) as BillingFlowParams.ProductDetailsParams
                                                    val paramsDetails = detailsParams.zza
                                                    if (paramsDetails.zzh.isNotEmpty()) {
                                                        skuDetailsTokens.add(paramsDetails.zzh)
                                                    }
                                                    // One entry is added per product, so positions line
                                                    // up with flowProductParams.
                                                    offerTokens.add(detailsParams.zzb)
                                                    if (!TextUtils.isEmpty(paramsDetails.zzk)) {
                                                        serializedDocIds.add(paramsDetails.zzk)
                                                    }
                                                    if (i > 0) {
                                                        additionalSkus.add(paramsDetails.zzc)
                                                        additionalSkuTypes.add(paramsDetails.zzd)
                                                    }
                                                }
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerTokens)
                                                if (skuDetailsTokens.isNotEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                                }
                                                if (serializedDocIds.isNotEmpty()) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                                }
                                                if (additionalSkus.isNotEmpty()) {
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus)
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                                }
                                            }
                                            // The ProductDetails branch always sets the token
                                            // list, so a client without zzq stops here. continue
                                            // moves on to the next product in the response.
                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.zzq) {
                                                val unsupportedResult = zzce.zzu
                                                billingClient.zzap(zzcb.zza(21, 2, unsupportedResult))
                                                billingClient.zzak(unsupportedResult)
                                                continue
                                            }
                                            if (skuDetails != null) {
                                                throw NullPointerException()
                                            }
                                            val hasSkuPackageName: Boolean
                                            // A non-empty packageName both adds skuPackageName and
                                            // allows request type 15 below.
                                            if (!TextUtils.isEmpty(launchDetails.zzb.optString("packageName"))) {
                                                bundle.putString(
                                                    "skuPackageName",
                                                    launchDetails.zzb.optString("packageName")
                                                )
                                                hasSkuPackageName = true
                                            } else {
                                                hasSkuPackageName = false
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null)
                                            }
                                            // A PROXY_PACKAGE extra on the activity's intent is
                                            // passed on with its installed version. A package that
                                            // is not installed is recorded as text instead of
                                            // failing the launch.
                                            val intent = activity.intent
                                            if (intent == null) {
                                                zzb.zzk("BillingClient", "Activity's intent is null.")
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                                                bundle.putString("proxyPackage", proxyPackage)
                                                try {
                                                    bundle.putString(
                                                        "proxyPackageVersion",
                                                        billingClient.zze.packageManager
                                                            .getPackageInfo(proxyPackage!!, 0).versionName
                                                    )
                                                } catch (e: PackageManager.NameNotFoundException) {
                                                    bundle.putString("proxyPackageVersion", "package not found")
                                                }
                                            }
                                            // The first matching capability picks the request
                                            // type. For example, zzt with products present gives
                                            // 17, whatever zzr and zzn are.
                                            val requestType =
                                                if (billingClient.zzt && !flowProductParams.isEmpty()) 17
                                                else if (billingClient.zzr && hasSkuPackageName) 15
                                                else if (billingClient.zzn) 9
                                                else 6
                                            // The task gets a 5000 ms limit, and the get below
                                            // also waits at most 5000 ms.
                                            future = billingClient.zzao(
                                                zzas(billingClient, requestType, launchProductId, productType, flowParams, bundle),
                                                5000L, null, billingClient.zzc
                                            )
                                            reason = 78
                                        } else {
                                            future = billingClient.zzao(
                                                zzr(billingClient, launchProductId, productType),
                                                5000L, null, billingClient.zzc
                                            )
                                            reason = 80
                                        }
                                        try {
                                            // A null future ends the flow with the same zzce.zzm
                                            // result used for a client that is not ready.
                                            if (future == null) {
                                                val failedResult = zzce.zzm
                                                billingClient.zzap(zzcb.zza(25, 2, failedResult))
                                                billingClient.zzak(failedResult)
                                                continue
                                            }
                                            // Blocks the thread running this callback for up to 5
                                            // s.
                                            val resultBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                            val responseCode = zzb.zzb(resultBundle, "BillingClient")
                                            val debugMessage = zzb.zzg(resultBundle, "BillingClient")
                                            // Any non-zero code ends the flow. reason becomes 23
                                            // only when a bundle came back, otherwise it keeps the
                                            // 78 or 80 set by the branch taken.
                                            if (responseCode != 0) {
                                                zzb.zzk(
                                                    "BillingClient",
                                                    "Unable to buy item, Error response code: $responseCode"
                                                )
                                                val errorResult = zzce.zza(responseCode, debugMessage)
                                                if (resultBundle != null) {
                                                    reason = 23
                                                }
                                                billingClient.zzap(zzcb.zza(reason, 2, errorResult))
                                                billingClient.zzak(errorResult)
                                                continue
                                            }
                                            // The PendingIntent from the response is handed to
                                            // ProxyBillingActivity, which is started from
                                            // IapCommon.activity.
                                            val buyIntent = Intent(activity, ProxyBillingActivity::class.java)
                                            buyIntent.putExtra(
                                                "BUY_INTENT",
                                                resultBundle!!.getParcelable<PendingIntent>("BUY_INTENT")
                                            )
                                            activity.startActivity(buyIntent)
                                        } catch (e: Exception) {
                                            // Timeouts and cancellations get a separate result
                                            // from every other exception thrown while launching.
                                            if (e is TimeoutException || e is CancellationException) {
                                                zzb.zzl(
                                                    "BillingClient",
                                                    "Time out while launching billing flow. Try to reconnect", e
                                                )
                                                val timeoutResult = zzce.zzn
                                                billingClient.zzap(zzcb.zza(4, 2, timeoutResult))
                                                billingClient.zzak(timeoutResult)
                                            } else {
                                                zzb.zzl(
                                                    "BillingClient",
                                                    "Exception while launching billing flow. Try to reconnect", e
                                                )
                                                val failedResult = zzce.zzm
                                                billingClient.zzap(zzcb.zza(5, 2, failedResult))
                                                billingClient.zzak(failedResult)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            billingClient.zzap(zzcb.zza(12, 2, zzce.zzF))
                        }
                    }
                }
            }

        }
    }
}
