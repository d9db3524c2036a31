/*
 * Switches the gallery to the month list unless type already names it.
 */
package com.minenex.cattigallery.framework.presentation.gallery

internal class SelectMonthAction(private val fragment: GalleryFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.type != "btnMonth"){
            fragment.menuSelected("btnMonth")
        }
    }
}
