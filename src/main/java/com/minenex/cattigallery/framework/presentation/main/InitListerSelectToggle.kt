/*
 * Flips selection mode by passing the negation of isGallerySelected to selectMedia.
 */
package com.minenex.cattigallery.framework.presentation.main

class InitListerSelectToggle(val frag: MainFrag) :()-> Unit {
    override fun invoke() {
        frag.selectMedia(!frag.isGallerySelected)
    }

}
