/*
 * Switches the gallery to the year list unless type already names it.
 */
package com.minenex.cattigallery.framework.presentation.gallery

internal class SelectYearAction(private val fragment: GalleryFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.type != "btnYear"){
            fragment.menuSelected("btnYear")
        }
    }
}
