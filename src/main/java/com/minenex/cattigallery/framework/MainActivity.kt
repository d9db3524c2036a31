/*
 * Single activity that prepares the window background and locale, starts billing and then inflates
 * the navigation host. It also lets fragments run an action behind the gallery interstitial
 * through showAdsInter.
 */
package com.minenex.cattigallery.framework

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import com.admob.ads.interstitial.AdmobInterSplash
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.minenex.cattigallery.framework.presentation.common.DataStateChangeListener
import com.minenex.cattigallery.framework.presentation.language.Language
import com.minenex.cattigallery.framework.presentation.language.setAppLanguage
import com.minenex.cattigallery.framework.presentation.splash.IapCommon
import com.minenex.cattigallery.util.PrefUtil
import com.minenex.cattigalleryos.R
import com.minenex.common.ColorUtil
import com.tencent.mmkv.MMKV
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * The launcher activity: hosts MainNavHostFragment, which starts at the splash screen.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), DataStateChangeListener {
    /**
     * Filled by Hilt during super.onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var prefUtil: PrefUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must stay first: prefUtil is injected here, and the billing connection below uses it.
        super.onCreate(savedInstanceState)
        // The saved theme's background, the colour the custom views are drawn over.
        ColorUtil.instance?.let { window.setBackgroundDrawable(ColorDrawable(it.colorBackground)) }
        // The language saved on the language screen.
        MMKV.defaultMMKV().decodeParcelable(Language.defaultLanguage)?.let { setAppLanguage(this, Locale(it.locale)) }
        // Billing for the purchase screen, held with this activity (a recreated one takes over).
        IapCommon.connect(this, prefUtil, Firebase.analytics)
        // Inflated last, after the background and language steps have run.
        setContentView(R.layout.activity_main)
    }

    /**
     * Shows the gallery interstitial (waiting up to 5 s for it to load), then runs next; next runs
     * at once when ads are off, the user is premium or offline.
     */
    fun showAdsInter(next: () -> Unit) {
        // The space name is the one MyApplication registers with AdsSDK.init under this constant.
        AdmobInterSplash.show(SPACE_INTER_GALLERY, 5000L, nextAction = next)
    }

    /**
     * The bottom tabs belong to MainFrag's view, which the navigation replaces, so there is
     * nothing left to hide here.
     */
    fun hideBottomNav() {
    }

    companion object {
        /**
         * Also used by MyApplication's AdsSDK.init, so both sides name the same ad space.
         */
        const val SPACE_INTER_GALLERY = "interGallery"
    }
}
