/*
 * Links the thumbnail strip back to the main pager. When a scroll settles, first-load mode is
 * cleared and pager-driven strip scrolling is enabled. While scrolling after first load, the
 * strip's pos moves the pager once per new center position. When pos is NO_POSITION, the last
 * index is used instead.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.util.Log
import androidx.recyclerview.widget.RecyclerView

class PreviewScrollListener(private val fragment: PhotoVideoGalleryFragNew) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE){
            Log.e("TAG", "onScrollStateChanged: ", )
            fragment.isFirstLoad = false
            fragment.isAllowListenEventScrollPager = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        Log.e("TAG", "onScrolled ố ồ: ", )
        if (!fragment.isFirstLoad && fragment.photoVideoPreviewAdapter.listMedia.isNotEmpty() && fragment.listen) {
            val position =
                if (fragment.binding.rvPreViewMedia.pos == RecyclerView.NO_POSITION) fragment.photoVideoPreviewAdapter.listMedia.lastIndex
                else fragment.binding.rvPreViewMedia.pos
            if (position != RecyclerView.NO_POSITION && fragment.posCenterOld != position) {
                Log.e("TAG", "onScrolled: $position ")
                // allowAttackPager gates only this single pager move and is reset to true right
                // after. Clearing it elsewhere therefore suppresses just the next move.
                if (fragment.allowAttackPager)
                    fragment.binding.vpMedia.setCurrentItem(position, true)
                fragment.allowAttackPager = true
                fragment.posCenterOld = position
            }
        }
    }
}
