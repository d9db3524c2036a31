/*
 * Lets a container take a vertical single-finger drag from its children and report it.
 * onInterceptTouchEvent records the touch-down point and, once a move qualifies, returns true so
 * the rest of the gesture goes to onTouchEvent, which reports offsets from that same point. downX,
 * downY and dragging are shared by both methods and reset on each new touch-down.
 */
package com.minenex.cattigallery.framework.presentation.newcode

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Holds the pager and reports a vertical drag (for drag-to-dismiss): the running offset from the
 * touch-down point while dragging, and the final offset on release.
 */
class VerticalDragLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var onDrag: ((Float, Float) -> Unit)? = null
    private var onReleaseDrag: ((Float, Float) -> Unit)? = null
    private var draggingIsEnabled = true
    private var dragging = false
    private var downX = 0f
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setOnDragListener(listener: (dx: Float, dy: Float) -> Unit) {
        onDrag = listener
    }

    fun setOnReleaseDragListener(listener: (dx: Float, dy: Float) -> Unit) {
        onReleaseDrag = listener
    }

    fun setDraggingIsEnabled(enabled: Boolean) {
        draggingIsEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Screen coordinates, so the offset does not depend on where the layout itself
                // sits.
                downX = ev.rawX
                downY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - downX
                val dy = ev.rawY - downY
                // Only a mainly vertical single-finger move is taken from the children.
                if (draggingIsEnabled && ev.pointerCount == 1 && abs(dy) > touchSlop && abs(dy) > abs(dx)) dragging = true
            }
        }
        // True takes the gesture from the children; later events arrive in onTouchEvent.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dx = event.rawX - downX
        val dy = event.rawY - downY
        when (event.actionMasked) {
            // A down reaching here was taken by no child; returning draggingIsEnabled claims the
            // following moves only when dragging is allowed.
            MotionEvent.ACTION_DOWN -> return draggingIsEnabled
            MotionEvent.ACTION_MOVE -> {
                // Here only vertical distance counts, with no check on direction or finger count:
                // dx 100, dy 30 and a slop of 24 start a drag.
                if (!dragging && draggingIsEnabled && abs(dy) > touchSlop) dragging = true
                if (dragging) onDrag?.invoke(dx, dy)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) onReleaseDrag?.invoke(dx, dy)
                dragging = false
            }
        }
        return true
    }
}
