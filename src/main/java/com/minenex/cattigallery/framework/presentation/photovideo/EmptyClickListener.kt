package com.minenex.cattigallery.framework.presentation.photovideo

import android.view.View

/**
 * Attached to the loading overlay so that taps there have no effect.
 */
class EmptyClickListener : View.OnClickListener {
    // Does nothing; only consumes the click.
    override fun onClick(view: View?) {
    }
}
