/*
 * Robolectric tests that drive the real launcher activity through AppStart. They cover
 * splash-to-main with sample media, the first-run path with an online network, switching bottom
 * tabs, and a denied media permission recovered through the app's settings screen. Each test
 * launches, then polls with AppStart.runUntil until the wanted screen or data appears, and only
 * then asserts. The private helpers read the current MainFrag and its four tab buttons so that
 * every test checks the same screen state.
 */
package com.minenex.cattigallery.framework

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.viewpager22.AdsSDK
import com.admob.AdType
import com.admob.TAdCallback
import android.content.pm.PackageManager
import android.provider.Settings
import com.karumi.dexter.DexterActivity
import com.minenex.cattigallery.framework.presentation.main.MainFrag
import com.minenex.cattigalleryos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Returns null while the current fragment is not MainFrag, so it can be polled before the main
     * screen exists.
     */
    private fun main(activity: Activity) = AppStart.currentFragment(activity) as? MainFrag

    /**
     * The four bottom tab buttons, which the tests require to be all enabled or all disabled
     * together.
     */
    private fun tabs(main: MainFrag) = main.binding.run { listOf(btnGallery, btnFavorite, btnAlbum, btnSetting) }

    @Test
    fun launcherRunsSplashToMainScreenWithSampleMediaCounted() {
        val activity = AppStart.launch(grantMedia = true).get()
        AppStart.runUntil { main(activity)?.dataLocal?.listMedia?.isNotEmpty() == true }
        assertEquals(R.id.mainFragment, AppStart.currentDestination(activity))
        val media = main(activity)!!.dataLocal.listMedia
        // The sample media holds three items with isImage 2 and two with any other value.
        assertEquals(3, media.count { it.isImage == 2 })
        assertEquals(2, media.count { it.isImage != 2 })
        assertTrue(tabs(main(activity)!!).all { it.isEnabled })
    }

    @Test
    fun firstRunOnlineShowsTheOpenAdThenTheLanguageScreen() {
        // Collects the ad types whose loading starts through AdsSDK.adCallback, so the test can
        // see which ads the splash asked for.
        val loads = mutableListOf<AdType>()
        AdsSDK.adCallback = object : TAdCallback {
            override fun onAdStartLoading(adUnit: String, type: AdType) {
                loads += type
            }
        }
        // Online: a connected network named WIFI, as the splash's check reads it.
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        // ShadowNetworkInfo.newInstance takes no type name, so the private field is written by
        // reflection.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        shadowOf(AppStart.app.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        // firstRun launches the app as on its first start. That path ends on the language screen,
        // not the main screen.
        val activity = AppStart.launch(grantMedia = true, firstRun = true).get()
        AppStart.runUntil { AppStart.currentDestination(activity) == R.id.languageFragment }
        // Checks only that an open-app ad began loading, not that it was displayed.
        assertTrue(AdType.OpenApp in loads)
    }

    @Test
    fun bottomTabsShowTheirScreens() {
        val activity = AppStart.launch(grantMedia = true).get()
        AppStart.runUntil { main(activity)?.dataLocal?.listMedia?.isNotEmpty() == true }
        val main = main(activity)!!
        // Each tab click must show its own frame and hide the one shown before. frGallery is an
        // included binding, so its visibility is read from root.
        main.binding.btnAlbum.performClick()
        assertTrue(main.binding.frAlbum.isShown)
        assertFalse(main.binding.frGallery.root.isShown)
        main.binding.btnSetting.performClick()
        assertTrue(main.binding.frSetting.isShown)
        assertFalse(main.binding.frAlbum.isShown)
        main.binding.btnGallery.performClick()
        assertTrue(main.binding.frGallery.root.isShown)
        assertFalse(main.binding.frSetting.isShown)
    }

    @Test
    fun deniedPermissionShowsNoPermissionViewWithTabsOffAndSettingsReturnLoads() {
        // Launched without media permission, so the splash starts Dexter's request screen instead
        // of loading media.
        val activity = AppStart.launch(grantMedia = false).get()
        // The splash asks through Dexter's request screen; the user refuses.
        val request = shadowOf(AppStart.app).nextStartedActivity
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, request).setup().get()
        val asked = shadowOf(dexter).lastRequestedPermission
        // Answers every requested permission with PERMISSION_DENIED. The array is sized to match
        // the request.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // No media can load while permission is denied, so the wait is for the main fragment's
        // view instead.
        AppStart.runUntil { main(activity)?.view != null }
        val main = main(activity)!!
        assertTrue(main.binding.rlNoPermission.isShown)
        assertTrue(tabs(main).none { it.isEnabled })

        // Tapping it opens the app's settings; allowed there, the return loads the media.
        main.binding.rlNoPermission.performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        // Permission is granted before the result comes back, so the returning screen finds it
        // already allowed.
        shadowOf(AppStart.app).grantPermissions(*AppStart.mediaPermissions)
        // The result comes back as RESULT_CANCELED. The test still expects the media to load, so
        // the reload follows the permission state rather than the result code.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, Intent())
        AppStart.runUntil { main.dataLocal.listMedia.isNotEmpty() }
        assertFalse(main.binding.rlNoPermission.isShown)
        assertTrue(tabs(main).all { it.isEnabled })
    }
}
