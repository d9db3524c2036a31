package com.minenex.cattigallery.framework.presentation.photovideo

import com.minenex.cattigallery.business.domain.Media

/**
 * A single stateless instance for calls whose media list result is not used.
 */
internal object IgnoreMediaListCallback : Function1<List<Media>, Unit> {
    override fun invoke(mediaList: List<Media>) {
        // The result list is not needed here.
    }
}
