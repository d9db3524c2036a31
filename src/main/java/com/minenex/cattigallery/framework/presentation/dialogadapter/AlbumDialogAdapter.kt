/*
 * Shows albums as rows with a thumbnail and a name, diffed by AlbumDiffUtilCallback. Tapping a row
 * passes that row's album to clickSelected. Every row uses one layout and one holder type.
 */
package com.minenex.cattigallery.framework.presentation.dialogadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.databinding.ItemAlbumDialogBinding
import com.minenex.cattigalleryos.R

class AlbumDialogAdapter(private val clickSelected: (Album) -> Unit) :
    ListAdapter<Album, RecyclerView.ViewHolder>(AlbumDiffUtilCallback()) {

    companion object {
        private val mapSelected: HashMap<Album, Boolean> = HashMap()
        private val mapPosition: HashMap<Album, Int> = HashMap()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder as ItemChildren, so this check passes for
        // each row.
        if (holder is ItemChildren) {
            holder.bind(getItem(position))
        }
    }

    inner class ItemChildren(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemAlbumDialogBinding.bind(view)

        fun bind(album: Album) {
            // Scales the cover to fit 300 by 300 pixels, since override with one value sets both
            // width and height. If loading fails, the folder placeholder is shown.
            Glide.with(itemView.context)
                .load(album.urlAlbum)
                .override(300)
                .error(R.drawable.ic_folder_thumnail)
                .into(binding.imgAlbum)
            binding.tvAlbumName.text = album.nameAlbum

            // The listener is reset on every bind, so a recycled holder reports the album it
            // currently shows.
            itemView.setOnClickListener {
                clickSelected.invoke(album)
            }

        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only an empty payload list leads to a full bind. With payloads, the row keeps its
        // current image, name and listener.
        if (payloads.isEmpty()) {
            return onBindViewHolder(holder, position)
        }

        for (x in payloads) {
        }
    }

    /**
     * viewType is not used. Each row is inflated without attaching to the parent, because
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layout =
            LayoutInflater.from(parent.context).inflate(R.layout.item_album_dialog, parent, false)
        return ItemChildren(layout)

    }

}
