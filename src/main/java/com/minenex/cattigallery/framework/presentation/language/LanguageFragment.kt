/*
 * Lets the user pick an app language from a list, stores the choice in MMKV and applies it. The
 * selection lives in currentLang: list taps change it and rebuild the Epoxy models, and the save
 * button and done icon both persist it and apply it. Both then clear the first-open flag, recreate
 * the activity and either go to the main screen or back, depending on Constants.isFromSetting. A
 * large native ad fills nativeGroup only when online and not premium; otherwise the save button is
 * shown at once.
 */
package com.minenex.cattigallery.framework.presentation.language

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.admob.AdType
import com.admob.TAdCallback
import com.admob.ads.nativead.AdmobNative
import com.google.android.gms.ads.LoadAdError
import com.tencent.mmkv.MMKV
import com.minenex.cattigallery.ItemLanguageBindingModel_
import com.minenex.cattigallery.databinding.FragmentLanguageBinding
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.PrefUtil
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.setPreventDoubleClickItem
import com.minenex.cattigallery.util.show
import com.minenex.cattigalleryos.R
import java.util.Locale

class LanguageFragment(private val prefUtil: PrefUtil) :
    BaseFragment<FragmentLanguageBinding>(FragmentLanguageBinding::inflate) {
    /**
     * Starts as the stored language, or Language.defaultLanguage when decoding returns null; the
     * row click handler and both save handlers read and replace it.
     */
    var currentLang: Language.LanguageEntity =
        MMKV.defaultMMKV().decodeParcelable(Language.defaultLanguage)
            ?: Language.defaultLanguage

    override fun init(view: View): Unit = with(binding) {
        // The back arrow only appears when opened from settings, which matches the back-press
        // callback below.
        ivBack.visibility = if (Constants.isFromSetting) View.VISIBLE else View.GONE
        // A missing "isPremium" key counts as not premium, so the ad is requested.
        if (haveInternet() && !prefUtil.sharedPreferences.getBoolean("isPremium", false)) {
            AdmobNative.show(
                binding.nativeGroup,
                "nativeLanguage",
                R.layout.native_ads_large,
                false,
                object : TAdCallback {
                    // Clicking the ad hides the ad group and reveals the save button, the same end
                    // state as the no-ad branch.
                    override fun onAdClicked(adUnit: String, type: AdType) {
                        super.onAdClicked(adUnit, type)
                        binding.nativeGroup.gone()
                        binding.btnSave.show()
                    }

                    // These overrides only forward to the TAdCallback defaults and add no
                    // behaviour.
                    override fun onAdClosed(adUnit: String, type: AdType) {
                        super.onAdClosed(adUnit, type)
                    }

                    override fun onAdDismissedFullScreenContent(
                        adUnitId: String, type: AdType
                    ) {
                        super.onAdDismissedFullScreenContent(adUnitId, type)
                    }

                    override fun onAdFailedToLoad(adUnit: String, type: AdType, error: LoadAdError) {
                        super.onAdFailedToLoad(adUnit, type, error)
                    }

                    override fun onAdFailedToShowFullScreenContent(
                        adUnitId: String, s: String, type: AdType
                    ) {
                        super.onAdFailedToShowFullScreenContent(adUnitId, s, type)
                    }

                    override fun onAdImpression(adUnit: String, type: AdType) {
                        super.onAdImpression(adUnit, type)
                    }

                    override fun onAdLoaded(adUnit: String, type: AdType) {
                        super.onAdLoaded(adUnit, type)
                    }

                    override fun onAdOpened(adUnit: String, type: AdType) {
                        super.onAdOpened(adUnit, type)
                    }

                    override fun onAdShowedFullScreenContent(adUnit: String, type: AdType) {
                        super.onAdShowedFullScreenContent(adUnit, type)
                    }

                    override fun onAdStartLoading(adUnit: String, type: AdType) {
                        super.onAdStartLoading(adUnit, type)
                    }

                    override fun onAdSwipeGestureClicked(adUnit: String, type: AdType) {
                        super.onAdSwipeGestureClicked(adUnit, type)
                    }

                    override fun onDisable() {
                        super.onDisable()
                    }

                    override fun onPaidValueListener(bundle: Bundle?) {
                        super.onPaidValueListener(bundle)
                    }

                    override fun onSetInterFloorId() {
                        super.onSetInterFloorId()
                    }
                }
            )
        } else {
            // Without an ad, the save button is shown straight away.
            binding.nativeGroup.gone()
            binding.btnSave.show()
        }
        // Rows are keyed by locale, and only the first language in the list is flagged as default;
        // the checked row is the one whose locale equals currentLang's.
        rvLanguage.withModels {
            Language.getLanguages().forEachIndexed { index, entity ->
                ItemLanguageBindingModel_().id(entity.locale)
                    .isDefault(index == 0)
                    .isChecked(currentLang.locale == entity.locale)
                    .lang(entity.language)
                    .flagRes(entity.iconRes)
                    .onCheckPress {
                        // Tapping the row that is already checked does nothing. For example, with
                        // "en" checked, tapping "fr" sets currentLang to fr and rebuilds, so fr
                        // becomes checked and en unchecked.
                        if (entity.locale != currentLang.locale) {
                            currentLang = entity
                            rvLanguage.requestModelBuild()
                        }
                    }
                    .addTo(this)
            }
        }
        // Scrolls to the stored language's row; if no locale matches, the list stays at the top.
        Language.getLanguages().forEachIndexed { index, entity ->
            if (currentLang.locale == entity.locale) rvLanguage.scrollToPosition(index)
        }
        // Taps within 500 ms are ignored. The choice is encoded and the flag committed
        // synchronously before recreate(), and runCatching keeps a failing setAppLanguage from
        // stopping the save and navigation.
        binding.btnSave.setPreventDoubleClickItem(500) {
            MMKV.defaultMMKV().encode(currentLang)
            runCatching { setAppLanguage(context, Locale(currentLang.locale)) }
            prefUtil.editor.putBoolean("isFirstOpen", false).commit()
            activity?.recreate()
            if (!Constants.isFromSetting) {
                safeNav(R.id.languageFragment, R.id.action_languageFragment_to_mainFragment)
            } else {
                onBackPress()
            }
        }
        // Repeats the btnSave steps exactly, so a change to one handler must be made to the other.
        binding.ivDone.setPreventDoubleClickItem(500) {
            MMKV.defaultMMKV().encode(currentLang)
            runCatching { setAppLanguage(context, Locale(currentLang.locale)) }
            prefUtil.editor.putBoolean("isFirstOpen", false).commit()
            activity?.recreate()
            if (!Constants.isFromSetting) {
                safeNav(R.id.languageFragment, R.id.action_languageFragment_to_mainFragment)
            } else {
                onBackPress()
            }
        }

        binding.ivBack.setPreventDoubleClickItem(500) {
            onBackPress()
        }
        // Tied to viewLifecycleOwner, so it is removed with the view. Outside settings, it
        // consumes back presses and does nothing, so leaving requires saving.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            if (Constants.isFromSetting) {
                onBackPress()
            }
        }
    }

    /**
     * Nothing is observed; all state is handled in init.
     */
    override fun subscribeObserver(view: View) {}
}
