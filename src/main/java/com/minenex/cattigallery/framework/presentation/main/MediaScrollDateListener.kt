package com.minenex.cattigallery.framework.presentation.main

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat

class MediaScrollDateListener(private val frag: MainFrag) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The date is read only once scrolling settles. With no items the position is -1, and the
        // swallowed exception leaves the old text.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val firstVisibleItemPosition =
                (recyclerView.layoutManager as GridLayoutManager).findFirstVisibleItemPosition()
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            try {
                val item = frag.listMedia[firstVisibleItemPosition]
                frag.binding.frGallery.tvDateTime.text = formatter.format(item.timeCreated)
            }catch (ex: Exception){ }
        }
    }
}
