/*
 * Binds a list of folders to fixed-width album cells in a RecyclerView, showing each folder's
 * name, its size value as text and a cover image that Glide loads from avatarFolder. Only one view
 * holder type is ever created, so binding casts every holder to it. A tap on a cell hands the
 * bound folder to the clickItemAlbum callback supplied by the owner.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager22.R
import com.bumptech.glide.Glide
import com.minenex.cattigallery.business.domain.Folder
import com.minenex.cattigallery.databinding.ItemAlbumGalleryBinding

class AdapterAlbumGallery(
    val widthItem: Int,
    val listAlbum: ArrayList<Folder>,
    val clickItemAlbum: (Folder) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemImage(
            LayoutInflater.from(parent.context)
                .inflate(com.minenex.cattigalleryos.R.layout.item_album_gallery, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listAlbum.size
    }

    inner class ItemImage(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemAlbumGalleryBinding =
            ItemAlbumGalleryBinding.bind(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds an ItemImage for every viewType.
        holder as ItemImage
        val itemGallery: Folder = listAlbum[position]
        holder.itemView.apply {
            setOnClickListener {
                clickItemAlbum(itemGallery)
            }
            // Every cell takes the caller's widthItem, whatever width the inflated layout
            // declares.
            layoutParams.width = widthItem
            val binding = holder.binding
            binding.tvTitleAlbum.text = itemGallery.name
            binding.tvSizeAlbum.text = itemGallery.size.toString()

            val width: Int = holder.itemView.width
            val height: Int = holder.itemView.height
            Glide.with( binding.imvItem.context )
                .load( itemGallery.avatarFolder )
                .override( width , height )
                .error(R.color.black)

                .into(binding.imvItem
                ) }
    }
}
