/*
 * Draws a constraint layout with rounded corners behind or around its children. Attributes read at
 * construction set the radius, the colour and two flags. Each layout rebuilds a rounded-rectangle
 * path inside the padding, and each draw either clips the children to it or fills it first. Before
 * the first layout the path is null, so nothing is clipped or filled.
 */
package com.minenex.common.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue

import androidx.constraintlayout.widget.ConstraintLayout

import com.minenex.cattigalleryos.R

class CustomBorderViewGroup constructor(context: Context, attr: AttributeSet?) :
    ConstraintLayout(context, attr) {

    var radius = 50f
        private set
    var isDrawBorder = false
        private set
    var backgroundColorValue = Color.parseColor("#A3181818")
        private set
    var isClipPath = false
        private set
    /**
     * Fills the path in dispatchDraw; init, setTypeArray and setBackgroundBorderColor each keep
     * its colour in step with backgroundColorValue.
     */
    private val backgroundPain: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var path: Path? = null

    init {
        // 24dp scaled by display density, e.g. 48px at density 2.0; a viewCornerRadius attribute
        // overrides it.
        radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            context.resources.displayMetrics
        )
        backgroundPain.color = backgroundColorValue
        attr?.also {
            this.context.obtainStyledAttributes(attr, R.styleable.CustomView).apply {
                try {
                    setTypeArray(this)
                } finally {
                    // Recycled in finally so the TypedArray is returned even if a read throws.
                    recycle()
                }
            }
        }
    }

    // Indices into the CustomView styleable
    private fun setTypeArray(typedArray: TypedArray) {
        radius = typedArray.getDimension(R.styleable.CustomView_viewCornerRadius, radius)
        isDrawBorder = typedArray.getBoolean(R.styleable.CustomView_viewDrawBorder, false)
        backgroundColorValue =
            typedArray.getColor(R.styleable.CustomView_viewBackgroundColor, backgroundColorValue)
        backgroundPain.color = backgroundColorValue
        isClipPath = typedArray.getBoolean(R.styleable.CustomView_viewIsClipPath, false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // Clipping wins over the border: with both flags set, the path is only a clip and is never
        // filled.
        if (isClipPath) {
            val path = path
            path?.also {
                canvas.clipPath(it)
            }
        } else if (isDrawBorder) {
            path?.also {
                // Paint keeps its default fill style, so this paints the whole rounded shape under
                // the children, not just an outline.
                canvas.drawPath(it, backgroundPain)
            }
        }
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = (width - paddingRight).toFloat()
        val bottom = (height - paddingBottom).toFloat()
        var radiusX = radius
        var radiusY = radius
        val path = Path()
        // A 200x100 content area with radius 60 keeps radiusX at 60 but clamps radiusY to 50,
        // leaving straight runs of 80 and 0.
        if (radiusX < 0f) {
            radiusX = 0f
        }
        if (radiusY < 0f) {
            radiusY = 0f
        }
        // Corners can't be larger than half of the content size
        if (radiusX > (right - left) / 2) {
            radiusX = (right - left) / 2
        }
        if (radiusY > (bottom - top) / 2) {
            radiusY = (bottom - top) / 2
        }
        val widthMinusCorners = right - left - 2 * radiusX
        val heightMinusCorners = bottom - top - 2 * radiusY
        // Starts on the right edge below the top-right corner and runs counter-clockwise, each
        // rQuadTo rounding one corner.
        path.moveTo(right, top + radiusY)
        path.rQuadTo(0f, -radiusY, -radiusX, -radiusY) // top-right corner
        path.rLineTo(-widthMinusCorners, 0f)
        path.rQuadTo(-radiusX, 0f, -radiusX, radiusY) // top-left corner
        path.rLineTo(0f, heightMinusCorners)
        path.rQuadTo(0f, radiusY, radiusX, radiusY) // bottom-left corner
        path.rLineTo(widthMinusCorners, 0f)
        path.rQuadTo(radiusX, 0f, radiusX, -radiusY) // bottom-right corner
        path.rLineTo(0f, -heightMinusCorners)
        path.close() // Given close, last lineto can be removed.
        this.path = path
    }

    fun setBackgroundBorderColor(backgroundBorderColor: Int) {
        this.backgroundColorValue = backgroundBorderColor
        backgroundPain.color = backgroundBorderColor
        // Queues a redraw and may be called off the UI thread.
        postInvalidate()
    }

}
