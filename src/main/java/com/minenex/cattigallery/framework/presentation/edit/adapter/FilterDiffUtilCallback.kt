/*
 * Lets ListAdapter diff Filter lists by matching items on idFilter and checking content with
 * equals.
 */
package com.minenex.cattigallery.framework.presentation.edit.adapter

import androidx.recyclerview.widget.DiffUtil

import com.minenex.cattigallery.business.domain.Filter

class FilterDiffUtilCallback : DiffUtil.ItemCallback<Filter>() {
    override fun areItemsTheSame(oldItem: Filter, newItem: Filter): Boolean {
        return oldItem.idFilter == newItem.idFilter
    }

    override fun areContentsTheSame(oldItem: Filter, newItem: Filter): Boolean {
        // Equal ids with different contents make the changed item rebind.
        return oldItem == newItem
    }
}
