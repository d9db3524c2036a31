package com.minenex.cattigallery.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.GLES20
import android.util.Log
import com.daasuu.gpuv.egl.filter.GlFilter
import com.daasuu.gpuv.egl.filter.GlGrayScaleFilter
import com.daasuu.gpuv.egl.filter.GlSepiaFilter
import com.daasuu.gpuv.egl.filter.GlToneCurveFilter
import com.minenex.cattigallery.business.domain.Filter
import javax.microedition.khronos.egl.EGL10
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer
import jp.co.cyberagent.android.gpuimage.PixelBuffer
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.util.Rotation

/**
 * Helpers that run GPU filters off-screen and return plain bitmaps.
 */
object FilterUtils {
    @JvmStatic
    fun createFlippedBitmap(source: Bitmap): Bitmap {
        val matrix = Matrix()
        // Scaling y by -1 about the centre mirrors top and bottom in place; on a 100-pixel-high
        // image, row 0 lands on row 99.
        matrix.postScale(1f, -1f, source.width / 2f, source.height / 2f)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height, matrix, true
        )
    }

    /**
     * Renders the bitmap through the filter chosen by filter.filter into an off-screen buffer of
     * the same size. The work must run on one thread from start to end, because the buffer's GL
     * context belongs to the thread that created it.
     */
    @JvmStatic
    fun filterBitmap(
        context: Context, bitmap: Bitmap, filter: Filter
    ): Bitmap {
        val scaleType = GPUImage.ScaleType.CENTER_CROP
        var mFilter = GlFilter()
        val configurationInfo =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).deviceConfigurationInfo
        // The major version is in the upper 16 bits, so 0x20000 means ES 2.0.
        if (configurationInfo.reqGlEsVersion < 0x20000) {
            throw IllegalStateException("OpenGL ES 2.0 is not supported on this phone.")
        }
        val gpuImageFilter = GPUImageFilter()
        val previewRenderer = GPUImageRenderer(gpuImageFilter)
        if (bitmap != null) {
            previewRenderer.setImageBitmap(bitmap, false)
        }
        // 0 and unknown codes pass pixels through unchanged, 1 is a tone curve, 2 is grayscale and
        // 3 is sepia.
        when (filter.filter) {
            0 -> mFilter = GlFilter()
            1 -> {
                // A curve asset path takes priority, and any point lists are then ignored.
                if (filter.pathCurve.isNotEmpty()) {
                    mFilter =
                        GlToneCurveFilter(context.assets.open(filter.pathCurve))
                } else {
                    val glToneCurveFilter = GlToneCurveFilter()
                    val arrCurveFilter = filter.arrCurveFilter
                    if (arrCurveFilter.isNotEmpty()) {
                        val len = arrCurveFilter.size
                        // Only titles "R", "G" and "B" are used. A later entry with the same title
                        // replaces an earlier one, and a channel with no entry keeps the filter's
                        // starting curve.
                        for (i in 0 until len) {
                            if (arrCurveFilter[i].title == "R") {
                                glToneCurveFilter.redControlPoints =
                                    arrCurveFilter[i].arrFilterPoint.toTypedArray()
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
        previewRenderer.setFilter(mFilter)

        // Start OutPut here
        val myGPUImageRenderer = GPUImageRenderer(gpuImageFilter)
        val pair = Pair(Rotation.NORMAL, previewRenderer.flipHorizontal)
        val itemFilter3 = Pair(
            (pair.first as Rotation), pair.second
        )
        val itemFilter2 = (itemFilter3.first as Rotation)
        val flipHorizontal = (itemFilter3.second as Boolean)
        val flipVertical = previewRenderer.flipVertical
        myGPUImageRenderer.flipHorizontal = flipHorizontal
        myGPUImageRenderer.flipVertical = flipVertical
        myGPUImageRenderer.rotation = itemFilter2
        myGPUImageRenderer.adjustImageScaling()
        myGPUImageRenderer.scaleType = scaleType

        myGPUImageRenderer.setFilter(mFilter)
        val width = bitmap.width
        val height = bitmap.height
        // Creating the buffer also makes its EGL context current on this thread.
        val pixelBuffer = PixelBuffer(width, height)
        pixelBuffer.renderer = myGPUImageRenderer
        val gl10 = pixelBuffer.gl10
        // The renderer can only be attached on the thread owning the off-screen GL context
        if (Thread.currentThread().name != pixelBuffer.mThreadOwner) {
            Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.")
        } else {
            // Surface setup has to come before any drawing, or the filter's GL program is never
            // built.
            pixelBuffer.renderer.onSurfaceCreated(gl10, pixelBuffer.eglConfig)
            pixelBuffer.renderer.onSurfaceChanged(gl10, width, height)
        }
        // This upload is queued and runs on the next onDrawFrame.
        myGPUImageRenderer.setImageBitmap(bitmap, false)

        val result: Bitmap?
        if (pixelBuffer.renderer == null) {
            Log.e("PixelBuffer", "getBitmap: Renderer was not set.")
            result = null
        } else if (Thread.currentThread().name == pixelBuffer.mThreadOwner) {
            pixelBuffer.renderer.onDrawFrame(gl10)
            pixelBuffer.renderer.onDrawFrame(gl10)
            pixelBuffer.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Copies the rendered GL pixels into the ARGB_8888 bitmap.
            GPUImageNativeLibrary.adjustBitmap(pixelBuffer.bitmap)
            result = pixelBuffer.bitmap
        } else {
            Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.")
            result = null
        }

        // GL objects must be freed while the context is still current; after eglMakeCurrent below
        // they can no longer be deleted.
        gpuImageFilter.isInitialized = false
        GLES20.glDeleteProgram(gpuImageFilter.glProgId)
        myGPUImageRenderer.deleteImage()
        // Drawing runs the queued texture deletion from deleteImage.
        pixelBuffer.renderer.onDrawFrame(gl10)
        pixelBuffer.renderer.onDrawFrame(gl10)

        // Release the off-screen EGL resources
        val egl10 = pixelBuffer.egl10
        val eglDisplay = pixelBuffer.eglDisplay
        // The context is unbound first so that the surface and context can be destroyed. The
        // display is terminated last.
        egl10.eglMakeCurrent(
            eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT
        )
        egl10.eglDestroySurface(eglDisplay, pixelBuffer.eglSurface)
        egl10.eglDestroyContext(eglDisplay, pixelBuffer.eglContext)
        egl10.eglTerminate(eglDisplay)

        previewRenderer.setFilter(mFilter)
        previewRenderer.setImageBitmap(bitmap, false)
        return result!!
    }
}
