/*
 * A click listener whose onClick ignores the tap entirely.
 */
package com.minenex.cattigallery.util

import android.view.View

internal class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // Do nothing
    }
}
