/*
 * Runs the settings jobs end to end under Robolectric. Each test starts the launcher activity
 * through AppStart, clicks real views, and checks three things: the navigation destination, the
 * stored preferences and the intents the activity started. Each click that navigates or posts work
 * is followed by idle(), so fragment transactions and delayed tasks run before the assertions. The
 * screen helpers look the current fragment up on every call, so they always see the instance that
 * navigation left. reset restores the process-wide state a test changes: the from-settings flag,
 * the theme and the default locale.
 */
package com.minenex.cattigallery.framework.presentation.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.minenex.cattigallery.MyApplication
import com.minenex.cattigallery.framework.AppStart
import com.minenex.cattigallery.framework.presentation.choose_theme.ChooseThemeFragment
import com.minenex.cattigallery.framework.presentation.favorite.FavoriteFragment
import com.minenex.cattigallery.framework.presentation.iap.IAPFragment
import com.minenex.cattigallery.framework.presentation.language.Language
import com.minenex.cattigallery.framework.presentation.language.LanguageFragment
import com.minenex.cattigallery.framework.presentation.policy.PolicyFragment
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigalleryos.R
import com.tencent.mmkv.MMKV
import com.test.dialognew.databinding.LayoutRateBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.Locale

/** The settings-side jobs, run from the launcher activity as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    private val app = AppStart.app
    private val prefs = app.getSharedPreferences("CLEAN_PREFERENCES", 0)
    private lateinit var controller: ActivityController<Activity>

    /**
     * Moves the paused main looper's clock forward by the given seconds and runs every task due by
     * then, delayed ones included; 3 s by default.
     */
    private fun idle(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Media permission is granted up front, and the 15 s wait lets startup work finish before the
     * first destination is read.
     */
    private fun launch(firstOpen: Boolean) {
        controller = AppStart.launch(grantMedia = true, firstRun = firstOpen)
        idle(15)
    }

    private val destination get() = AppStart.currentDestination(controller.get())
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> screen() = AppStart.currentFragment(controller.get()) as T
    /**
     * Finds a tab inside the current screen by its container id; !! throws when the current screen
     * has no such child, so use it only while the main screen is shown.
     */
    private fun tab(id: Int) = screen<Fragment>().childFragmentManager.findFragmentById(id)!!
    private val setting get() = tab(R.id.frSetting) as SettingFragment
    /**
     * Pops the oldest started intent, or gives null if there is none, so each click that starts an
     * activity is read exactly once and in order.
     */
    private fun started() = shadowOf(controller.get()).nextStartedActivity

    @After
    fun reset() {
        Constants.isFromSetting = false
        MyApplication.setThemeApp(0)
        Locale.setDefault(Locale.US)
    }

    private fun chooseSpanish() {
        val language = screen<LanguageFragment>()
        // Position 1 must be Spanish, or the MMKV check below fails; if that row is not laid out
        // the view holder is null and !! throws.
        language.binding.rvLanguage.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        screen<LanguageFragment>().binding.ivDone.performClick()
        idle()
        assertEquals("es", MMKV.defaultMMKV().decodeParcelable(Language.defaultLanguage)!!.locale)
        assertEquals(R.id.mainFragment, destination)
    }

    @Test
    fun firstRunLanguageIsSavedAndLeadsToTheMainScreen() {
        launch(firstOpen = true)
        assertEquals(R.id.languageFragment, destination)
        assertEquals(View.GONE, screen<LanguageFragment>().binding.ivBack.visibility)
        chooseSpanish()
        // The default is true, so this fails both when the flag is never written and when it stays
        // true.
        assertFalse(prefs.getBoolean("isFirstOpen", true))
        assertEquals("es", controller.get().resources.configuration.locales[0].language)
    }

    @Test
    fun languageFromSettingsReturnsToSettings() {
        launch(firstOpen = false)
        setting.binding.btnLanguage.performClick()
        idle()
        assertEquals(R.id.languageFragment, destination)
        assertEquals(View.VISIBLE, screen<LanguageFragment>().binding.ivBack.visibility)
        chooseSpanish()
    }

    @Test
    fun themeAsksBeforeLeavingUnsavedAndSavedDarkChangesTheTextColour() {
        launch(firstOpen = false)
        setting.binding.btnChooseTheme.performClick()
        idle()
        assertEquals(R.id.chooseThemeFragment, destination)
        screen<ChooseThemeFragment>().binding.imgDark.performClick()
        screen<ChooseThemeFragment>().binding.ivBack.performClick()
        // Dark was picked but not saved, so back asks first; Cancel in that dialog leaves without
        // saving.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        idle()
        assertEquals(R.id.mainFragment, destination)
        // The default is also 0, so this holds whether the key was left untouched or written as 0.
        assertEquals(0, prefs.getInt("appTheme", 0))

        setting.binding.btnChooseTheme.performClick()
        idle()
        screen<ChooseThemeFragment>().binding.imgDark.performClick()
        screen<ChooseThemeFragment>().binding.btnSaveTheme.performClick()
        idle()
        assertEquals(R.id.mainFragment, destination)
        assertEquals(1, prefs.getInt("appTheme", 0))
        assertEquals(Color.WHITE, setting.binding.tvCurrentVersion.currentTextColor)
    }

    @Test
    fun settingsRowsOpenMailShareStoreAndPolicy() {
        launch(firstOpen = false)
        setting.binding.btnFeedBack.performClick()
        assertEquals("mailto:support@mail.example", started().dataString)
        setting.binding.btnShare.performClick()
        // Share goes through a chooser whose EXTRA_INTENT is the send intent; this overload of
        // getParcelableExtra needs SDK 33 or above.
        val shared = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=${app.packageName}"))
        setting.binding.btnCheckVersion.performClick()
        assertEquals("market://details?id=${app.packageName}", started().dataString)
        setting.binding.btnPolicy.performClick()
        idle()
        assertTrue(screen<PolicyFragment>().binding.tvPolicy.text.startsWith("Privacy Policy"))
        screen<PolicyFragment>().binding.btnBack.performClick()
        idle()
        assertEquals(R.id.mainFragment, destination)
    }

    @Test
    fun buyingEndsUnpaidAndTheRemoveAdsRowStays() {
        launch(firstOpen = false)
        setting.binding.btnRemoveAds.performClick()
        idle()
        assertEquals(R.id.IAPFragment, destination)
        // Online over Wi-Fi, as the purchase screen checks it.
        val wifi = ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        // getTypeName() reads this field, so the network reports WIFI by name as well as by type.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        screen<IAPFragment>().binding.tvBuyNow.performClick()
        idle()
        // The billing stub ends every purchase as USER_CANCELED unless
        // BillingClient.answerPaidInTest is true. This test leaves it false, so premium is never
        // set and the remove-ads row stays.
        assertFalse(prefs.getBoolean("isPremium", false))
        screen<IAPFragment>().binding.txtNotNow.performClick()
        idle()
        assertEquals(R.id.mainFragment, destination)
        assertEquals(View.VISIBLE, setting.binding.btnRemoveAds.visibility)
    }

    @Test
    fun fiveStarsOnTheFavouritesTabOpenTheStoreAndAreRemembered() {
        launch(firstOpen = false)
        val rateView = (tab(R.id.frFavorite) as FavoriteFragment).binding.rateView
        val rate = LayoutRateBinding.bind(rateView.getChildAt(0))
        rate.ivStar5.performClick()
        rate.btnRate2.performClick()
        assertEquals("market://details?id=${app.packageName}", started().dataString)
        assertTrue(prefs.getBoolean("Rate", false))
        assertEquals(View.GONE, rateView.visibility)
    }
}
