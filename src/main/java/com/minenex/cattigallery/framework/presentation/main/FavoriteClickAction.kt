/*
 * Favorite tab click handler: unless Favorite is already current, it logs the click and switches
 * tabs.
 */
package com.minenex.cattigallery.framework.presentation.main

internal class FavoriteClickAction(private val frag: MainFrag) : () -> Unit {
    override fun invoke() {
        if (frag.type != "Favorite") {
            frag.logEvent("main_btnFavorite_click")
            frag.bottomSelected("Favorite")
        }
    }
}
