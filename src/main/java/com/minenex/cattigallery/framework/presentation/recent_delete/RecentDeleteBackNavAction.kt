/*
 * Back handler that logs the tap and pops the stack to the main fragment, keeping that destination
 * on the stack.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import com.minenex.cattigalleryos.R

internal class RecentDeleteBackNavAction(private val fragment: RecentDeleteFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.logEvent("RecentDeleteFragment_Back_tap")
        fragment.navController.popBackStack(R.id.mainFragment, false)
    }
}
