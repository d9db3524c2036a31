/*
 * Handles a filter pick. It refreshes the previously selected and newly selected rows of the
 * filter list. Then, if the fragment has a context, it records the filter and shows a filtered
 * bitmap in the crop view.
 */
package com.minenex.cattigallery.framework.presentation.edit

import com.minenex.cattigallery.business.domain.Filter
import com.minenex.cattigallery.framework.presentation.edit.adapter.FilterAdapter
import com.minenex.cattigallery.util.FilterUtils

internal class FilterSelectedAction(private val fragment: EditImageFragment) : (Filter, Int, Int) -> Unit {
    override fun invoke(filter: Filter, lastIndex: Int, newIndex: Int) {
        // Each call marks exactly one row and passes an InfoMessageChanged payload, so the adapter
        // can rebind that row with a payload.
        fragment.adapterFilter.notifyItemRangeChanged(
            lastIndex,
            1,
            FilterAdapter.InfoMessageChanged()
        )
        fragment.adapterFilter.notifyItemRangeChanged(
            newIndex,
            1,
            FilterAdapter.InfoMessageChanged()
        )
        fragment.context?.let {
            fragment.currentFilter = filter
            // Filtering always starts from bitmapEdit rather than the displayed image, so picking
            // a second filter replaces the first instead of stacking on it.
            val bitmapFilter = FilterUtils.filterBitmap(it, fragment.bitmapEdit!!, filter)
            fragment.mGestureCropImageView?.setImageBitmap(bitmapFilter)
        }
    }
}
