/*
 * Application start-up: after Hilt injects the preferences, it installs the shared fonts and theme
 * colours, initialises MMKV, reads the premium flag and registers the ad spaces, then loads the
 * resume interstitial. All of this runs in onCreate, before any activity exists, so MainActivity
 * can read ColorUtil.instance and MMKV directly. setThemeApp also serves later theme changes by
 * updating the same ColorUtil object in place.
 */
package com.minenex.cattigallery

import android.graphics.Color
import android.graphics.Typeface
import androidx.viewpager22.AdsSDK
import com.admob.AdFormat
import com.admob.AdsChild
import com.admob.ads.interstitial.AdmobInterResume
import com.minenex.cattigallery.framework.MainActivity
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.PrefUtil
import com.tencent.mmkv.MMKV
import com.minenex.common.ColorUtil
import com.minenex.common.TypeFaceUtil
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
    @Inject
    lateinit var prefUtil: PrefUtil

    override fun onCreate() {
        // Injects prefUtil first.
        super.onCreate()
        TypeFaceUtil.instance = TypeFaceUtil().apply {
            art = Typeface.create("serif", Typeface.BOLD_ITALIC)
            regular = Typeface.create("sans-serif", Typeface.NORMAL)
            medium = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            light = Typeface.create("sans-serif-light", Typeface.NORMAL)
            bold = Typeface.create("sans-serif", Typeface.BOLD)
            semibold = Typeface.create("sans-serif-medium", Typeface.BOLD)
        }
        // A missing "appTheme" key yields 0, the light colours.
        setThemeApp(prefUtil.sharedPreferences.getInt("appTheme", 0))
        // LanguageFragment keeps the chosen language in MMKV.
        MMKV.initialize(this)
        // The purchase path saves "isPremium"; a premium user gets no ads and no "remove ads" row.
        val isPremium = prefUtil.sharedPreferences.getBoolean("isPremium", false)
        // Stored in Constants.PREMIUM and handed to the ad SDK below, so both read the same saved
        // value.
        Constants.PREMIUM = isPremium
        AdsSDK.init(
            this,
            AdsChild(SPACE_OPEN_SPLASH, "ca-app-pub-3940256099942544/9257395921", AdFormat.open),
            AdsChild(SPACE_NATIVE_LANGUAGE, "ca-app-pub-3940256099942544/2247696110", AdFormat.native),
            AdsChild(MainActivity.SPACE_INTER_GALLERY, "ca-app-pub-3940256099942544/1033173712", AdFormat.interstitial),
            AdsChild(SPACE_INTER_RESUME, "ca-app-pub-3940256099942544/1033173712", AdFormat.interstitial)
        ).isPremium = isPremium
        // The welcome-back interstitial offered when the app returns from the background.
        AdmobInterResume.load(SPACE_INTER_RESUME)
    }

    /**
     * These strings are the keys AdsSDK.init registers; the show and load calls must pass the same
     * ones.
     */
    companion object {
        // The ad spaces the screens name.
        const val SPACE_OPEN_SPLASH = "openSplash"
        const val SPACE_NATIVE_LANGUAGE = "nativeLanguage"
        const val SPACE_INTER_RESUME = "interResume"

        /**
         * Sets the colours the custom views read when they are built: 0 light, 1 dark.
         */
        @JvmStatic
        fun setThemeApp(theme: Int) {
            // Created once and stored; later calls overwrite the fields of that same object.
            val colors = ColorUtil.instance ?: ColorUtil().also { ColorUtil.instance = it }
            // Only 1 counts as dark; 0, 2 or any other value gives the light colours.
            val dark = theme == 1
            colors.colorBackground = if (dark) Color.BLACK else Color.WHITE
            colors.colorText = if (dark) Color.WHITE else Color.BLACK
            colors.colorIcon = if (dark) Color.WHITE else Color.BLACK
        }
    }
}
