/*
 * Shows a list of Media as grid cells that load each path with Glide, with a video badge and a
 * selection overlay. A long press turns on the adapter-wide isSelected mode. After that, taps
 * toggle each item's own isSelected flag and report through clickSelected or clickUnSelected
 * instead of clickItemMedia. The selection state lives on the Media objects, so rebinding redraws
 * it.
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
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigallery.util.checkTime
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.setPreventDoubleClickItem
import com.minenex.cattigallery.util.show

class AdapterMediaGallery(
    val listMedia: ArrayList<Media>,
    val clickSelected: (Media, Int) -> Unit,
    val clickUnSelected: (Media) -> Unit,
    val clickItemMedia: (Media, View) -> Unit,
    val activeSelected: () -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    // Selection mode is shared by every holder. Nothing in this class sets it back to false.
    var isSelected: Boolean = false

    override fun getItemCount(): Int {
        return listMedia.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemImage).apply {
            val media = listMedia[position]
            // Sizes the request to the cell's current width and height, and shows black if loading
            // fails.
            Glide
                .with(binding.imvItem.context)
                .load(media.path)
                .override(itemView.width, itemView.height)
                .error(R.color.black)
                .into(binding.imvItem)
            // Only an isImage of 2 hides the video badge. Any other value shows it.
            if (media.isImage == 2) {
                binding.imvVideo.visibility = View.GONE
            } else {
                binding.imvVideo.visibility = View.VISIBLE
            }
            // The overlay is set from the stored flag each time, so a recycled holder doesn't keep
            // the last item's overlay.
            if (media.isSelected) {
                binding.clSelect.show()
            } else {
                binding.clSelect.gone()
            }
            // select
            itemView.setOnLongClickListener {
                // While the detail-album flag is set, nothing is selected, but returning true
                // still consumes the long press.
                if (!Constants.isShowDetailAlbum) {
                    isSelected = true
                    listMedia[position].isSelected = true
                    binding.clSelect.show()
                    clickSelected(media, position)
                    activeSelected()
                }
                true
            }
            // position and media are captured at bind time, so the list must be rebound after it
            // changes.
            itemView.setPreventDoubleClickItem(100L) {
                if (isSelected) {
                    if (media.isSelected) {
                        binding.clSelect.gone()
                        clickUnSelected(media)
                    } else {
                        binding.clSelect.show()
                        clickSelected(media, position)
                    }
                    // The flag flips after the callback, so the callback sees the old state.
                    // Tapping a selected item passes media to clickUnSelected with isSelected
                    // still true, and then it becomes false.
                    listMedia[position].isSelected =
                        !media.isSelected
                } else {
                    checkTime(500L) {
                        clickItemMedia(media, itemView)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(com.minenex.cattigalleryos.R.layout.item_children, parent, false)
        return ItemImage(view)
    }

    inner class ItemImage(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemChildrenBinding.bind(view).apply {
            // The binding's first pass clears the root's listeners; it runs now, before onBind sets them.
            executePendingBindings()
        }

    }

}
