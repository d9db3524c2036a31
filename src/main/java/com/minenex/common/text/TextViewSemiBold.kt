/*
 * Sets this text view's typeface to the shared semibold face and, unless the applyColorText
 * attribute is false, its text colour to the shared text colour. Both shared holders are created
 * on first use. Their values are read only here, so later changes don't reach views already built.
 */
package com.minenex.common.text

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.TextView

import com.minenex.cattigalleryos.R
import com.minenex.common.ColorUtil
import com.minenex.common.TypeFaceUtil

@SuppressLint("AppCompatCustomView", "CustomViewStyleable")
class TextViewSemiBold constructor(context: Context, attr: AttributeSet?) : TextView(context, attr) {
    init {
        if (TypeFaceUtil.instance == null) {
            TypeFaceUtil.instance = TypeFaceUtil()
        }
        TypeFaceUtil.instance!!.apply {
            typeface = this.semibold
        }

        val typedArray: TypedArray = context.obtainStyledAttributes(
            attr, R.styleable.text_style,
            0, 0
        )

        // Whether to apply the shared text colour
        if (typedArray.getBoolean(R.styleable.text_style_applyColorText, true)) {
            if (ColorUtil.instance == null) {
                ColorUtil.instance = ColorUtil()
            }
            ColorUtil.instance!!.apply {
                setTextColor(this.colorText)
            }
        }

        // Returned only after the last attribute has been read.
        typedArray.recycle()
    }
}
