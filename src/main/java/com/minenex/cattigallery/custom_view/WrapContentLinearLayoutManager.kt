/*
 * Subclasses LinearLayoutManager with a fixed horizontal, non-reversed orientation and wraps each
 * layout pass in a catch.
 */
package com.minenex.cattigallery.custom_view

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal layout manager for the thumbnail strip. The strip's list is replaced while it scrolls,
 * so a layout pass that finds the old item count is skipped instead of crashing.
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Only IndexOutOfBoundsException is caught and logged; any other exception still
            // propagates.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("WrapContentLinearLayoutManager", "onLayoutChildren: $e")
        }
    }
}
