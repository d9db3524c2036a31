/*
 * An abstract ListAdapter base for rows of DateSelect, whose subclasses pass the diff callback
 * through the protected constructor.
 */
package com.minenex.cattigallery.framework.presentation.gallery.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.minenex.cattigallery.business.domain.DateSelect

abstract class ParentAdapter protected constructor(diffCallback: DiffUtil.ItemCallback<DateSelect>) :
    ListAdapter<DateSelect, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * An inner class, so each holder keeps a reference to its adapter; only subclasses can create
     * one.
     */
    inner class ItemParent protected constructor(view: View) : RecyclerView.ViewHolder(view)
}
