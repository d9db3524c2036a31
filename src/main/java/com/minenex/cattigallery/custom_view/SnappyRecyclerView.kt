/*
 * A RecyclerView that attaches its own MyLinearSnapHelper when it is built with XML attributes and
 * reports the adapter position of the view that helper would snap to.
 */
package com.minenex.cattigallery.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SnappyRecyclerView : RecyclerView {
    var snapHelper: MyLinearSnapHelper? = null

    /**
     * context must not be null, or the !! throws.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        snapHelper = MyLinearSnapHelper()

        (snapHelper as MyLinearSnapHelper).attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

        })

    }

    /**
     * Any exception, such as a missing layout manager or no snap view, is turned into NO_POSITION.
     */
    val pos: Int
        get() {
            try {
                val centerView = snapHelper!!.findSnapView(layoutManager!!)
                return getChildAdapterPosition(centerView!!)
            } catch (e: Exception) {
            }
            return NO_POSITION
        }

    /**
     * This is the screen width from display metrics, not this view's own width.
     */
    val viewWidth: Int
        get() = this.resources.displayMetrics.widthPixels
}
