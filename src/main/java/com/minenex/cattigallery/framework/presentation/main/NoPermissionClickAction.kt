/*
 * Logs the click, then, if the fragment still has an activity, checks permission again, sending a
 * grant to PermissionGrantedAction and a refusal to PermissionDeniedAction.
 */
package com.minenex.cattigallery.framework.presentation.main

import com.minenex.cattigallery.util.PermisstionUntils

internal class NoPermissionClickAction(private val frag: MainFrag) : () -> Unit {
    override fun invoke() {
        frag.logEvent("rlNoPermission_click")
        frag.activity?.let { activity ->
            PermisstionUntils.checkPermisstion(
                activity,
                PermissionGrantedAction(frag),
                PermissionDeniedAction(frag)
            )
        }
    }
}
