/*
 * Album tab click handler: unless Album is already the current type, it logs the click and
 * switches tabs.
 */
package com.minenex.cattigallery.framework.presentation.main

internal class AlbumClickAction(private val frag: MainFrag) : () -> Unit {
    override fun invoke() {
        if (frag.type != "Album") {
            frag.logEvent("main_btnAlbum_click")
            frag.bottomSelected("Album")
        }
    }
}
