package com.minenex.cattigallery.framework.presentation.gallery.adapter

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.minenex.cattigallery.business.domain.DateSelect

class ParentAdapter protected constructor() :
    ListAdapter<DateSelect, RecyclerView.ViewHolder>(null) {
    /**
     * Being inner, each holder keeps a reference to its ParentAdapter.
     */
    inner class ItemParent protected constructor() : RecyclerView.ViewHolder(null)
}
