/*
 * Produces edited copies of bitmaps: one helper mirrors an image top to bottom, and the other maps
 * a Filter's numeric filter code to a GL filter and renders the bitmap through GPUImage. For tone
 * curves, the filter either loads a curve file from the app's assets or builds per-channel spline
 * curves from the Filter's R, G and B point lists.
 */
package com.minenex.cattigallery.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import com.daasuu.gpuv.egl.filter.GlFilter
import com.daasuu.gpuv.egl.filter.GlGrayScaleFilter
import com.daasuu.gpuv.egl.filter.GlSepiaFilter
import com.daasuu.gpuv.egl.filter.GlToneCurveFilter
import com.minenex.cattigallery.business.domain.Filter
import jp.co.cyberagent.android.gpuimage.GPUImage

object FilterUtils {
    @JvmStatic
    fun createFlippedBitmap(source: Bitmap): Bitmap {
        val matrix = Matrix()
        // Scaling y by -1 around the vertical centre flips the image top to bottom while x stays
        // unchanged; for a height of 100 the pivot is 50, so row 10 maps to row 90.
        matrix.postScale(1f, -1f, source.width / 2f, source.height / 2f)
        // The final true turns on bilinear filtering while the matrix is applied.
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height, matrix, true
        )
    }

    @JvmStatic
    fun filterBitmap(
        context: Context, bitmap: Bitmap, filter: Filter
    ): Bitmap {
        val scaleType = GPUImage.ScaleType.CENTER_CROP
        var mFilter = GlFilter()
        val configurationInfo =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).deviceConfigurationInfo
        // Fails with IllegalStateException when the device reports a required OpenGL ES version
        // below the 2.0 named in the message, before any filter is built.
        if (configurationInfo.reqGlEsVersion < 0x20000) {
            throw IllegalStateException("OpenGL ES 2.0 is not supported on this phone.")
        }
        // Code 1 is a tone curve, 2 grayscale and 3 sepia; 0 and any other value fall back to a
        // plain GlFilter.
        when (filter.filter) {
            0 -> mFilter = GlFilter()
            1 -> {
                // A non-empty asset path takes priority over any point lists, and the curve is
                // read from a stream opened on the app's assets.
                if (filter.pathCurve.isNotEmpty()) {
                    mFilter =
                        GlToneCurveFilter(context.assets.open(filter.pathCurve))
                } else {
                    val glToneCurveFilter = GlToneCurveFilter()
                    val arrCurveFilter = filter.arrCurveFilter
                    // Entries are matched by title: titles other than R, G or B are skipped, a
                    // repeated title overwrites the earlier one, and a channel with no entry keeps
                    // the curve set by the default constructor.
                    if (arrCurveFilter.isNotEmpty()) {
                        val len = arrCurveFilter.size
                        for (i in 0 until len) {
                            if (arrCurveFilter[i].title == "R") {
                                glToneCurveFilter.redControlPoints =
                                    arrCurveFilter[i].arrFilterPoint.toTypedArray()
                                // The channel's control points are turned into a spline curve, and
                                // updateToneCurveTexture then reloads the curve texture so it
                                // includes that channel.
                                glToneCurveFilter.redCurve = GlToneCurveFilter.createSplineCurve(
                                    glToneCurveFilter.redControlPoints
                                )
                                glToneCurveFilter.updateToneCurveTexture()
                            } else if (arrCurveFilter[i].title == "G") {
                                glToneCurveFilter.greenControlPoints =
                                    arrCurveFilter[i].arrFilterPoint.toTypedArray()
                                glToneCurveFilter.greenCurve = GlToneCurveFilter.createSplineCurve(
                                    glToneCurveFilter.greenControlPoints
                                )
                                glToneCurveFilter.updateToneCurveTexture()
                            } else if (arrCurveFilter[i].title == "B") {
                                glToneCurveFilter.blueControlPoints =
                                    arrCurveFilter[i].arrFilterPoint.toTypedArray()
                                glToneCurveFilter.blueCurve = GlToneCurveFilter.createSplineCurve(
                                    glToneCurveFilter.blueControlPoints
                                )
                                glToneCurveFilter.updateToneCurveTexture()
                            }
                        }
                    }
                    mFilter = glToneCurveFilter
                }
            }
            2 -> mFilter = GlGrayScaleFilter()
            3 -> mFilter = GlSepiaFilter()
            else -> mFilter = GlFilter()
        }
        // Renders off-screen at the bitmap's own size through GPUImage's public call.
        val gpuImage = GPUImage(context)
        gpuImage.setScaleType(scaleType)
        gpuImage.setFilter(mFilter)
        return gpuImage.getBitmapWithFilterApplied(bitmap)
    }
}
