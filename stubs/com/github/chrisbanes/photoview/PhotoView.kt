// Stand-in for PhotoView (com.github.chrisbanes.photoview), which is not served here: an ImageView
// with pinch zoom between a minimum and maximum scale, panning while zoomed, a single tap as a click
// and a scale-change listener. Written from the app's calls only.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

fun interface OnScaleChangedListener {
    fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float)
}

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private var minScale = 1f
    private var maxScale = 3f
    private val zoom = Matrix()
    private var scaleChangeListener: OnScaleChangedListener? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (scale * detector.scaleFactor).coerceIn(minScale, maxScale) / scale
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            scaleChangeListener?.onScaleChange(factor, detector.focusX, detector.focusY)
            return true
        }
    })

    /**
     * Only single taps and drags are handled here, while PhotoView also zooms on a double tap and
     * keeps panning after a fling.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (scale <= minScale) return false
            zoom.postTranslate(-dx, -dy)
            applyMatrix()
            return true
        }
    })

    init {
        super.setScaleType(ScaleType.MATRIX)
    }

    /**
     * Any value is accepted in this stub, which has no medium scale, unlike PhotoView, which
     * throws IllegalArgumentException when the scales are out of order.
     */
    fun setMinimumScale(minimumScale: Float) {
        minScale = minimumScale
    }

    fun setMaximumScale(maximumScale: Float) {
        maxScale = maximumScale
    }

    fun setOnScaleChangeListener(listener: OnScaleChangedListener?) {
        scaleChangeListener = listener
    }

    /** The zoom on top of the fitted image: 1 when the whole image fits the view. */
    var scale: Float
        get() = FloatArray(9).also { zoom.getValues(it) }[Matrix.MSCALE_X]
        set(value) {
            // Any value is applied here, while PhotoView throws IllegalArgumentException for a
            // scale outside the minimum and maximum.
            zoom.setScale(value, value, width / 2f, height / 2f)
            applyMatrix()
        }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        applyMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the parents must not take the pan gesture.
        parent?.requestDisallowInterceptTouchEvent(scale > minScale || event.pointerCount > 1)
        return true
    }

    /** Fits the drawable in the view (centred), then applies the zoom. */
    private fun applyMatrix() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            imageMatrix = zoom
            return
        }
        val fit = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        val m = Matrix()
        m.setScale(fit, fit)
        m.postTranslate((width - d.intrinsicWidth * fit) / 2f, (height - d.intrinsicHeight * fit) / 2f)
        m.postConcat(zoom)
        imageMatrix = m
    }
}
