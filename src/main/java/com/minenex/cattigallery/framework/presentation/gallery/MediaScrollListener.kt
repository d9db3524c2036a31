/*
 * When a list stops scrolling, formats the creation time of the first visible item in
 * fragment.listMedia as dd/MM/yyyy and shows it in tvDateTime.
 */
package com.minenex.cattigallery.framework.presentation.gallery

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat

private class MediaScrollListener(private val fragment: GalleryFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast sits outside the try, so the list this listener is attached to must use a
            // GridLayoutManager.
            val gridLayoutManager: GridLayoutManager =
                recyclerView.layoutManager as GridLayoutManager
            val position = gridLayoutManager.findFirstVisibleItemPosition()
            val formatter = SimpleDateFormat("dd/MM/yyyy")

            // If the position is -1 because nothing is visible, or the format call fails, the
            // catch ignores the error and tvDateTime keeps its previous text.
            try {
                val formattedDate = formatter.format(fragment.listMedia[position].timeCreated)
                fragment.binding.tvDateTime.text = formattedDate
            } catch (e: Exception) {
            }
        }
    }
}
