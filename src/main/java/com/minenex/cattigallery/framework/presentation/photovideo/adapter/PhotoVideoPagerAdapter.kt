/*
 * Backs a pager of full-size photos and videos. Each page loads the item's path with Glide into a
 * zoomable preview limited to scales 1 to 2, and shows a play button for videos. Callers fill
 * listMedia directly, then read or remove items by position. Taps, play presses and zoom changes
 * go out through the three constructor callbacks.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.ItemVideoPhotoBinding
import com.minenex.cattigalleryos.R

class PhotoVideoPagerAdapter(
    private val clickItemPlay: (item: Media, position: Int) -> Unit,
    private val clickItem: () -> Unit,
    private val onImageZoomListener: (isZoom: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listMedia = ArrayList<Media>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video_photo, parent, false)
        return ViewHolderCategory(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder always returns ViewHolderCategory.
        holder as ViewHolderCategory
        val media = listMedia[position]

        media.let {
            Glide.with(holder.itemView)
                .load(it.path)
                .into(holder.binding.imgPreview)

            holder.binding.imgPreview.setOnClickListener {
                clickItem()
            }
            holder.binding.imgPreview.apply {
            setMinimumScale(1.0f)
           setMaximumScale(2.0f)
                // Resetting to 1 on each bind stops a recycled page from keeping the zoom of the
                // item it showed before.
                scale = 1f

       // Zoom is reported as scale above 1 (1.3 gives true, 1.0 gives false). The listener's own
       // arguments go unused.
       setOnScaleChangeListener { scaleFactor, focusX, focusY ->
           onImageZoomListener(scale > 1.0f)
                }
            }

            // A value of 2 hides the play button and 1 shows it. Any other value leaves the
            // visibility and click listener the recycled view already had.
            if (media.isImage == 2) {
                holder.binding.btnPlayPause.visibility = View.GONE
            } else if (media.isImage == 1) {
                holder.binding.btnPlayPause.visibility = View.VISIBLE
                holder.binding.btnPlayPause.setOnClickListener { clickItemPlay(media, position) }
            }

        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            // Only an empty payload list triggers a full rebind.
            onBindViewHolder(holder, position)
        } else {
            // Partial updates leave the bound item as it is
            payloads.forEach { _ -> }
        }
    }

    override fun getItemCount(): Int = listMedia.size

    inner class ViewHolderCategory(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemVideoPhotoBinding.bind(itemView)
    }


    /**
     * Returns null for a position at or past the end, e.g. position 5 when there are 5 items.
     */
    fun getMediaAt(position: Int): Media? {
        return if (position < listMedia.size) {
            listMedia[position]
        } else {
            null
        }
    }

    /**
     * Removes and returns the item, or null when position is at or past the size.
     * notifyDataSetChanged rebinds every page instead of animating the single removal.
     */
    fun deletePosition(position: Int): Media? {
        return if (listMedia.size > position) {
            val itemDelete = listMedia.removeAt(position)
            notifyDataSetChanged()
            itemDelete
        } else null
    }
}
