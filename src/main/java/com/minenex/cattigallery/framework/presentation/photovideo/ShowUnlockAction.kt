/*
 * Restore flow: once the user picks a destination in the unlock dialog, the current item is
 * restored through the view model while the loading overlay is shown. The returned job is stored
 * on the fragment so the cancel and dismiss actions can stop it. On completion the flow logs the
 * elapsed time, hides the overlay, removes the page and leaves the screen when no items remain.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import androidx.navigation.fragment.findNavController
import com.minenex.cattigallery.util.DialogUtils

class ShowUnlockAction(private val fragment: PhotoVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            logEvent("View${typeItem}_Restore_tap")
            logEvent("View${typeItem}_Restore_Dia_show")
            context?.let {
                DialogUtils.showDialogUnlock(it as FragmentContextWrapper, {
                    logEvent("View${typeItem}_Restore_Dia_No_tap")
                }, { folderNew ->
                    delete = photoVideoAdapter.getMediaAt(currentItemPosition)
                    // Only the exact string "ORIGINAL" selects the original folder; any other
                    // choice yields false.
                    val folder = if (folderNew == "ORIGINAL") true else false
                    val idPhoto = delete?.id
                    if (folder) {
                        logParams("View${typeItem}_Restore_Folder_Check_Param") { param("ChooseFolder_Check", "Original") }
                    } else {
                        logParams("View${typeItem}_Restore_Folder_Check_Param") { param("ChooseFolder_Check", "Ios Catti ") }
                    }
                    if (idPhoto != null) {
                        showViewLoading(true)
                        // Time is taken in seconds since the epoch, so the logged timeout is in
                        // whole seconds: a start of 1000 and an end of 1003 logs "3".
                        var timeStart = System.currentTimeMillis() / 1000
                        logEvent("AlbumSelect_Processing_dia_show")
                        job = mediaActionViewModel.unLockMedia(idPhoto, folder) {
                            logParams("View${typeItem}_processing_timeout_check_param") {
                                param("Timeout_check", (System.currentTimeMillis() / 1000 - timeStart).toString())
                            }
                            showViewLoading(false)
                            // Uses currentItemPosition as read when the callback runs.
                            photoVideoAdapter.deletePosition(currentItemPosition)
                            if (photoVideoAdapter.itemCount <= 0) {
                                findNavController().popBackStack()
                            }
                        }
                    } else runCatching {
                        context?.let { it1 ->
                            DialogUtils.showToastWarning(it1 as FragmentContextWrapper, binding.groupDialog) {}
                        }
                    }
                    logEvent("View${typeItem}_Restore_Dia_Yes_tap")
                })
            }

        }
    }
}
