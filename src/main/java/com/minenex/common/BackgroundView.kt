/*
 * Fills this plain view with the shared background colour at construction; the colour is read only
 * once, so later changes to ColorUtil don't repaint views already built.
 */
package com.minenex.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

@SuppressLint("AppCompatCustomView", "CustomViewStyleable")
class BackgroundView constructor(context: Context, attr: AttributeSet?) :
    View(context, attr) {
    init {
        if (ColorUtil.instance == null) {
            ColorUtil.instance = ColorUtil()
        }
        ColorUtil.instance!!.apply {
            setBackgroundColor(this.colorBackground)
        }
    }
}
