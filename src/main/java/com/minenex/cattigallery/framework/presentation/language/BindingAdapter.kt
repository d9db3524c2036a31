/*
 * Data-binding adapter that fills an ImageView from whichever of its three optional attributes is
 * set, checking the URL first, then the resource id, then the Drawable.
 */
package com.minenex.cattigallery.framework.presentation.language

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

@BindingAdapter("url", "drawableRes", "drawable", requireAll = false)
fun ImageView.loadImage(url: String?, res: Int?, drawable: Drawable?) {
    if (url != null) {
        Glide.with(context)
            .load(url)
            .into(this)
    } else if (res != null) {
        setImageResource(res)
    } else if (drawable != null) {
        // The Drawable goes through Glide with disk caching turned off. If all three values are
        // null, the view keeps its current image.
        Glide.with(context).asDrawable().load(drawable)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
            .into(this)
    }
}
