package com.minenex.cattigallery

import android.graphics.Color
import android.graphics.Typeface
import com.minenex.cattigallery.util.PrefUtil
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
        setThemeApp(prefUtil.sharedPreferences.getInt("appTheme", 0))
    }

    companion object {
        /**
         * Sets the colours the custom views read when they are built: 0 light, 1 dark.
         */
        @JvmStatic
        fun setThemeApp(theme: Int) {
            val colors = ColorUtil.instance ?: ColorUtil().also { ColorUtil.instance = it }
            val dark = theme == 1
            colors.colorBackground = if (dark) Color.BLACK else Color.WHITE
            colors.colorText = if (dark) Color.WHITE else Color.BLACK
            colors.colorIcon = if (dark) Color.WHITE else Color.BLACK
        }
    }
}
