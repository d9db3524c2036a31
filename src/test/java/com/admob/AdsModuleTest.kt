/*
 * Robolectric tests of the ads module's fallback paths. setUp registers three ad spaces and a
 * callback that writes each load start and no-fill into events, so tests can check order as well
 * as count. Every request in these tests ends without an ad, and each test checks that the
 * caller's next action still runs exactly once, that a native slot stays empty, or that a premium
 * user starts no load at all.
 */
package com.admob

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager22.AdsSDK
import com.admob.ads.interstitial.AdmobInter
import com.admob.ads.interstitial.AdmobInterSplash
import com.admob.ads.nativead.AdmobNative
import com.admob.ads.open.AdmobOpenSplash
import com.admob.ads.rewarded.AdmobRewarded
import com.admob.cmp.GDPRUtils
import com.google.android.gms.ads.LoadAdError
import com.minenex.cattigalleryos.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdsModuleTest {
    private val events = mutableListOf<String>()
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // Each space name is what the show calls pass; the unit id is what appears in events.
        AdsSDK.init(
            RuntimeEnvironment.getApplication(),
            AdsChild("openSplash", "open-unit", AdFormat.open),
            AdsChild("nativeLanguage", "native-unit", AdFormat.native),
            AdsChild("interGallery", "inter-unit", AdFormat.interstitial)
        )
        // Every test starts as a non-premium user; only the premium test turns it on.
        AdsSDK.isPremium = false
        AdsSDK.adCallback = object : TAdCallback {
            override fun onAdStartLoading(adUnit: String, type: AdType) {
                events += "load $adUnit"
            }

            override fun onAdFailedToLoad(adUnit: String, type: AdType, error: LoadAdError) {
                events += "no fill $adUnit"
            }
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Set before setup, since an AppCompatActivity needs an AppCompat theme when it is
        // created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        activity = controller.setup().get()
    }

    /**
     * Runs queued main-thread tasks without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun splashGoesThroughConsentAndAppOpenAttemptToNextActionOnce() {
        var next = 0
        GDPRUtils.showCMP(activity, false) {
            events += "consent done"
            AdmobOpenSplash.show("openSplash", 12000L) { next++ }
        }
        idle()
        // Consent completes before the app-open load starts.
        assertEquals(listOf("consent done", "load open-unit", "no fill open-unit"), events)
        assertEquals(1, next)
        // Moving past the 12000 ms timeout checks that the timeout does not run the next action a
        // second time.
        shadowOf(Looper.getMainLooper()).idleFor(13, TimeUnit.SECONDS)
        assertEquals(1, next)
    }

    @Test
    fun interstitialRequestStillRunsNextActionOnce() {
        var next = 0
        // As MainActivity.showAdsInter asks before a gallery navigation.
        AdmobInterSplash.show("interGallery", 5000L) { next++ }
        idle()
        assertEquals(1, next)
        assertEquals(listOf("load inter-unit", "no fill inter-unit"), events)
        // 6 s passes the 5000 ms timeout.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        assertEquals(1, next)
    }

    @Test
    fun rewardedForASpaceWithNoSlotGoesOnWithoutAReward() {
        var failed = 0
        // An unknown space fails at once, with no looper idle; calling the reward lambda would
        // throw and fail the test.
        AdmobRewarded.show(activity, "noSuchSpace", onFailureUserNotEarn = { failed++ }) { error("rewarded with no ad") }
        assertEquals(1, failed)
    }

    @Test
    fun nativeSlotStaysEmptyAfterNoFill() {
        val slot = FrameLayout(activity)
        // As the language screen asks for its native ad.
        AdmobNative.show(slot, "nativeLanguage", R.layout.native_ads_large, false, object : TAdCallback {})
        idle()
        assertEquals(0, slot.childCount)
        assertEquals(View.GONE, slot.visibility)
        assertEquals(listOf("load native-unit", "no fill native-unit"), events)
    }

    @Test
    fun premiumUserTriggersNoLoadAndGoesOn() {
        AdsSDK.isPremium = true
        var next = 0
        val slot = FrameLayout(activity)
        AdmobOpenSplash.show("openSplash", 12000L) { next++ }
        AdmobInter.show("interGallery") { next++ }
        AdmobNative.show(slot, "nativeLanguage", R.layout.native_ads_large, false, object : TAdCallback {})
        idle()
        // One next action from the open splash and one from the interstitial.
        assertEquals(2, next)
        assertEquals(0, slot.childCount)
        // No event at all shows that premium skips even the load start.
        assertEquals(emptyList<String>(), events)
    }
}
