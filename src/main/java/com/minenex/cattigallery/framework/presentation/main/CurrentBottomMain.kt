/*
 * Four fixed values, one per bottom tab; nothing else is defined.
 */
package com.minenex.cattigallery.framework.presentation.main

/**
 * The bottom tab shown by MainFrag.
 */
enum class CurrentBottomMain {
    GALLERY, FAVORITE, ALBUM, SETTING
}
