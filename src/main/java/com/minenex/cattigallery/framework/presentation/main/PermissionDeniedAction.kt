/*
 * Callback that puts the fragment into its no-permission state through permissionDenial.
 */
package com.minenex.cattigallery.framework.presentation.main

internal class PermissionDeniedAction(private val frag: MainFrag) : () -> Unit {
    override fun invoke() {
        frag.permissionDenial()
    }
}
