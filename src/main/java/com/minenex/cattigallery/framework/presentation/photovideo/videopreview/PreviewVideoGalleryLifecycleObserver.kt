/*
 * Forwards lifecycle events to PreviewVideoGalleryFragment: ON_PAUSE calls its pause(), and
 * ON_DESTROY releases its player if one exists, so playback stops and player resources go with the
 * screen.
 */
package com.minenex.cattigallery.framework.presentation.photovideo.videopreview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PreviewVideoGalleryLifecycleObserver(private val fragment: PreviewVideoGalleryFragment): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            fragment.pause()
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            fragment.player?.release()
        }
    }
}
