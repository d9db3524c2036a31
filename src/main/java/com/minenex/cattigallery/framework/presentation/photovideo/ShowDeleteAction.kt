/*
 * Delete flow for the viewer: logs the tap, asks for confirmation, then deletes the current item
 * through the view model and updates the pager once it reports back. After a successful delete the
 * screen closes when no items remain, and back presses are then handled by a callback that also
 * hides the loading overlay and cancels the job.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import android.util.Log
import androidx.activity.addCallback
import com.minenex.cattigallery.util.DialogUtils
import com.minenex.cattigallery.util.showToast
import com.minenex.cattigalleryos.R

class ShowDeleteAction(private val fragment: PhotoVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            logEvent("View${typeItem}_Delete_tap")
            logEvent("View${typeItem}_Delete_Dia_show")
            context?.let {
                // The cast throws if the context is not Hilt's FragmentContextWrapper; the first
                // lambda handles the no answer and the second handles yes.
                DialogUtils.showDialogDelete(it as FragmentContextWrapper, {
                    logEvent("View${typeItem}_Delete_Dia_no_tap")
                }, {
                    logEvent("View${typeItem}_Delete_Dia_yes_tap")
                    photoVideoAdapter.getMediaAt(currentItemPosition)?.let {
                        // The page is removed only inside the delete callback, so it stays visible
                        // until the view model reports back; its position is taken now, as the
                        // user may swipe meanwhile.
                        val position = currentItemPosition
                        mediaActionViewModel.deleteMedia(it.id) {
                            photoVideoAdapter.deletePosition(position)
                            context?.showToast(getString(R.string.delete_successfully))
                            // Emptiness is checked on listMedia after the removal: deleting the
                            // only item leaves size 0 and pops the screen.
                            if (photoVideoAdapter.listMedia.size == 0) {
                                navController.popBackStack()
                            }
                            // Registered with the fragment as lifecycle owner, so the callback is
                            // dropped when the fragment is destroyed.
                            activity?.onBackPressedDispatcher?.addCallback(this@ShowDeleteAction.fragment) {
                                showViewLoading(false)
                                job?.cancel()
                                this@ShowDeleteAction.fragment.navController.popBackStack()
                                this@ShowDeleteAction.fragment.logEvent("View${this@ShowDeleteAction.fragment.typeItem}_Back_tap")
                            }

                            Log.d("zzzz", "delete: $it")
                        }
                    }
                })
            }
        }
    }

}
