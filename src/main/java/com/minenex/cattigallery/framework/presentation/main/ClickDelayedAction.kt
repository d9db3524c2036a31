/*
 * Packs a media tap into a no-argument function, so checkTime can decide whether MainFrag gets to
 * open it.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.view.View
import com.minenex.cattigallery.business.domain.Media

/**
 * Opens the tapped media in the viewer, run by checkTime after its delay.
 */
internal class ClickDelayedAction(private val frag: MainFrag, private val media: Media, private val view: View) : () -> Unit {
    override fun invoke() {
        frag.clickMediaItem(media, view)
    }
}
