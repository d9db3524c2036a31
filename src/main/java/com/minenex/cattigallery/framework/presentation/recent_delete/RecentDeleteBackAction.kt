/*
 * Back-arrow handler for selection mode that logs the tap and then leaves selection mode through
 * unSelect.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

internal class RecentDeleteBackAction(private val fragment: RecentDeleteFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.logEvent("RecentDeleteFragment_Back_tap")
        fragment.unSelect()
    }
}
