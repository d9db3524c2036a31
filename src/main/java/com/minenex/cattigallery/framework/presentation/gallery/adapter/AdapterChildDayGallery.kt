/*
 * Shows one day's media as thumbnail cells. onCreateViewHolder inflates item_children into an
 * ItemImage holder. onBindViewHolder then loads the media path with Glide, sets the video badge
 * and the selection overlay, and sends taps to clickItemMedia. The list is kept by reference and
 * its size is the item count, so a caller that changes listMedia must notify the adapter.
 * AdapterMediaDay builds one instance for each date row, from a fresh ArrayList.
 */
package com.minenex.cattigallery.framework.presentation.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager22.R
import com.bumptech.glide.Glide
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.ItemChildrenBinding
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.setPreventDoubleClickItem
import com.minenex.cattigallery.util.show
import java.util.ArrayList

class AdapterChildDayGallery(val listMedia : ArrayList<Media>, val clickItemMedia : ((Media, View) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = listMedia.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val myview = LayoutInflater.from(parent.context).inflate(com.minenex.cattigalleryos.R.layout.item_children, parent, false)
        return ItemImage(myview)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemImage = holder as ItemImage
        // position indexes listMedia directly, so it must stay below getItemCount; a list that
        // shrank without a notification would throw here.
        val media = listMedia[position]
        itemImage.binding.apply {
            Glide.with(imvItem.context).load(media.path)
                .override(itemImage.itemView.width, itemImage.itemView.height)
                .error(R.color.black)
                .into(imvItem)
            // An isImage of 2 hides the video badge, and any other value shows it. Both
            // branches are set because holders are recycled.
            if (media.isImage == 2) {
                imvVideo.visibility = View.GONE
            } else {
                imvVideo.visibility = View.VISIBLE
            }
            // The overlay follows isSelected on every bind, so a recycled cell never keeps the
            // selected look of the item it showed before.
            if (media.isSelected) {
                clSelect.show()
            } else {
                clSelect.gone()
            }
            // The listener is attached again on each bind and captures this position's media, so a
            // tap on a recycled cell reports the item it now shows, together with the cell's root
            // view.
            setPreventDoubleClickItem(itemImage.itemView, 500) {
                clickItemMedia.invoke(media, itemImage.itemView)
            }
        }
    }

    internal inner class ItemImage(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemChildrenBinding.bind(view).apply {
            // The binding's first pass clears the root's listeners; it runs now, before onBind sets them.
            executePendingBindings()
        }
    }
}
