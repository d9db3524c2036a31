/*
 * Shows trashed media as a grid of thumbnails, each with a count of days left, and handles a
 * long-press multi-select mode. Selection state lives in the companion object and is shared by
 * every adapter instance: isLongClick switches taps from opening an item to toggling it,
 * hashMapSelect is the selected media keyed by id, and hashMapDate collects dateSelect values.
 * bind reads hashMapSelect, so a rebind restores the selection overlay. The click handlers update
 * the maps first and then call the constructor callbacks.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.ItemChildrenDeleteBinding
import com.minenex.cattigallery.framework.presentation.select.adapter.MediaDiffUtilCallback
import com.minenex.cattigalleryos.R
import java.util.concurrent.TimeUnit

class ChildrenRecentDeleteAdapter(
    val clickSelected: ((media: Media) -> Unit),
    val clickUnSelected: ((media: Media) -> Unit),
    val onLongLick: ((media: Media) -> Unit),
    val clickNext: ((media: Media) -> Unit)
) : ListAdapter<Media, RecyclerView.ViewHolder>(MediaDiffUtilCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemChildren -> {
                // Only ItemChildren holders are created, so this branch handles every position.
                val item = currentList[position]
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemChildren(
            LayoutInflater.from(parent.context).inflate(R.layout.item_children_delete, parent, false)
        )
    }
    /**
     * Marker payload: an update that carries an instance rebinds the row through the payload
     * overload below.
     */
    class InfoMessageChanged

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when{
            payloads.isEmpty() ->{
                onBindViewHolder(holder, position)
            }
            // Payloads that hold no InfoMessageChanged match neither branch, so the row is left as
            // it is.
            payloads.any { it is InfoMessageChanged }  ->{
                val item = currentList[position]
                (holder as ItemChildren).bind(item)
            }
        }
    }
    //Inner Class Holder
    inner class ItemChildren(view: View) : RecyclerView.ViewHolder(view) {

        val binding: ItemChildrenDeleteBinding = ItemChildrenDeleteBinding.bind(view)

        @SuppressLint("SetTextI18n")
        fun bind(item: Media) {
            // Forces three cells per row; a 1080 px wide screen gives 360 px per cell.
            itemView.layoutParams.width = (itemView.context.resources.displayMetrics.widthPixels / 3.0f).toInt()
            // The shared map decides selection, so a recycled holder shows the right overlay
            // whatever flag the Media object carried.
            item.isSelected = hashMapSelect.containsKey(item.id)
            if (item.isSelected){
                binding.clSelect.visibility = (View.VISIBLE)
            }else{
                binding.clSelect.visibility = (View.GONE)
            }

            // An isImage value of 2 hides the video badge; any other value shows it.
            if(item.isImage == 2) binding.imvVideo.visibility = (View.GONE) else binding.imvVideo.visibility = (View.VISIBLE)
            try{
                // Whole days since the item was trashed. For example, trashed 5 days ago gives
                // dayLeft 5, shown as "25 day" in white.
                val dayLeft = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - item.timeAddToAlbum).toInt()
                // From day 30 on, the count is held at "1 day" in red rather than going to zero or
                // below; dayLeft 31 still shows "1 day".
                if (dayLeft < 30){
                    val text = "${30 -dayLeft} ${itemView.context.getString(R.string.day)} "
                    binding.tvDayLeft.setTextColor(Color.WHITE)
                    binding.tvDayLeft.text = text
                }else{
                    val text = "1 ${itemView.context.getString(R.string.day)} "
                    binding.tvDayLeft.setTextColor(Color.parseColor("#ff1616"))
                    binding.tvDayLeft.text = text
                }
            }catch (e : Exception){
                Log.e("TAG", "bind: $item", )
                Log.e("TAG", "bind: ${e.message}", )
            }
            // The thumbnail is decoded at a fixed 300x300 whatever the cell width is.
            Glide.with(itemView.context).load(item.path).override(300,300).into(binding.imvItem)

            itemView.setOnClickListener({
                // After any long press, a tap toggles selection instead of opening the item.
                if(isLongClick){
                    if(!item.isSelected){
                        item.isSelected = true
                        hashMapSelect[item.id] = item
                        // Dates are only ever added here; deselecting an item leaves its date in
                        // hashMapDate.
                        if (!hashMapDate.containsKey(item.dateSelect)){
                            hashMapDate[item.dateSelect] = item.dateSelect
                        }
                        binding.clSelect.visibility = (View.VISIBLE)
                        clickSelected.invoke(item)
                    }
                    else {
                        item.isSelected = false
                        hashMapSelect.remove(item.id)
                        binding.clSelect.visibility = (View.INVISIBLE)
                        clickUnSelected.invoke(item)
                    }
                }else{
                    clickNext(item)
                }
            })

            itemView.setOnLongClickListener {
                // The flag is static, so select mode starts for every row and every adapter, and
                // nothing here turns it off.
                isLongClick = true
                if (!item.isSelected){
                    item.isSelected = true
                    hashMapSelect[item.id] = item
                    if (!hashMapDate.containsKey(item.dateSelect)){
                        hashMapDate[item.dateSelect] = item.dateSelect
                    }
                    binding.clSelect.visibility = (View.VISIBLE)
                    clickSelected.invoke(item)
                }
                // Fires on each long press, even when the item was already selected; returning
                // true consumes the event so no click follows.
                onLongLick.invoke(item)
                true
            }
        }
    }
    companion object{
        /**
         * Static, so these values outlive any single adapter and must be cleared from outside to
         * leave select mode.
         */
        var isLongClick = false
        val hashMapSelect: HashMap<Int, Media> = hashMapOf()
        val hashMapDate :HashMap<String, String> = hashMapOf()
    }
}
