/*
 * Leaves GONE and VISIBLE views as they are; only INVISIBLE changes.
 */
package com.test.dialognew

import android.view.View

/** Shows the view if it is invisible. */
fun View.showIfInv() {
    if (visibility == View.INVISIBLE) visibility = View.VISIBLE
}
