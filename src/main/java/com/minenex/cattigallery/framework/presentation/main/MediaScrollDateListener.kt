package com.minenex.cattigallery.framework.presentation.main

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat

class MediaScrollDateListener(private val frag: MainFrag) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The date is read only once scrolling settles. Position 0 is the header, so the media
        // index is one less; with no items the swallowed exception leaves the old text.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            try {
                val item = frag.listMedia[maxOf(firstVisibleItemPosition - 1, 0)]
                frag.binding.frGallery.tvDateTime.text = formatter.format(item.timeCreated)
            }catch (ex: Exception){ }
        }
    }
}
