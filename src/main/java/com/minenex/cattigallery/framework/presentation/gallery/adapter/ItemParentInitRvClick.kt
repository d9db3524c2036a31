/*
 * A (Media, View) click callback built with a ParentAdapter that ignores it and throws
 * NullPointerException on every call.
 */
package com.minenex.cattigallery.framework.presentation.gallery.adapter

import android.view.View
import com.minenex.cattigallery.business.domain.Media

internal class ItemParentInitRvClick(adapter: ParentAdapter) : (Media, View) -> Unit {
    override fun invoke(media: Media, itemChildrenTransformation: View) {
        throw NullPointerException()
    }

}
