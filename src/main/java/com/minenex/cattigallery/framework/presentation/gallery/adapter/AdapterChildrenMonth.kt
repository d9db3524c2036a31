/*
 * Reports zero items, so an attached RecyclerView has no position to create or bind.
 * onCreateViewHolder throws UnsupportedOperationException, and onBindViewHolder does nothing.
 */
package com.minenex.cattigallery.framework.presentation.gallery.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AdapterChildrenMonth : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 0

    // ItemImage has no usable constructor, so no holder can be created here
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw UnsupportedOperationException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    inner class ItemImage protected constructor() :
        RecyclerView.ViewHolder(null as View)
}
