/*
 * Screen for choosing between two app themes, light at index 0 and dark at index 1, and saving the
 * choice. Tapping an image calls clickTheme, which records the pending index in currentTheme and
 * moves the check mark. Save and back compare that index with the stored "appTheme" preference. A
 * saved value is committed, applied through MyApplication.setThemeApp, and the screen then
 * navigates back.
 */
package com.minenex.cattigallery.framework.presentation.choose_theme

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.activity.addCallback

import com.bumptech.glide.Glide
import com.minenex.cattigallery.MyApplication
import com.minenex.cattigallery.databinding.FragmentChooseThemeBinding
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.DialogUtils
import com.minenex.cattigallery.util.PrefUtil
import com.minenex.cattigallery.util.checkTime
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.setPreventDoubleClickScaleView
import com.minenex.cattigallery.util.show
import com.minenex.cattigalleryos.R

class ChooseThemeFragment(val prefUtil: PrefUtil) :
    Hilt_ChooseThemeFragment<FragmentChooseThemeBinding>(FragmentChooseThemeBinding::inflate) {
    /**
     * Theme index picked on screen but not yet saved; init seeds it from the preference.
     */
    private var currentTheme = 0

    /**
     * The dialog appears only when the pick differs from the stored theme. One dialog action
     * leaves through onBackPressNav without saving, and the other runs saveTheme.
     */
    private fun confirmSaveTheme() {
        if (currentTheme != prefUtil.sharedPreferences.getInt("appTheme", 0)) {
            context?.let {
                DialogUtils.showDialogConfirm(
                    it,
                    getString(R.string.txt_alert),
                    getString(R.string.confirm_save_theme),
                    { onBackPressNav(R.id.chooseThemeFragment) }
                ) {
                    saveTheme()
                }
            }
        } else {
            onBackPressNav(R.id.chooseThemeFragment)
        }
    }

    private fun saveTheme() {
        context?.let {
            val cm =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork =
                cm.activeNetworkInfo

            // With a connected network, the theme is saved after a 100 ms main-thread delay even
            // if it is unchanged. Without one, it is saved only when it differs from the stored
            // value; otherwise nothing happens and the screen stays open.
            if (activeNetwork?.isConnected == true && activeNetwork.isAvailable) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // commit writes synchronously, so the value is stored before the theme is
                    // applied and the screen is left.
                    prefUtil.editor.putInt("appTheme", currentTheme).commit()
                    MyApplication.setThemeApp(currentTheme)
                    onBackPressNav(R.id.chooseThemeFragment)
                }, 100L)
            }
                else {
                    if (currentTheme != prefUtil.sharedPreferences.getInt(
                            "appTheme",
                            0
                        )
                    ) {
                        prefUtil.editor.putInt("appTheme", currentTheme).commit()
                        MyApplication.setThemeApp(currentTheme)
                        onBackPressNav(R.id.chooseThemeFragment)
                    }
                }
        }
    }


    override fun subscribeObserver(view: View) {
    }

    fun clickTheme(position: Int) {
        currentTheme = position
        // Any other position still changes currentTheme but leaves both check marks as they are.
        when (position) {
            0 -> {
                binding.selectedDark.gone()
                binding.selectedLight.show()
            }

            1 -> {
                binding.selectedLight.gone()
                binding.selectedDark.show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun init(view: View) {
        LayoutInflater.from(context).inflate(R.layout.layout_ads_native_large, null)
        // Shows the saved theme on entry; a stored 0, or no stored value, marks light as selected.
        clickTheme(prefUtil.sharedPreferences.getInt("appTheme", 0))
        // System back runs confirmSaveTheme inside checkTime(500L).
        activity?.onBackPressedDispatcher?.addCallback(this) {
            checkTime(500L) {
                confirmSaveTheme()
            }
        }
        Glide.with(binding.imgDark.context).load(R.drawable.dark).into(binding.imgDark)
        Glide.with(binding.imgLight.context).load(R.drawable.light).into(binding.imgLight)
        // Click listeners are attached one second after init, so taps on these views before then
        // run none of these actions.
        view.postDelayed({
            initOnClick()
        }, 1000)
    }

    fun initOnClick() {
        binding.ivBack.setPreventDoubleClickScaleView {
            confirmSaveTheme()
        }

        // The save button skips the confirmation dialog and calls saveTheme directly.
        binding.btnSaveTheme.setPreventDoubleClickScaleView {
            saveTheme()
        }

        binding.imgLight.setPreventDoubleClickScaleView {
            clickTheme(0)
        }

        binding.imgDark.setPreventDoubleClickScaleView {
            clickTheme(1)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!Constants.isShowDetailAlbum) {

        }
    }

}
