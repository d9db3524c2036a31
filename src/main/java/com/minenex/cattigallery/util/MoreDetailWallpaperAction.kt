/*
 * Runs onSetWallpaper, then dismisses the bottom sheet; if the callback throws, dismiss is never
 * reached.
 */
package com.minenex.cattigallery.util

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class MoreDetailWallpaperAction(
    private val onSetWallpaper: () -> Unit,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        onSetWallpaper()
        dialog.dismiss()
    }
}
