package com.minenex.cattigallery.framework.presentation.gallery.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Declares no constructor parameters or state of its own, so it holds no items. With a count of 0,
 * RecyclerView never asks it to create or bind a holder.
 */
class AdapterMediaMonth() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        throw UnsupportedOperationException()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
