// Stand-in for GPUVideo's GlToneCurveFilter (com.daasuu.gpuv, not served): tone curves per channel,
// read from a Photoshop curves (.acv) stream or set as control points. A curve is a natural cubic
// spline through its points (0..1 in and out); each channel goes through its own curve, then the
// composite (RGB) curve.
package com.daasuu.gpuv.egl.filter

import android.graphics.Color
import android.graphics.PointF
import java.io.DataInputStream
import java.io.InputStream
import kotlin.math.roundToInt

class GlToneCurveFilter() : GlFilter() {
    private var rgbCompositeCurve = createSplineCurve(identity())
    var redControlPoints: Array<PointF> = identity()
    var greenControlPoints: Array<PointF> = identity()
    var blueControlPoints: Array<PointF> = identity()
    var redCurve = createSplineCurve(redControlPoints)
    var greenCurve = createSplineCurve(greenControlPoints)
    var blueCurve = createSplineCurve(blueControlPoints)
    private val table = IntArray(3 * 256)

    init {
        updateToneCurveTexture()
    }

    /** .acv: big-endian shorts; version, curve count, then per curve a point count and each point
     *  as (output, input) in 0..255. The curves are composite, red, green, blue. */
    constructor(input: InputStream) : this() {
        val data = DataInputStream(input)
        data.readShort()
        val curves = List(data.readShort().toInt()) {
            Array(data.readShort().toInt()) {
                val y = data.readShort() / 255f
                PointF(data.readShort() / 255f, y)
            }
        }
        input.close()
        curves.getOrNull(0)?.let { rgbCompositeCurve = createSplineCurve(it) }
        curves.getOrNull(1)?.let { redControlPoints = it; redCurve = createSplineCurve(it) }
        curves.getOrNull(2)?.let { greenControlPoints = it; greenCurve = createSplineCurve(it) }
        curves.getOrNull(3)?.let { blueControlPoints = it; blueCurve = createSplineCurve(it) }
        updateToneCurveTexture()
    }

    /** Rebuilds the per-channel lookup table from the current curves. */
    fun updateToneCurveTexture() {
        listOf(redCurve, greenCurve, blueCurve).forEachIndexed { c, curve ->
            for (v in 0..255) {
                table[c * 256 + v] = level(rgbCompositeCurve, level(curve, v))
            }
        }
    }

    override fun filterPixel(color: Int): Int = Color.argb(
        Color.alpha(color), table[Color.red(color)], table[256 + Color.green(color)],
        table[512 + Color.blue(color)]
    )

    companion object {
        private fun identity() = arrayOf(PointF(0f, 0f), PointF(1f, 1f))

        private fun level(curve: FloatArray, v: Int) = (curve[v] * 255).roundToInt().coerceIn(0, 255)

        /** 256 outputs (0..1) for the inputs 0/255..255/255; flat outside the first and last point. */
        @JvmStatic
        fun createSplineCurve(points: Array<PointF>): FloatArray {
            val p = points.sortedBy { it.x }.distinctBy { it.x }
            if (p.size < 2) return FloatArray(256) { if (p.isEmpty()) it / 255f else p[0].y.coerceIn(0f, 1f) }
            val n = p.size
            // Second derivatives of the natural spline (zero at both ends), by the tridiagonal sweep.
            val m = FloatArray(n)
            val c = FloatArray(n)
            val d = FloatArray(n)
            for (i in 1 until n - 1) {
                val h0 = p[i].x - p[i - 1].x
                val h1 = p[i + 1].x - p[i].x
                val rhs = 6 * ((p[i + 1].y - p[i].y) / h1 - (p[i].y - p[i - 1].y) / h0)
                val den = 2 * (h0 + h1) - h0 * c[i - 1]
                c[i] = h1 / den
                d[i] = (rhs - h0 * d[i - 1]) / den
            }
            for (i in n - 2 downTo 1) m[i] = d[i] - c[i] * m[i + 1]
            var k = 0
            return FloatArray(256) { i ->
                val x = i / 255f
                when {
                    x <= p[0].x -> p[0].y
                    x >= p[n - 1].x -> p[n - 1].y
                    else -> {
                        while (x > p[k + 1].x) k++
                        val h = p[k + 1].x - p[k].x
                        val a = (p[k + 1].x - x) / h
                        val b = (x - p[k].x) / h
                        a * p[k].y + b * p[k + 1].y + ((a * a * a - a) * m[k] + (b * b * b - b) * m[k + 1]) * h * h / 6
                    }
                }.coerceIn(0f, 1f)
            }
        }
    }
}
