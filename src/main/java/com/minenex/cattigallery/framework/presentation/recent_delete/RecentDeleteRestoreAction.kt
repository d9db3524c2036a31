/*
 * Restores the selected media. A tap also dismisses the restore guide for good, then a dialog asks
 * for the target folder. Confirming starts unLockMediaList on a snapshot of hashMapSelect and
 * stores the returned job, which the back and reload handlers cancel. Selection mode ends at once,
 * while the callback later logs the elapsed time, hides loading and reloads on success, or shows a
 * toast on a null result.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import com.minenex.cattigallery.framework.presentation.recent_delete.adapter.ChildrenRecentDeleteAdapter
import com.minenex.cattigallery.util.DialogUtils
import com.minenex.cattigallery.util.showToast
import com.minenex.cattigalleryos.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import java.text.SimpleDateFormat
import java.util.TimeZone

internal class RecentDeleteRestoreAction(private val fragment: RecentDeleteFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.logEvent("RecentDeleteFragment_Restore_tap")
        fragment.hideGuide3()
        // Saving isGuideUnlock here keeps upDateCountSelect from showing the restore guide again.
        fragment.prefUtil.editor.putBoolean("isGuideUnlock", true).commit()
        fragment.logEvent("RecentDeleteFragment_Restore_Dia_show")
        fragment.context?.let { context ->
            DialogUtils.showDialogUnlock(
                context as FragmentContextWrapper,
                {
                    fragment.logEvent("RecentDeleteFragment_Restore_Dia_No_tap")
                }, {
                    fragment.logEvent("RecentDeleteFragment_Restore_Dia_Yes_tap")

                    val listMedia = ChildrenRecentDeleteAdapter.hashMapSelect.values
                    // Only the exact value ORIGINAL selects the original folder; any other value
                    // is logged as catti_ios and restores with isOriginal false.
                    if (it == "ORIGINAL") {
                        fragment.logParams("RecentDeleteFragment_Restore_Folder_Check_Param") {
                            param("ChooseFolder_Check", "original")
                        }
                    } else {
                        fragment.logParams("RecentDeleteFragment_Restore_Folder_Check_Param") {
                            param("ChooseFolder_Check", "catti_ios")
                        }
                    }

                    val isOriginal = it == "ORIGINAL"

                    // toList copies the selection before unSelect, which runs right after the call
                    // starts, clears hashMapSelect.
                    val listUnLockMedia = listMedia.toList()
                    fragment.showViewLoading(true)

                    val startTime = System.currentTimeMillis()

                    // Storing the job lets the back and reload handlers cancel a restore still in
                    // progress.
                    fragment.job = fragment.mediaActionViewModel.unLockMediaList(
                        listUnLockMedia,
                        { mediaMoved ->
                            if (mediaMoved != null) {
                                val endTime = System.currentTimeMillis()

                                // The elapsed millis are formatted as a time of day in UTC, so
                                // 75000 ms gives 01:15 in any time zone; the minutes wrap after an
                                // hour.
                                val dateFormat = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

                                fragment.logParams("Splash_timeout_check_param") {
                                    param("Timeout_check", dateFormat.format(endTime - startTime))
                                }
                                fragment.showViewLoading(false)
                                fragment.imageViewModel.getAllImageAndVideo()
                                fragment.initData()
                            } else {
                                // runCatching drops any exception from getString or the toast, for
                                // example when the fragment is no longer attached.
                                fragment.runCatching {
                                    context?.let { currentContext ->
                                        showToast(
                                            currentContext,
                                            getString(
                                                R.string.import_failed_please_try_again_later
                                            )
                                        )
                                    }
                                }
                            }
                        },
                        isOriginal
                    )
                    // unSelect runs as soon as the restore starts, not in the callback, so
                    // selection mode ends before the result arrives.
                    fragment.unSelect()

                }
            )
        }
    }
}
