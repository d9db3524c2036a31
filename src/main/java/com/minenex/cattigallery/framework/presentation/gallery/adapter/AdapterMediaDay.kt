/*
 * Lists the gallery grouped by day. Each row shows one entry of data.listDate as its header. It
 * also nests an AdapterChildDayGallery that holds the media whose dateSelect equals that date. The
 * outer item count is the number of dates, and taps on nested cells go straight through to
 * clickItemMedia.
 */
package com.minenex.cattigallery.framework.presentation.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenex.cattigallery.business.domain.DataLocal
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.ItemCategoryDayBinding
import com.minenex.cattigalleryos.R
import java.util.ArrayList

class AdapterMediaDay(val data: DataLocal, val clickSelected: ((Media, Int) -> Unit),
                      val clickUnSelected: ((Media) -> Unit), val clickItemMedia: ((Media, View) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return data.listDate.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val myView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_day, parent, false)
        return ItemImage(myView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemImage = holder as ItemImage
        itemImage.binding.apply {
            tvDateTime.text = data.listDate[position].date
            // The whole of data.listMedia is filtered on every bind, so N dates over M media cost
            // N×M comparisons. For example, with dates A and B and media dated A, A, B, the row
            // for A gets two children.
            val listMedia = data.listMedia.filter { it.dateSelect == data.listDate[position].date }
            // When no media match, rvChildrenDay is left as it is, with whatever layout manager
            // and adapter the recycled row already had.
            if(listMedia.isNotEmpty()){
                val adapterChildren = AdapterChildDayGallery(
                    ArrayList(listMedia)){
                    media: Media, view: View -> clickItemMedia(media, view)
                }
                rvChildrenDay.apply {
                    // A span count of 1 in vertical orientation lays the children out one per row.
                    layoutManager = GridLayoutManager(itemImage.itemView.context, 1, GridLayoutManager.VERTICAL, false)
                    adapter = adapterChildren
                }
            }
        }
    }

    internal inner class ItemImage(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemCategoryDayBinding.bind(view)
    }
}
