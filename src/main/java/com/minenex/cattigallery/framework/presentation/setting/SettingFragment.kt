/*
 * Settings screen. init wires each button of the bound layout to a navigation destination, the
 * system back action or an outside action, and shows the remove-ads button only for non-premium
 * users. Hilt injects the fragment through its generated base class, which receives
 * FragmentSettingBinding::inflate to build the binding.
 */
package com.minenex.cattigallery.framework.presentation.setting

import android.annotation.SuppressLint
import android.view.View

import androidx.navigation.fragment.findNavController

import com.minenex.cattigallery.databinding.FragmentSettingBinding
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.safeNavigate
import com.minenex.cattigallery.util.setPreventDoubleClick
import com.minenex.cattigallery.util.setPreventDoubleClickScaleView
import com.minenex.cattigallery.util.show
import com.minenex.cattigalleryos.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment :
    Hilt_SettingFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun init(view: View) {
        // The label is the localized prefix followed directly by a fixed literal, with no
        // separator, which is why the lint check on concatenated setText is suppressed.
        binding.tvCurrentVersion.text =
            getString(R.string.current_version) + "17"
        // PREMIUM is read once per init, and nothing here updates the button's visibility again if
        // the flag changes while the screen is open.
        if (Constants.PREMIUM) {
            binding.btnRemoveAds.gone()
        } else {
            binding.btnRemoveAds.show()
        }
        // Passes 2000 as the double-click guard interval for this button.
        binding.btnLanguage.setPreventDoubleClickScaleView(2000) {
            // The shared flag is set before navigating, so it is already true when the language
            // destination starts.
            Constants.isFromSetting = true
            findNavController().safeNavigate(R.id.languageFragment)
        }
        binding.btnRemoveAds.setPreventDoubleClickScaleView(2000) {
            findNavController().safeNavigate(R.id.removeAdsFragment)
        }
        // With no interval given, the helper's default interval applies.
        // Settings is a tab of the main screen: back leaves the way the system back does.
        binding.btnBackSetting.setPreventDoubleClickScaleView {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Theme, feedback and share use the plain guard without the scale effect, with the same
        // 2000 interval.
        binding.btnChooseTheme.setPreventDoubleClick(2000) {
            findNavController().safeNavigate(R.id.chooseThemeFragment2)
        }
        binding.btnFeedBack.setPreventDoubleClick(2000) {
            sendMail("support@mail.example")
        }
        binding.btnShare.setPreventDoubleClick(2000) {
            requireContext().share()
        }
        // Check-version and policy pass no interval, so they fall back to the helper's default
        // like the back button.
        binding.btnCheckVersion.setPreventDoubleClick {
            requireContext().gotoRate()
        }
        binding.btnPolicy.setPreventDoubleClick {
            gotoPolicy()
        }


    }

    /**
     * Nothing is observed: the screen reads its state only in init.
     */
    override fun subscribeObserver(view: View) {
    }

    override fun onResume() {
        super.onResume()
        if (Constants.isShowDetailAlbum) {
        }
    }


}
