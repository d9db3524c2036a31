/*
 * Media-list callback that ignores its argument; RecentDeleteCallback passes it to
 * deleteListMedia.
 */
package com.minenex.cattigallery.framework.presentation.main

import com.minenex.cattigallery.business.domain.Media

internal object NoOpMediaListCallback : (List<Media>) -> Unit {
    override fun invoke(listMedia: List<Media>) = Unit
}
