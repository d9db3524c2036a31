/*
 * Switches the gallery to the day list unless type already names it.
 */
package com.minenex.cattigallery.framework.presentation.gallery

internal class SelectDayAction(private val fragment: GalleryFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.type != "btnDay"){
            fragment.menuSelected("btnDay")
        }
    }
}
