/*
 * Shows at most twenty media thumbnails in a list and keeps each row's selection overlay in step
 * with the selection state. On bind, a row reads its selected state from the shared companion map.
 * It shows a video badge unless isImage is 2, loads the image with Glide, and sends clicks to
 * clickItemMedia. Each bound row also observes the view model's _upSelect and _upSelectList. When
 * an update matches the media at the row's current position, the row shows or hides the overlay,
 * and a deselection also calls clickUnSelected.
 */
package com.minenex.cattigallery.framework.presentation.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.ItemChildrenBinding
import com.minenex.cattigallery.framework.presentation.select.UpdateDataViewModel
import com.minenex.cattigalleryos.R

class ChildrenAdapter(
    val viewUpdateDataViewModel: UpdateDataViewModel,
    val lifecycleOwner: LifecycleOwner,
    val clickSelected: (media: Media, position: Int) -> Unit,
    val clickUnSelected: (media: Media) -> Unit,
    val clickItemMedia: (media: Media, view: View) -> Unit
) :
    ListAdapter<Media, RecyclerView.ViewHolder>(MediaDiffUtilCallback()) {

    companion object {
        /**
         * Shared by every ChildrenAdapter instance and keyed by media id. A media is shown as
         * selected on bind only when its id is a key here, and this file only reads the map.
         */
        val hashMapSelect = hashMapOf<Int, Media>()
    }


    /**
     * Caps the rows at twenty, so a list of 35 shows 20 rows and a list of 7 shows 7.
     */
    override fun getItemCount() = if (currentList.size < 20) currentList.size else 20

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemChildren) {
            val media = getItem(position)

            // Keep the selection overlay in sync with selection changes made elsewhere. The
            // observers of this row's previous bind go first, so a row keeps one of each.
            holder.upSelectObserver?.let { viewUpdateDataViewModel._upSelect.removeObserver(it) }
            holder.upSelectListObserver?.let { viewUpdateDataViewModel._upSelectList.removeObserver(it) }
            viewUpdateDataViewModel._upSelect.observe(lifecycleOwner, Observer<Media> { updated ->
                val layoutPosition = holder.layoutPosition
                // Uses layoutPosition rather than the bound position, because a recycled holder
                // may now show another media. The bounds check skips holders at -1, which are not
                // laid out.
                if (layoutPosition >= 0 && layoutPosition < currentList.size && currentList[layoutPosition].id == updated.id) {
                    if (updated.isSelected) {
                        holder.binding.clSelect.visibility = View.VISIBLE
                    } else {
                        holder.binding.clSelect.visibility = View.GONE
                        clickUnSelected(media)
                    }
                }
            }.also { holder.upSelectObserver = it })
            viewUpdateDataViewModel._upSelectList.observe(lifecycleOwner, Observer<List<Media>> { list ->
                if (list != null) {
                    val layoutPosition = holder.layoutPosition
                    if (layoutPosition >= 0 && layoutPosition < currentList.size) {
                        val match = list.firstOrNull { currentList[layoutPosition].id == it.id }
                        if (match != null) {
                            // Copies the flag onto the list's own Media object, though the next
                            // bind recomputes it from hashMapSelect.
                            currentList[layoutPosition].isSelected = match.isSelected
                            if (match.isSelected) {
                                holder.binding.clSelect.visibility = View.VISIBLE
                            } else {
                                holder.binding.clSelect.visibility = View.GONE
                                clickUnSelected(currentList[layoutPosition])
                            }
                        }
                    }
                }
            }.also { holder.upSelectListObserver = it })

            // Overwrites any earlier flag on the media: if its id is in hashMapSelect it is
            // selected, otherwise it is not.
            media.isSelected = hashMapSelect.contains(media.id)
            if (media.isSelected) holder.binding.clSelect.visibility = View.VISIBLE else holder.binding.clSelect.visibility = View.GONE
            // The video badge is hidden only when isImage is 2.
            if (media.isImage == 2) holder.binding.imvVideo.visibility = View.GONE else holder.binding.imvVideo.visibility = View.VISIBLE

            // Decodes at 300 by 300 pixels whatever the view's size.
            Glide.with(holder.itemView.context).load(media.path)
                .override(300, 300)
                .into(holder.binding.imvItem)

            // Set again on every bind so the click reports the media now bound, not one from an
            // earlier bind of this holder.
            holder.itemView.setOnClickListener {
                clickItemMedia(media, holder.itemView)
            }
        }
    }


    /**
     * Inflates without attaching, since RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val res = LayoutInflater.from(parent.context).inflate(R.layout.item_children, parent, false)
        return ItemChildren(res)
    }

    inner class ItemChildren(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemChildrenBinding.bind(itemView).apply {
            // The binding's first pass clears the root's listeners; it runs now, before onBind sets them.
            executePendingBindings()
        }
        /**
         * Observers from this holder's latest bind, null before the first bind; the next bind
         * removes them.
         */
        var upSelectObserver: Observer<Media>? = null
        var upSelectListObserver: Observer<List<Media>>? = null
    }

    /**
     * A rebind that carries payloads changes nothing; only an empty payload list leads to the full
     * bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        }
    }


}
