/*
 * Shows a flat list of media as thumbnail cells, built from the same item_children layout that
 * AdapterChildDayGallery uses. Each bind loads media.path with Glide, sets the video badge and
 * wires a tap to clickItemMedia along with the cell's root view. Unlike the day adapter, it passes
 * no size override to Glide and never touches the selection overlay.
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
import com.minenex.cattigallery.util.setPreventDoubleClickItem
import java.util.ArrayList

class AdapterMediaFavorite(val listMedia : ArrayList<Media>, val clickSelected: ((Media, Int) -> Unit),
                           val clickUnSelected: ((Media) -> Unit), val clickItemMedia: ((Media, View) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = listMedia.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val myview = LayoutInflater.from(parent.context).inflate(com.minenex.cattigalleryos.R.layout.item_children, parent, false)
        return ItemImage(myview)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemImage = holder as ItemImage
        // position indexes the list passed in, which this adapter does not copy, so changes to
        // that list need an adapter notification.
        val media = listMedia[position]
        itemImage.binding.apply {
            Glide.with(imvItem.context).load(media.path)
                .error(R.color.black).into(imvItem)
            // An isImage of 2 hides the video badge. Both branches are needed because
            // holders are recycled.
            if (media.isImage == 2) {
                imvVideo.visibility = View.GONE
            } else {
                imvVideo.visibility = View.VISIBLE
            }
            // The listener is set again on each bind and captures this media, so a recycled cell
            // reports the item it now shows. No interval argument is passed here, unlike in
            // AdapterChildDayGallery.
            setPreventDoubleClickItem(itemImage.itemView) {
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
