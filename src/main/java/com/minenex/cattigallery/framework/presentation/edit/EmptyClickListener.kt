/*
 * A click listener that ignores every click, whether the view is given or null.
 */
package com.minenex.cattigallery.framework.presentation.edit

import android.view.View

class EmptyClickListener : View.OnClickListener {
    override fun onClick(view: View?) {

    }
}
