/*
 * Splash screen that waits for a permission check, then either shows a consent form and an open ad
 * before moving on or moves on at once, while a progress bar fills. Both permission callbacks run
 * the same ad, timer and navigation sequence. navToHome and onResume share the isGoHome flag, so
 * once navigation has been attempted it is attempted again on every later resume.
 */
package com.minenex.cattigallery.framework.presentation.splash

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActionOnlyNavDirections
import com.admob.ads.open.AdmobOpenSplash
import com.admob.cmp.GDPRUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.minenex.cattigallery.databinding.FragmentSplashNewBinding
import com.minenex.cattigallery.util.PermisstionUntils
import com.minenex.cattigallery.util.PrefUtil
import com.minenex.cattigalleryos.R

class SplashFrag(private val prefUtil: PrefUtil
) :
    Hilt_SplashFrag<FragmentSplashNewBinding>(FragmentSplashNewBinding::inflate),
    PurchasesUpdatedListener {

    /**
     * Set by navToHome and never cleared; onResume reads it to repeat navigation.
     */
    private var isGoHome: Boolean = false

    override fun init(view: View) {

        // Back presses are swallowed while the splash screen is shown
        activity?.onBackPressedDispatcher?.addCallback(this) {
        }

        activity?.let {
            // The first callback also starts loading images and videos with -1 before running the
            // same flow as the second callback.
            PermisstionUntils.checkPermisstion(it, {
                imageViewModel.getAllImageAndVideoNew(-1)
                // Ads run only when online and isPremium is false. A missing isPremium key counts
                // as not premium.
                if (haveInternet() && !prefUtil.sharedPreferences.getBoolean("isPremium", false)){
                    GDPRUtils.showCMP(activity as AppCompatActivity, false) {
                        AdmobOpenSplash.show("openSplash", 12000L) {
                            // Navigation waits 1000 ms after the ad callback returns.
                            Handler(Looper.getMainLooper()).postDelayed({
                                navToHome()
                            }, 1000)
                        }
                    }
                }else{
                    navToHome()
                }
                // Ticks every 10 ms for 1000 ms, which is about 100 ticks of +1 each, capped at
                // 100. If the binding is null by then, the resulting exception is swallowed.
                object : CountDownTimer(1000, 10) {

                    override fun onTick(millisUntilFinished: Long) {
                        try {
                            if (_binding!!.pgStart.progress < 100){
                                _binding!!.pgStart.progress += 1
                            }
                        }catch (e: Exception){

                        }
                    }

                    override fun onFinish() {

                    }
                }.start()
                _binding!!.imgLogo.setOnClickListener {

                }

            }, {
                if (haveInternet() && !prefUtil.sharedPreferences.getBoolean("isPremium", false)){
                    GDPRUtils.showCMP(activity as AppCompatActivity, false) {
                        AdmobOpenSplash.show("openSplash", 12000L) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                navToHome()
                            }, 1000)
                        }
                    }
                }else{
                    navToHome()
                }
                object : CountDownTimer(1000, 10) {
                    override fun onTick(millisUntilFinished: Long) {
                        try {
                            if (_binding!!.pgStart.progress < 100){
                                _binding!!.pgStart.progress += 1
                            }
                        }catch (e: Exception){

                        }
                    }

                    override fun onFinish() {

                    }
                }.start()
                _binding!!.imgLogo.setOnClickListener {

                }
            })

        }
    }

    override fun subscribeObserver(view: View) {
    }
    fun navToHome() {
        isGoHome = true
        // A missing isFirstOpen key defaults to true, so the language screen is chosen.
        if (prefUtil.sharedPreferences.getBoolean("isFirstOpen", true))
            safeNavNoResume(ActionOnlyNavDirections(R.id.action_splashFrag_to_languageFragment))
        else safeNavNoResume(ActionOnlyNavDirections(R.id.action_splashFrag_to_mainFragment))
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
    }

    override fun onResume() {
        super.onResume()
        // Because isGoHome stays true, this call repeats whenever the fragment resumes after
        // navigation was first attempted.
        if (isGoHome) navToHome()
    }

}
