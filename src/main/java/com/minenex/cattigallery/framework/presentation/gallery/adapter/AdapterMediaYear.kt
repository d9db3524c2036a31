package com.minenex.cattigallery.framework.presentation.gallery.adapter

import androidx.recyclerview.widget.RecyclerView

/**
 * Declares no constructor parameters or state of its own.
 */
class AdapterMediaYear() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {





}
