// Stand-in for GPUImage's off-screen rendering (jp.co.cyberagent.android:gpuimage 2.1.0 renders
// through OpenGL ES, which does not run here). It replaces the served GPUImage class in the build;
// the served filter classes stay. Only the members the app calls: the filter's per-pixel work
// (GlFilter.filterPixel) runs on the CPU, and rows come back bottom-up as from a GL read-back,
// which is why the app flips its input first (FilterUtils.createFlippedBitmap).
package jp.co.cyberagent.android.gpuimage

import android.content.Context
import android.graphics.Bitmap
import com.daasuu.gpuv.egl.filter.GlFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

class GPUImage(context: Context) {
    enum class ScaleType { CENTER_CROP }

    private var filter: GPUImageFilter = GPUImageFilter()
    private var scaleType = ScaleType.CENTER_CROP

    fun setScaleType(scaleType: ScaleType) {
        this.scaleType = scaleType
    }

    fun setFilter(filter: GPUImageFilter) {
        this.filter = filter
    }

    /** Output of the bitmap's own size (so CENTER_CROP keeps every pixel). */
    fun getBitmapWithFilterApplied(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val source = IntArray(w * h)
        bitmap.getPixels(source, 0, w, 0, 0, w, h)
        val out = IntArray(w * h)
        // Any filter that is not a GlFilter leaves the pixels unchanged, while GPUImage runs every
        // filter's shaders.
        val glFilter = filter as? GlFilter
        for (y in 0 until h) {
            val row = (h - 1 - y) * w
            for (x in 0 until w) {
                val color = source[row + x]
                out[y * w + x] = glFilter?.filterPixel(color) ?: color
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }
}
