/*
 * Gallery tab click handler: unless Gallery is already current, it logs the click and switches
 * tabs.
 */
package com.minenex.cattigallery.framework.presentation.main

internal class GalleryClickAction(private val frag: MainFrag) : () -> Unit {
    override fun invoke() {
        if (frag.type != "Gallery") {
            frag.logEvent("main_btnGallery_click")
            frag.bottomSelected("Gallery")
        }
    }


}
