/*
 * Shows a list of Filter items as thumbnails and highlights the selected one. Each thumbnail comes
 * from running the shared bitmap through FilterUtils on a background dispatcher, and Glide then
 * loads the result on the main thread. A full bind rebuilds the thumbnail and sets the item width.
 * A bind that carries an InfoMessageChanged payload only refreshes the highlight and the click
 * handler. A click stores the new selection, passes the previous and new positions to
 * clickListener, and then advances oldPositionClick.
 */
package com.minenex.cattigallery.framework.presentation.edit.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.minenex.cattigallery.business.domain.Filter
import com.minenex.cattigallery.databinding.ItemFilterBinding
import com.minenex.cattigallery.util.FilterUtils
import com.minenex.cattigallery.util.setPreventDoubleClickItem
import com.minenex.cattigalleryos.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterAdapter(
    val clickListener: (Filter, oldPositionClick: Int, positionClick: Int) -> Unit
) : ListAdapter<Filter, RecyclerView.ViewHolder>(FilterDiffUtilCallback()) {
    /**
     * Adapter position of the selected filter, compared on every bind to choose the background; it
     * starts at 0, so the first item shows as selected.
     */
    var positionClick = 0
    /**
     * Position selected before the latest click, passed to clickListener together with the new
     * one.
     */
    var oldPositionClick = 0
    /**
     * Source image that every row filters; while it is null, rows get no thumbnail.
     */
    var bitmap: Bitmap? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        return ItemFilter(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemFilter).bindData(
            position,
            getItem(position), true
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only an InfoMessageChanged payload causes a light rebind with isLoad false; other
            // payloads leave the row untouched.
            payloads.firstOrNull { it is InfoMessageChanged }?.let {
                (holder as ItemFilter).bindData(
                    position, getItem(position), false
                )
            }
        }
    }

    /**
     * Marker payload that asks for a highlight-only rebind.
     */
    class InfoMessageChanged

    inner class ItemFilter(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemFilterBinding = ItemFilterBinding.bind(view)

        /**
         * The isLoad flag selects the costly path: filtering the bitmap and sizing the item.
         * Highlight and click wiring run on every bind.
         */
        @SuppressLint("SetTextI18n", "ResourceAsColor")
        fun bindData(position: Int, item: Filter, isLoad: Boolean) {
            val element = binding.root
            if (isLoad) {
                if (bitmap != null) {
                    // Filtering runs off the main thread; the view is touched only after switching
                    // back to Main.
                    CoroutineScope(Dispatchers.Default).launch {
                        val filterBitmap = FilterUtils.filterBitmap(
                            element.context, bitmap!!, item
                        )
                        withContext(Dispatchers.Main) {
                            val imgThumbFilter = binding.imgThumbFilter
                            // A row recycled for another filter, or a closed screen, takes no
                            // late result.
                            if (bindingAdapterPosition != position || imgThumbFilter.findViewTreeLifecycleOwner()?.lifecycle?.currentState == Lifecycle.State.DESTROYED) return@withContext
                            // load(Bitmap) already skips the disk cache
                            Glide.with(imgThumbFilter.context)
                                .asDrawable()
                                .load(filterBitmap)
                                .error(R.color.black)
                                .into(imgThumbFilter)
                        }
                    }
                }

                // Item width is a fraction of the screen width
                element.layoutParams.width =
                    (element.context.resources.displayMetrics.widthPixels / 6.5F).toInt()
            }

            if (this@FilterAdapter.positionClick == position) {
                binding.itemFilter.setBackgroundResource(R.drawable.bg_filter_selected)
            } else {
                binding.itemFilter.setBackgroundResource(0)
            }

            // Clicks within 200 ms of the previous one are ignored.
            element.setPreventDoubleClickItem(200L) {
                this@FilterAdapter.positionClick = position
                clickListener.invoke(item, oldPositionClick, positionClick)
                // Updated after the callback so it receives the earlier selection; clicking
                // position 3 after 1 passes (1, 3).
                oldPositionClick = position
            }
        }
    }
}
