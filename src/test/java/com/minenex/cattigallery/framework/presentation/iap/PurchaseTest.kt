/*
 * Checks the in-app purchase flow under Robolectric. The shared IapCommon client connects with a
 * PrefUtil over the activity's preferences. A product query is then sent with IapCommon's own
 * callback as the handler. The test expects the premium state in Constants and in the isPremium
 * preference, and expects the activity to finish.
 */
package com.minenex.cattigallery.framework.presentation.iap

import android.app.Activity
import android.os.Looper
import androidx.viewpager22.AdsSDK
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.minenex.cattigallery.framework.presentation.splash.IapCommon
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = activity.getSharedPreferences("CLEAN_PREFERENCES", 0)

    /**
     * The flags in BillingClient, IapCommon, Constants and AdsSDK are static and outlive a test,
     * so each is put back after every run; otherwise a later test would start as premium or reuse
     * this test's client.
     */
    @After
    fun reset() {
        BillingClient.answerPaidInTest = false
        IapCommon.billingClient = null
        Constants.PREMIUM = false
        AdsSDK.isPremium = false
    }

    @Test
    fun aPaidPurchaseIsAcknowledgedAndRestartsAsPremium() {
        // Must be set before connect so the client answers the product query with a paid purchase
        // rather than an unpaid one.
        BillingClient.answerPaidInTest = true
        // Connects as MainActivity does, then asks to buy as the purchase screen does.
        IapCommon.connect(activity, PrefUtil(prefs, prefs.edit()), null)
        // The connection completes through the main looper, so the looper is drained before
        // billingClient is read; read any earlier, the !! could throw.
        shadowOf(Looper.getMainLooper()).idle()
        IapCommon.billingClient!!.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(IapCommon.iapList).build(),
            IapCommon::onProductDetailsResponse
        )
        // Idling runs the queued product response; all three asserts below depend on it having
        // been handled.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Constants.PREMIUM)
        assertTrue(prefs.getBoolean("isPremium", false))
        // A finishing activity is how the premium restart shows up here.
        assertTrue(activity.isFinishing)
    }
}
