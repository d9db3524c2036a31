/*
 * Binds each Media in listMedia to a preview row by loading its path with Glide and forwarding
 * taps on the image to clickItem with the row's position. listMedia is a public mutable list that
 * getItemCount and onBindViewHolder both read, so changes to it reach the list only after the
 * adapter is notified. Each full bind also rebuilds the row's layout params. The first row gets a
 * computed left margin, the last row a computed right margin, and every other row gets
 * CenterRcv.dpToPx on all four sides.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.custom_view.CenterRcv
import com.minenex.cattigallery.databinding.ItemPreviewVideoPhotoBinding
import com.minenex.cattigallery.util.setPreventDoubleClickItem
import com.minenex.cattigalleryos.R

class PhotoVideoPreviewAdapter(
    private val clickItem: (position: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data; positions passed to clickItem index into this list.
     */
    val listMedia = ArrayList<Media>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only creates ViewHolderCategory.
        holder as ViewHolderCategory
        val media = listMedia[position]
        // Glide decodes at 300x300 pixels whatever the view's size.
        Glide.with(holder.itemView).load(media.path).override(300, 300).into(holder.binding.imgPreview)
        holder.binding.imgPreview.setPreventDoubleClickItem {
            clickItem.invoke(position)
        }
        // With a single item lastItem is 0, so the `0` branch below wins and only the left margin
        // is widened.
        val lastItem = listMedia.size - 1
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Keeps the inflated size so that only the margins differ from the item layout.
        params.width = holder.itemView.layoutParams.width
        params.height = holder.itemView.layoutParams.height
        Log.e("TAG", "setMarginItem: ")
        // The first and last items get a wide outer margin so they can be centered
        when (position) {
            0 -> {
                // Both specs are 0, which is UNSPECIFIED, so measuredWidth is the view's natural
                // width even before its first layout pass.
                holder.itemView.measure(
                    0, 0
                )
                // Left margin is half of CenterRcv.marginLeftRight for the measured width,
                // truncated to Int; the other three sides use dpToPx.
                params.setMargins(
                    (CenterRcv.marginLeftRight(holder.itemView.measuredWidth) / 2).toInt(),
                    CenterRcv.dpToPx(holder.itemView.context),
                    CenterRcv.dpToPx(holder.itemView.context),
                    CenterRcv.dpToPx(holder.itemView.context)
                )
            }
            lastItem -> {
                holder.itemView.measure(
                    0, 0
                )
                // Mirrors the first-item case, putting the computed half margin on the right.
                params.setMargins(
                    CenterRcv.dpToPx(holder.itemView.context),
                    CenterRcv.dpToPx(holder.itemView.context),
                    (CenterRcv.marginLeftRight(holder.itemView.measuredWidth) / 2).toInt(),
                    CenterRcv.dpToPx(holder.itemView.context)
                )
            }
            else -> {
                params.setMargins(
                    CenterRcv.dpToPx(holder.itemView.context),
                    CenterRcv.dpToPx(holder.itemView.context),
                    CenterRcv.dpToPx(holder.itemView.context),
                    CenterRcv.dpToPx(holder.itemView.context)
                )
            }
        }
        // Views are recycled, so every branch sets all four margins; a view that once held the
        // wide edge margin gets normal margins when rebound to a middle position.
        holder.itemView.layoutParams = params
    }

    override fun getItemCount(): Int {
        return listMedia.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderCategory(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_preview_video_photo, parent, false)
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads this is a normal full bind, so the image, click handler and margins are
        // all redone.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            payloads.forEach { payload ->
                when {

                }
            }
        }
    }

    inner class ViewHolderCategory constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder and reused on every later bind of that holder.
         */
        val binding: ItemPreviewVideoPhotoBinding = ItemPreviewVideoPhotoBinding.bind(itemView)
    }
}
