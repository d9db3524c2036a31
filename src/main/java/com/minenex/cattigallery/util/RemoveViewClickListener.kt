/*
 * Removes targetView from group when tapped; the tapped view v itself is not used.
 */
package com.minenex.cattigallery.util

import android.view.View
import android.view.ViewGroup

internal class RemoveViewClickListener(
    private val group: ViewGroup,
    private val targetView: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        group.removeView(targetView)
    }
}
