/*
 * Switches the gallery to the all-media list unless type already names it.
 */
package com.minenex.cattigallery.framework.presentation.gallery

internal class SelectAllMediaAction(private val fragment: GalleryFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.type != "btnAllMedia"){
            fragment.menuSelected("btnAllMedia")
        }
    }
}
