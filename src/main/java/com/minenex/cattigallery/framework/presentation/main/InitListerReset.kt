/*
 * Hides the loader and, when a request job is pending, cancels it and after 500 ms re-runs the
 * permission check and clears the selection.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.os.Handler
import android.os.Looper
import com.minenex.cattigallery.util.PermisstionUntils

class InitListerReset(val frag: MainFrag): ()-> Unit {
    override fun invoke() {
        frag.showViewLoading(false)
        // With no job, only the loader is hidden.
        if (frag.job != null) {
            frag.job!!.cancel()
            // Runs on the main looper; an exception from the permission check skips clearing the
            // selection.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    frag.activity?.let {
                        PermisstionUntils.checkPermisstion(
                            it, PermissionGrantedAction(frag),
                            PermissionDeniedAction(frag)
                        )
                    }
                    frag.listMediaSelect.clear()
                    frag.updateSizeSelected()
                } catch (e: Exception) {
                }
            }, 500)
        }
    }
}
