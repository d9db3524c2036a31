/*
 * Copies the width, height, left and top of each non-null ThumbSizeMedia onto the gallery's thumb
 * fields. A null value is logged and otherwise ignored, so earlier values stay.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.util.Log
import androidx.lifecycle.Observer
import com.minenex.cattigallery.business.domain.ThumbSizeMedia

class ThumbSizeObserver(private val gallery: PhotoVideoGalleryFragNew) :
    Observer<ThumbSizeMedia?> {
    override fun onChanged(value: ThumbSizeMedia?) {
        Log.e("TAG", "init: $value ")
        if (value != null) {
            gallery.apply {
                mThumbWidth = value.width
                mThumbHeight = value.height
                mThumbLeft = value.left
                mThumbTop = value.top
            }
        }
    }
}
