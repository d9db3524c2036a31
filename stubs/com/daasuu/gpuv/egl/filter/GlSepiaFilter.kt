// Stand-in for GPUVideo's GlSepiaFilter (com.daasuu.gpuv, not served): the usual sepia colour
// matrix, clamped to 255.
package com.daasuu.gpuv.egl.filter

import android.graphics.Color

class GlSepiaFilter : GlFilter() {
    override fun filterPixel(color: Int): Int {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return Color.argb(
            Color.alpha(color),
            minOf(255, (0.393f * r + 0.769f * g + 0.189f * b).toInt()),
            minOf(255, (0.349f * r + 0.686f * g + 0.168f * b).toInt()),
            minOf(255, (0.272f * r + 0.534f * g + 0.131f * b).toInt())
        )
    }
}
