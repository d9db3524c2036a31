/*
 * Scrolls a horizontal RecyclerView so a chosen item sits at its centre, measuring the item's
 * pixel offset from the list's midpoint and scrolling by that amount. When the item has no view
 * yet, it first brings the item into the layout and finishes the centring after the next layout
 * pass.
 */
package com.minenex.cattigallery.custom_view

import android.content.Context
import android.content.res.Resources
import android.view.View
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Centres an item of a horizontal thumbnail strip. The first and last items get half of the free
 * screen width as their outer margin, so they can be centred too.
 */
class CenterRcv {
    fun scrollToCenter(layoutManager: LinearLayoutManager, recyclerView: RecyclerView, position: Int) {
        val view = layoutManager.findViewByPosition(position)
        if (view != null) {
            // A jump, not a smooth scroll: the strip's scroll listener moves the pager to every item
            // that passes the centre on the way.
            recyclerView.scrollBy(offsetToCenter(view, recyclerView), 0)
        } else {
            // Not laid out yet (or hidden): jump to it first, then centre it once it is laid out.
            layoutManager.scrollToPosition(position)
            recyclerView.doOnNextLayout {
                // If the item still has no view after that layout, the centring is skipped.
                layoutManager.findViewByPosition(position)?.let { recyclerView.scrollBy(offsetToCenter(it, recyclerView), 0) }
            }
        }
    }

    /**
     * Centre of the item minus centre of the list, in pixels: left 300 and width 100 in a
     * 1080-wide list give 300 + 50 - 540 = -190, so scrolling by -190 puts the item's centre at
     * 540.
     */
    private fun offsetToCenter(view: View, recyclerView: RecyclerView) =
        view.left + view.width / 2 - recyclerView.width / 2

    companion object {
        /** Screen width left beside an item of the given width. */
        fun marginLeftRight(itemWidth: Int): Int = Resources.getSystem().displayMetrics.widthPixels - itemWidth

        /** The fixed margin around a thumbnail (2 dp). */
        fun dpToPx(context: Context): Int = (2 * context.resources.displayMetrics.density).toInt()
    }
}
