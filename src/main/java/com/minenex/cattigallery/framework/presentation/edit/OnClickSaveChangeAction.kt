package com.minenex.cattigallery.framework.presentation.edit

import com.minenex.cattigallery.util.DialogUtils
import com.minenex.cattigalleryos.R

/**
 * Saves only after the user confirms. Exceptions thrown directly by savedImage are caught here and
 * shown as the save error, while crop failures come through its callback.
 */
internal class OnClickSaveChangeAction(private val fragment: EditImageFragment) : () -> Unit {
    override fun invoke() {
        fragment.context?.let {
            DialogUtils.showDialogConfirm(it, fragment.getString(R.string.save_change), "",
                onNo = {},
                onYes = {
                    try {
                        fragment.savedImage()

                    } catch (e: Exception) {
                        fragment.saveImageError()
                    }
                })
        }
    }
}
