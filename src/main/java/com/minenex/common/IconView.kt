/*
 * Tints this image view with the shared icon colour, read once at construction from the ColorUtil
 * instance it creates if none exists yet.
 */
package com.minenex.common

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.utils.widget.ImageFilterView

class IconView constructor(context: Context, attr: AttributeSet?) :
    ImageFilterView(context, attr) {
    init {
        if (ColorUtil.instance == null) {
            ColorUtil.instance = ColorUtil()
        }
        ColorUtil.instance!!.apply {
            setColorFilter(this.colorIcon)
        }
    }
}
