// Stand-in for GPUVideo's GlGrayScaleFilter (com.daasuu.gpuv, not served): each pixel becomes its
// luminance.
package com.daasuu.gpuv.egl.filter

import android.graphics.Color

class GlGrayScaleFilter : GlFilter() {
    override fun filterPixel(color: Int): Int {
        val l = (0.299f * Color.red(color) + 0.587f * Color.green(color) + 0.114f * Color.blue(color) + 0.5f).toInt()
        return Color.argb(Color.alpha(color), l, l, l)
    }
}
