/*
 * Switches the gallery to the all-media view and logs the click, unless that view is already
 * showing.
 */
package com.minenex.cattigallery.framework.presentation.main

class AllMediaClickAction(val frag: MainFrag): ()->Unit {
    override fun invoke() {
        if (frag.typeGallery != "btnAllMedia") {
            frag.logEvent("main_btnAllMedia_click")
            frag.menuSelected("btnAllMedia")
        }
    }
}
