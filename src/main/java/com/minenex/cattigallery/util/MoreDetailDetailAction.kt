/*
 * Runs onDetail before dismissing the bottom sheet, so the callback executes while the sheet is
 * still showing.
 */
package com.minenex.cattigallery.util

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class MoreDetailDetailAction(
    private val onDetail: () -> Unit,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        onDetail()
        dialog.dismiss()
    }
}
