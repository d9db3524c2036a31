/*
 * Keeps the preview screen in step with the main pager. Each selected page's media fills the
 * preview image, date, time, favorite state and view model, and the thumbnail strip is scrolled to
 * match. selectedCount is a counter shared by reference across calls. Once it exceeds 2, a
 * selection made while the toolbar is visible and the strip is hidden only reveals the strip and
 * returns. Otherwise the counter is incremented and InitActionRunnable is posted to the strip.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.minenex.cattigalleryos.R
import com.bumptech.glide.Glide
import com.minenex.cattigallery.custom_view.CenterRcv
import com.minenex.cattigallery.util.gone
import com.minenex.cattigallery.util.show
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref

class PreviewPageChangeCallback(private val fragment: PhotoVideoGalleryFragNew,
                                private val selectedCount: Ref.IntRef,
                                private val pager: ViewPager2) : ViewPager2.OnPageChangeCallback() {
    @SuppressLint("SimpleDateFormat")
    override fun onPageSelected(position: Int) {
        // This is stored first because SetFavoriteAction and SetFavoriteResultAction read
        // currentItemPosition to find the current media.
        fragment.currentItemPosition = position
        val mediaAndroid = fragment.photoVideoAdapter.getMediaAt(position)
        mediaAndroid?.let { media ->
            pager.context?.let {
                val path = media.path

                val image = fragment.binding.imgPreViewPhoto
                Glide.with(image.context).load(path)
                    .override(300, 300)
                    .error(R.color.black)
                    .into(image)
            }
            fragment.mediaActionViewModel.mediaEdit = media
            fragment.mediaActionViewModel.idCurrentMedia.postValue(media.id)
            fragment.updateStatusFavorite(media)
            fragment.binding.tvDateMedia.text = media.dateSelect
            fragment.binding.tvTimeMedia.text =
                SimpleDateFormat("h:mm a").format(media.timeCreated)
            // Here isImage == 1 is treated as a video: the edit view is hidden and typeItem
            // becomes "Video". Any other value shows the edit view and sets "Photo".
            fragment.typeItem = if (media.isImage == 1) {
                fragment.binding.viewEdit.gone()
                "Video"
            } else {
                fragment.binding.viewEdit.show()
                "Photo"
            }

            // The strip moves only when pager syncing is allowed and the position lies inside its
            // item count; for example, position 5 needs at least 6 items.
            if (fragment.isAllowListenEventScrollPager && fragment.binding.rvPreViewMedia.layoutManager!!.itemCount > fragment.currentItemPosition) {
                Log.e("TAGG", "onPageSelectedisAllowListenEventScrollPager: ${fragment.isFirstLoad}", )
                Log.e("TAGG", "onPageSelectedisAllowListenEventScrollPager: ${fragment.isAllowListenEventScrollPager}", )
                Log.e("TAGG", "onPageSelecteditemCount: ${fragment.binding.rvPreViewMedia.layoutManager!!.itemCount}", )
                Log.e("TAGG", "onPageSelectedcurrentItemPosition: ${fragment.currentItemPosition}", )
                // On first load the strip jumps straight to the item and is revealed after 1.5 s,
                // but only if the toolbar is still visible then. Later selections center the item
                // through CenterRcv.
                if (fragment.isFirstLoad) {
                    fragment.binding.rvPreViewMedia.scrollToPosition(fragment.currentItemPosition)
                    fragment.view?.postDelayed({
                        if (fragment.binding.toolbarPhoto.visibility == View.VISIBLE) {
                            fragment.binding.rvPreViewMedia.show()
                            fragment.binding.vSelect.show()
                        }
                    }, 1500)
                } else {
                    (CenterRcv()).scrollToCenter(
                        fragment.binding.rvPreViewMedia.layoutManager as LinearLayoutManager, fragment.binding.rvPreViewMedia, fragment.currentItemPosition)
                }
            }
        }

        // The first three calls (counter 0, 1 and 2) always increment and post. From then on, a
        // call that reveals the strip returns before incrementing or posting.
        if (selectedCount.element > 2) {
            if (fragment.binding.toolbarPhoto.visibility == View.VISIBLE && fragment.binding.rvPreViewMedia.visibility != View.VISIBLE) {
                fragment.binding.rvPreViewMedia.show()
                fragment.binding.vSelect.show()
                return
            }
        }
        selectedCount.element++
        fragment.binding.rvPreViewMedia.post(InitActionRunnable(fragment))
    }
}
