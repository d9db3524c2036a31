/*
 * Shows deleted media grouped by day, where each row holds a date header, a one-column grid of
 * that day's media and Select/Deselect toggles. Binding a row hands the day's list to a child
 * adapter, whose callbacks forward to the constructor lambdas and update the toggles. Selection
 * lives in the child adapter's shared hashMapSelect (by id) and hashMapDate (by dateSelect) and
 * its isLongClick flag, which every row and selectAll read and write. A rebind with an
 * InfoMessageChanged payload skips the header and only redraws the child list.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete.adapter

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.ItemParentBinding
import com.minenex.cattigallery.framework.presentation.album.adapter.model.DateAlbumDiffUtilCallback
import com.minenex.cattigallery.framework.presentation.recent_delete.adapter.model.DateRecentDelete
import com.minenex.cattigalleryos.R
import java.text.SimpleDateFormat

@SuppressLint("NotifyDataSetChanged")
class ParentAlbumRecentDelete(
    val clickSelected: ((Media) -> Unit),
    val clickUnSelected: ((Media) -> Unit),
    val onLongLick: ((Media) -> Unit),
    val clickNext: ((Media) -> Unit),
    val clickSelectedTracking: () -> Unit,
    val clickDeSelectedTracking: () -> Unit
) : ListAdapter<DateRecentDelete, RecyclerView.ViewHolder>(DateAlbumDiffUtilCallback()) {
    /**
     * bind compares data.date as a string with today's and yesterday's dates in this pattern, so a
     * day gets a Today or Yesterday label only if its date uses the same pattern.
     */
    val formatter = SimpleDateFormat("dd/MM/yyyy")
    inner class ItemParent(view: View) : RecyclerView.ViewHolder(view) {
        val binding= ItemParentBinding.bind(view)
        // toMutableList copies only the list, so these are the same Media objects as in
        // data.listMedia and their isSelected changes are seen here.
        var listMedia:MutableList<Media> = mutableListOf()
        lateinit var childrenAdapter: ChildrenRecentDeleteAdapter

        // Shows Select while any item is unselected and Deselect once all are selected; an empty
        // list counts as all selected.
        fun checkSelect(){
            if(listMedia.firstOrNull {!it.isSelected}!=null){
                binding.tvSelect.isVisible =true
                binding.tvDeselect.isVisible =false
            }else{
                runCatching {
                    binding.tvSelect.isVisible =false
                    binding.tvDeselect.isVisible =true
                }
            }
        }
        init {
            childrenAdapter = ChildrenRecentDeleteAdapter(
                {
                    clickSelected(it)
                    checkSelect()
                },
                {
                    // After one item is deselected, not all items are selected, so Select is shown
                    // without scanning the list.
                    clickUnSelected(it)
                    binding.tvSelect.isVisible =true
                    binding.tvDeselect.isVisible =false
                },
                {
                    onLongLick(it)
                    checkSelect()
                    // Rebinds every row, so each header re-reads isLongClick and resets its
                    // toggles.
                    notifyDataSetChanged()
                },{clickNext(it)}
            )
            // A grid with one column lays the day's media out as a vertical list.
            binding.rvChildren.layoutManager = GridLayoutManager(itemView.context, 1)
            binding.rvChildren.adapter = childrenAdapter
        }
        @SuppressLint("SetTextI18n")
        fun bind(data: DateRecentDelete, isChildChange:Boolean){
            with(binding){
                if(!isChildChange){
                    listMedia = data.listMedia.toMutableList()
                    childrenAdapter.submitList(listMedia)
                    val today = formatter.format(System.currentTimeMillis())
                    // DAY_IN_MILLIS is 86,400,000 ms, one day back. Both labels use the same
                    // pattern, so they can be compared as strings with data.date.
                    val yesterday = formatter.format(System.currentTimeMillis()- DateUtils.DAY_IN_MILLIS)
                    // A date equal to today's string shows R.string.today, one equal to
                    // yesterday's shows R.string.yesterday, and any other date is shown as stored.
                    when(data.date){
                        today ->{
                            tvDate.text =itemView.context.getString(R.string.today)
                        }
                        yesterday->{
                            tvDate.text =itemView.context.getString(R.string.yesterday)
                        }
                        else->{
                            tvDate.text =data.date
                        }
                    }
                    checkSelect()
                }else{
                    childrenAdapter.notifyDataSetChanged()
                }
                // Outside selection mode both toggles are hidden, overriding what checkSelect set
                // above.
                if(ChildrenRecentDeleteAdapter.isLongClick){
                    checkSelect()
                }else{
                    tvSelect.isVisible =false
                    tvDeselect.isVisible= false
                }
                // Marks every item of this day as selected, adds its id and dateSelect to the
                // shared maps without overwriting existing entries, and redraws each child with a
                // payload. The first item is then passed to clickSelected.
                tvSelect.setOnClickListener {
                    for (i in data.listMedia.indices){
                        data.listMedia[i].isSelected =true
                        if(!ChildrenRecentDeleteAdapter.hashMapDate.containsKey(data.listMedia[i].dateSelect)){
                            ChildrenRecentDeleteAdapter.hashMapDate[data.listMedia[i].dateSelect] = data.listMedia[i].dateSelect
                        }
                        if(!ChildrenRecentDeleteAdapter.hashMapSelect.containsKey(data.listMedia[i].id)){
                            ChildrenRecentDeleteAdapter.hashMapSelect[data.listMedia[i].id] = data.listMedia[i]
                        }
                        childrenAdapter.notifyItemRangeChanged(i,1, ChildrenRecentDeleteAdapter.InfoMessageChanged())
                    }
                    clickSelected(data.listMedia[0])
                    clickSelectedTracking()
                    binding.tvSelect.isVisible =false
                    binding.tvDeselect.isVisible =true

                }
                // Removes only hashMapSelect entries; hashMapDate keeps this day's dateSelect,
                // while selectAll(false) clears it.
                tvDeselect.setOnClickListener {

                    for (i in data.listMedia.indices){
                        data.listMedia[i].isSelected =false
                        ChildrenRecentDeleteAdapter.hashMapSelect.remove(data.listMedia[i].id)
                        childrenAdapter.notifyItemRangeChanged(i,1, ChildrenRecentDeleteAdapter.InfoMessageChanged())
                    }
                    clickDeSelectedTracking()
                    clickUnSelected(data.listMedia[0])
                    binding.tvSelect.isVisible =true
                    binding.tvDeselect.isVisible =false
                }

            }
        }
    }

    /**
     * Selects (and enters selection mode) or deselects (and leaves it) every item of every day.
     */
    fun selectAll(isSelect: Boolean) {
        ChildrenRecentDeleteAdapter.isLongClick = isSelect
        // Deselect-all empties the whole date map up front, and hashMapSelect entries are removed
        // item by item below.
        if (!isSelect) ChildrenRecentDeleteAdapter.hashMapDate.clear()
        currentList.forEach { day ->
            day.listMedia.forEach {
                it.isSelected = isSelect
                if (isSelect) {
                    ChildrenRecentDeleteAdapter.hashMapSelect[it.id] = it
                    ChildrenRecentDeleteAdapter.hashMapDate[it.dateSelect] = it.dateSelect
                } else ChildrenRecentDeleteAdapter.hashMapSelect.remove(it.id)
            }
        }
        // A full refresh, so every row's toggles follow the new isLongClick value.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemParent(LayoutInflater.from(parent.context).inflate(R.layout.item_parent, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ItemParent){
            // false asks for a full bind: a new child list, the date label and the toggles.
            holder.bind(getItem(position), false)
        }
    }
    /**
     * Payload marker: notifying a row with an instance of it makes that row rebind only its child
     * list.
     */
    class InfoMessageChanged
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the row gets a full bind; payloads of any other type are ignored and
        // leave the row unchanged.
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position)
        }else{
            // Partial rebind: only refresh the child list
            if(payloads.any {it is InfoMessageChanged}){
                holder as ItemParent
                holder.bind(getItem(position), true)
            }
        }
    }

}
