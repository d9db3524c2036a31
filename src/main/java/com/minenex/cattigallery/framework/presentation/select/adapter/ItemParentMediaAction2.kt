/*
 * A function object taking a Media, bound to one ParentAdapter row holder and its adapter, usable
 * as a (Media) -> Unit.
 */
package com.minenex.cattigallery.framework.presentation.select.adapter

import com.minenex.cattigallery.business.domain.Media

class ItemParentMediaAction2(private val parent: ParentAdapter.ItemParent, private val adapter: ParentAdapter) : (Media) -> Unit{
    override fun invoke(media: Media) {
        throw NullPointerException()
    }
}
