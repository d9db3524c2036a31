/*
 * Once Glide has loaded an image, this builds the editing bitmaps on an IO coroutine, then fills
 * the filter list on the main thread. A full-size flipped copy becomes the fragment's bitmapEdit,
 * which FilterSelectedAction later filters. A flipped copy at one fifth of the size becomes the
 * adapter's thumbnail bitmap.
 */
package com.minenex.cattigallery.framework.presentation.edit

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.minenex.cattigallery.business.domain.Filter
import com.minenex.cattigallery.util.FilterUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InitUCropRequestListener(private val fragment: EditImageFragment) : RequestListener<Bitmap> {
    override fun onResourceReady(
        resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        CoroutineScope(Dispatchers.IO).launch {
            resource?.let { bm ->
                fragment.bitmapEdit = FilterUtils.createFlippedBitmap(
                    Bitmap.createScaledBitmap(bm, bm.width, bm.height, true)
                )
                // Integer division sets the thumbnail size, so a 1000x750 image gives a 200x150
                // thumbnail.
                val bitmapThumb = FilterUtils.createFlippedBitmap(
                    Bitmap.createScaledBitmap(bm, bm.width / 5, bm.height / 5, true)
                )
                // The adapter and list changes happen on the main thread because they update
                // views.
                withContext(Dispatchers.Main) {
                    fragment.adapterFilter.bitmap = bitmapThumb
                    // Clearing first means a repeated load rebuilds the list rather than appending
                    // to it. The result is 11 filters: Original, Vintage 1 to 8 with curve files,
                    // then Vintage 9 and 10 with none.
                    fragment.arrFilter.clear()
                    fragment.arrFilter.add(Filter(0, 0, "Original", 0, "", mutableListOf()))
                    for (i in 1 until 9) {
                        fragment.arrFilter.add(
                            Filter(
                                0,
                                1,
                                "Vintage $i",
                                0,
                                "acv/Vintage_$i.acv",
                                mutableListOf()
                            )
                        )
                    }
                    fragment.arrFilter.add(Filter(0, 2, "Vintage 9", 0, "", mutableListOf()))
                    fragment.arrFilter.add(Filter(0, 3, "Vintage 10", 0, "", mutableListOf()))
                    fragment.adapterFilter.submitList(fragment.arrFilter)
                }
            }
        }
        // Returning false lets Glide still deliver the bitmap to its target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide's normal path.
        return false
    }
}
