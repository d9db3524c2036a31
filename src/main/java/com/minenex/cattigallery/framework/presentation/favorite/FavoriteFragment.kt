/*
 * Shows favourite media in a three-column grid, newest first, and opens a detail screen when an
 * item's thumbnail is tapped. The observer in subscribeObserver refills the shared listMedia from
 * imageViewModel and tells the adapter built in init to redraw. On a tap, the thumbnail's
 * on-screen bounds go into mediaActionViewModel before PhotoVideoGalleryFragNew replaces the
 * container. When idCurrentMedia changes, the grid scrolls to that media and stores its cell's
 * bounds again. A rating layout stays visible until a rating is saved in preferences.
 */
package com.minenex.cattigallery.framework.presentation.favorite

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.domain.ThumbSizeMedia
import com.minenex.cattigallery.databinding.FragmentFavoriteBinding
import com.minenex.cattigallery.framework.presentation.common.BaseFragment
import com.minenex.cattigallery.framework.presentation.gallery.adapter.AdapterMediaFavorite
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoGalleryFragNew
import com.minenex.cattigallery.util.PrefUtil
import com.minenex.cattigallery.util.gone
import com.minenex.cattigalleryos.R

class FavoriteFragment(val prefUtil : PrefUtil) :
    BaseFragment<FragmentFavoriteBinding>(FragmentFavoriteBinding::inflate) {
    var adapterMediaGallery: AdapterMediaFavorite? = null
    /**
     * Passed to the adapter and read by the span lookup; it is cleared and refilled in place,
     * never reassigned.
     */
    val listMedia: ArrayList<Media> = arrayListOf()

    override fun init(view: View) {
        adapterMediaGallery = AdapterMediaFavorite(
            listMedia,
            { media, position ->

            },
            {
            },
            { media, itemChildrenTransformation ->
                val location = IntArray(2)
                // These are screen coordinates, so the stored bounds match where the cell sits on
                // the display at the moment of the tap.
                itemChildrenTransformation.getLocationOnScreen(location)
                val width = itemChildrenTransformation.width
                val height = itemChildrenTransformation.height
                val left = location[0]
                val top = location[1]
                itemChildrenTransformation.getLocationOnScreen(location)
                val currentPosition = String.format(
                    "froms: width: %d, height: %d, left: %d, top: %d",
                    width,
                    height,
                    left,
                    top,
                )
                Log.e(tag, "$currentPosition")
                val thumbSizeMedia =
                    ThumbSizeMedia(width = width, height = height, top = top, left = left)
                Log.e("TAG", "init: $thumbSizeMedia ")
                // Stored before the transaction so the value is already in the shared view model
                // when the detail fragment is created.
                mediaActionViewModel.setThumbSize(thumbSizeMedia)
                // The back-stack entry lets Back pop the detail fragment and return to this grid.
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.frDetailApp,
                        PhotoVideoGalleryFragNew.create(prefUtil, "favorite", 0L, media.id)
                    )
                    .addToBackStack(PhotoVideoGalleryFragNew::class.java.simpleName)
                    .commit()
            }
        )
        // Runs whenever idCurrentMedia changes; a null id, or one not found in listMedia, is
        // ignored.
        mediaActionViewModel.idCurrentMedia.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            val currMedia = listMedia.firstOrNull { m -> m.id == it } ?: return@observe
            val position = listMedia.indexOf(currMedia)
            Log.e("TAG", "initRcvMedia FavoriteFragment: $position")
            binding.rcvMediaFavorite.scrollToPosition(position)
            // The 100 ms delay lets the list lay out after scrollToPosition; before that,
            // findViewByPosition can return null for a cell that was off screen, and that case is
            // only logged.
            this@FavoriteFragment.view?.postDelayed({
                val layoutManager = binding.rcvMediaFavorite.layoutManager
                val itemView = layoutManager?.findViewByPosition(position)
                if (itemView != null) {
                    val coordinates = IntArray(2)
                    itemView.getLocationOnScreen(coordinates)
                    val width = itemView.width
                    val height = itemView.height
                    val left = coordinates[0]
                    val top = coordinates[1]
                    val thumbSize = ThumbSizeMedia(width, height, top, left)
                    mediaActionViewModel.setThumbSize(thumbSize)
                } else Log.e("TAG", "initRcvMedia FavoriteFragment: item null")
            }, 100)
        }
        // Three columns; the lookup below decides how many of them each position spans.
        val layoutManagerGrl = GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false)
        // The first item and every fourth item fill the whole row; with exactly two items, all do
        layoutManagerGrl.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With five items, positions 0 and 4 span 3 and positions 1 to 3 span 1 each. That
                // gives a full-width cell, a row of three, then another full-width cell.
                return if (listMedia.size == 2) {
                    return 3
                } else if (position == 0 || (position % 4 == 0)) {
                    3
                } else {
                    1
                }
            }
        }
        binding.rcvMediaFavorite.apply {
            layoutManager = layoutManagerGrl
            setHasFixedSize(true)
            adapter = adapterMediaGallery
        }
        // A missing "Rate" key counts as not rated, so the layout appears on each init until
        // onRate stores true.
        if (!prefUtil.sharedPreferences.getBoolean("Rate", false)) {
            logEvent("showRateFavorite")
            // If DialogLib has no instance, no rating layout is set up and rateView keeps its
            // layout visibility.
            if (DialogLib.getInstance() != null) {
                val layoutRate = binding.rateView
                val dialogLib  = DialogLib.getInstance()
                dialogLib?.showLayoutRate(
                    requireContext(),
                    layoutRate,
                    object : DialogNewInterface {
                        override fun onRate(numberRate: Int) {
                            logParams("Favorite_Rate_Param"){
                                param("rate", numberRate.toString())
                            }
                            // commit writes the flag synchronously, so the next init already reads
                            // true and hides rateView.
                            prefUtil.editor.putBoolean("Rate",true).commit()
                        }

                    }, object : RateCallback {
                        override fun onClickStar() {}
                    }
                )
            }
        } else {
            binding.rateView.gone()
        }

    }

    override fun subscribeObserver(view: View) {
        // Each emission rebuilds the list from scratch; a null or empty value leaves the grid
        // empty.
        imageViewModel._favoriteMedia.observe(viewLifecycleOwner, Observer {
            listMedia.clear()
            if (!it.isNullOrEmpty()) {
                // Newest first, so the latest item lands at position 0, which the span lookup
                // makes full width.
                listMedia.addAll(it.sortedByDescending { m -> m.timeCreated })
            }
            // The whole list was replaced rather than diffed, so every cell is redrawn.
            adapterMediaGallery?.notifyDataSetChanged()
        })
    }
}
