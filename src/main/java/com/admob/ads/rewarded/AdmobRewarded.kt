/*
 * Loads and shows a rewarded ad for a configured space, then continues the caller through one of
 * two lambdas: onUserEarnedReward or onFailureUserNotEarn. show looks up the ad slot and checks
 * the global and per-slot conditions. If they all pass, it can show a loading dialog, starts the
 * load and reports each lifecycle event first to the shared AdsSDK.adCallback and then to the
 * optional per-call callback. Once loaded, the ad is shown from a waitActivityResumed block. When
 * the rewarded feature is off, or a loading condition fails, the reward continuation runs directly
 * without any ad.
 */
package com.admob.ads.rewarded

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.admob.AdFormat
import com.admob.AdType
import com.admob.AdsChild
import com.admob.TAdCallback
import com.admob.isEnable
import com.admob.isNetworkAvailable
import com.admob.waitActivityResumed
import androidx.viewpager22.AdsSDK
import com.admob.ui.dialogs.DialogShowLoadingAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Holds no fields, so each call builds its own dialog and callbacks, and calls share nothing.
 */
object AdmobRewarded {

    /**
     * Show ads rewarded
     * @param activity : Activity
     * @param space : adsId space
     * @param onUserEarnedReward. Đây sẽ là logic tiếp theo khi user nhận được reward
     * @param onFailureUserNotEarn: Đây sẽ là logic tiếp theo khi load hoặc hiển thị quảng cáo thất bại, ko được reward
     * @param callback  Giống như AdsSDK.adCallback nhưng dành riêng cho
     * quảng cáo này, nếu cần thì truyền biến này vào còn ko thì ko cần
     */
    fun show(
        activity: AppCompatActivity,
        space: String,
        showLoading: Boolean = true,
        callback: TAdCallback? = null,
        onFailureUserNotEarn: () -> Unit = {},
        onUserEarnedReward: () -> Unit
    ) {
        val adChild: AdsChild? = AdsSDK.getAdChild(space)
        // With no ad slot configured for this space, nothing loads and the caller goes on through
        // onFailureUserNotEarn.
        if (adChild == null) {
            onFailureUserNotEarn.invoke()
            return
        }
        val adsId = adChild.adsId
        // With the rewarded feature switched off globally, the reward is granted at once: no ad,
        // no dialog and no callback events.
        if (!AdsSDK.isEnableRewarded) {
            onUserEarnedReward.invoke()
            return
        }
        // Every condition must hold to load. If any fails, for example a premium user or no
        // network, the else branch grants the reward without an ad, unlike the missing-slot case,
        // which runs the failure path.
        if (isNetworkAvailable(AdsSDK.app) && !AdsSDK.isPremium && adChild.adsType == AdFormat.reward &&
            isNetworkAvailable(AdsSDK.app) && isEnable(adChild)
        ) {
            // The dialog is kept in a local so both load outcomes can dismiss it. It stays null
            // when showLoading is false, which is why every dismiss uses a safe call.
            var dialogShowLoadingAds: DialogShowLoadingAds? = null
            if (showLoading) {
                dialogShowLoadingAds = DialogShowLoadingAds(activity)
                dialogShowLoadingAds.show()
            }

            // Every event here and below reaches the global callback first and the per-call
            // callback second.
            AdsSDK.adCallback.onAdStartLoading(adsId, AdType.Rewarded)
            callback?.onAdStartLoading(adsId, AdType.Rewarded)


            // The load uses the application object from AdsSDK, and the activity is only used
            // later to show the ad.
            RewardedAd.load(
                AdsSDK.app,
                adsId,
                AdsSDK.defaultAdRequest(),
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.e("AdsDebug-1", "onAdFailedToLoad")
                        super.onAdFailedToLoad(error)
                        AdsSDK.adCallback.onAdFailedToLoad(adsId, AdType.Rewarded, error)
                        callback?.onAdFailedToLoad(adsId, AdType.Rewarded, error)

                        // On load failure the caller gets the no-reward continuation before the
                        // loading dialog is dismissed.
                        onFailureUserNotEarn.invoke()
                        dialogShowLoadingAds?.dismiss()
                    }

                    override fun onAdLoaded(rewardedAd: RewardedAd) {
                        Log.e("AdsDebug-1", "onAdLoaded")
                        super.onAdLoaded(rewardedAd)
                        AdsSDK.adCallback.onAdLoaded(adsId, AdType.Rewarded)
                        callback?.onAdLoaded(adsId, AdType.Rewarded)
                        // Paid events reach only the per-call callback, never the global
                        // AdsSDK.adCallback.
                        rewardedAd.setOnPaidEventListener { callback?.onPaidValueListener() }

                        rewardedAd.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                Log.e("AdsDebug-1", "onAdClicked")
                                super.onAdClicked()
                                AdsSDK.adCallback.onAdClicked(adsId, AdType.Rewarded)
                                callback?.onAdClicked(adsId, AdType.Rewarded)
                            }

                            // Closing the ad runs neither continuation. So if the user closes it
                            // before the reward listener fires, only the dismissal events report
                            // the outcome.
                            override fun onAdDismissedFullScreenContent() {
                                /**
                                 * Chú ý xử lý chỗ này, nếu quảng cáo đã đóng mà chưa được reward
                                 * thì phải cho user trở lại, khỏi thực hiện action mà phải reward thì dùng onUserEarnedReward
                                 */

                                Log.e("AdsDebug-1", "onAdDismissedFullScreenContent")
                                super.onAdDismissedFullScreenContent()

                                AdsSDK.adCallback.onAdDismissedFullScreenContent(adsId, AdType.Rewarded)
                                callback?.onAdDismissedFullScreenContent(adsId, AdType.Rewarded)
                            }

                            // The loading dialog was already dismissed before show was called, so
                            // this path only reports the error and runs the no-reward
                            // continuation.
                            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                Log.e("AdsDebug-1", "onAdFailedToShowFullScreenContent")
                                super.onAdFailedToShowFullScreenContent(error)
                                AdsSDK.adCallback.onAdFailedToShowFullScreenContent(adsId, error.message, AdType.Rewarded)
                                callback?.onAdFailedToShowFullScreenContent(adsId, error.message, AdType.Rewarded)

                                onFailureUserNotEarn.invoke()
                            }

                            override fun onAdImpression() {
                                Log.e("AdsDebug-1", "onAdImpression")
                                super.onAdImpression()

                                AdsSDK.adCallback.onAdImpression(adsId, AdType.Rewarded)
                                callback?.onAdImpression(adsId, AdType.Rewarded)
                            }

                            override fun onAdShowedFullScreenContent() {
                                Log.e("AdsDebug-1", "onAdShowedFullScreenContent")
                                super.onAdShowedFullScreenContent()

                                AdsSDK.adCallback.onAdShowedFullScreenContent(adsId, AdType.Rewarded)
                                callback?.onAdShowedFullScreenContent(adsId, AdType.Rewarded)
                            }
                        })
                        waitActivityResumed(activity) {
                            // Dismissing the dialog and calling show happen together in this
                            // block, so the dialog stays up until the ad is about to appear.
                            dialogShowLoadingAds?.dismiss()
                            rewardedAd.show(
                                activity
                            ) { // Handle the reward.
                                Log.e("AdsDebug-1", "onUserEarnedReward")
                                onUserEarnedReward.invoke()
                            }
                        }
                    }
                })
        } else {
            // A failed check here grants the reward without loading, so offline or premium users
            // are never blocked from the rewarded action.
            onUserEarnedReward.invoke()
        }
    }
}
