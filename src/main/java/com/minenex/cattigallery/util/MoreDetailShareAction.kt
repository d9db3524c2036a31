/*
 * Runs onShare first, then dismisses the bottom sheet; an exception from onShare would leave the
 * sheet open.
 */
package com.minenex.cattigallery.util

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class MoreDetailShareAction(
    private val onShare: () -> Unit,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        onShare()
        dialog.dismiss()
    }
}
