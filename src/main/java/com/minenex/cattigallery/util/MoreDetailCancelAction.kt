/*
 * Runs onCancel before dismissing the bottom sheet, the reverse of the dialog actions that dismiss
 * first.
 */
package com.minenex.cattigallery.util

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class MoreDetailCancelAction(
    private val onCancel: () -> Unit,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        onCancel()
        dialog.dismiss()
    }
}
