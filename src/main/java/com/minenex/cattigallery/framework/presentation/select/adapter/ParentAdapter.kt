/*
 * Abstract list adapter over DateSelect entries. Subclasses provide the row holders and the
 * binding. Its DiffUtil callback identifies each row by its time value.
 */
package com.minenex.cattigallery.framework.presentation.select.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.minenex.cattigallery.business.domain.DateSelect

abstract class ParentAdapter protected constructor() : ListAdapter<DateSelect, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<DateSelect>(){
    /**
     * Entries with equal time count as the same row, so one whose other fields change is updated
     * in place rather than removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: DateSelect, newItem: DateSelect): Boolean = oldItem.time == newItem.time
    override fun areContentsTheSame(oldItem: DateSelect, newItem: DateSelect): Boolean {
        throw NullPointerException()
    }

}){




    // Row holder for one DateSelect entry; ItemParentMediaAction1 and ItemParentMediaAction2 each
    // keep a reference to one of these.
    inner class ItemParent protected constructor(view: View): RecyclerView.ViewHolder(view)
}
