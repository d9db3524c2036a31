/*
 * Abstract RecyclerView list adapter over Folder items. Subclasses supply the holders and the
 * binding. The built-in DiffUtil callback decides whether a row's content changed from Folder
 * equality.
 */
package com.minenex.cattigallery.framework.presentation.select.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.minenex.cattigallery.business.domain.Folder

abstract class FolderAdapter protected constructor(): ListAdapter<Folder, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<Folder>(){
    override fun areItemsTheSame(oldItem: Folder, newItem: Folder): Boolean {
        throw NullPointerException()
    }
    /**
     * A row is rebound only when Folder's equals reports a difference.
     */
    override fun areContentsTheSame(oldItem: Folder, newItem: Folder) = oldItem == newItem
}){

    // Because it is inner, each holder keeps a reference to the adapter that created it.
    inner class ViewHolder protected constructor(view: View) : RecyclerView.ViewHolder(view){
        init {
            throw NullPointerException()
        }
    }

}
