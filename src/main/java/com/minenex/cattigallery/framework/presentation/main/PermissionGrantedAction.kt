/*
 * On grant, requests media loading with 20, then switches the fragment into its permitted state.
 */
package com.minenex.cattigallery.framework.presentation.main

internal class PermissionGrantedAction(private val frag: MainFrag) : () -> Unit {
    override fun invoke() {
        frag.imageViewModel.getAllImageAndVideoNew(20)
        frag.permissionSuccess()
    }
}
