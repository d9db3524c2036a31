package com.minenex.cattigallery.framework.presentation.recent_delete

internal class RecentDeleteMoveAction(private val fragment: RecentDeleteFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.logEvent("RecentDeleteFragment_Move_tap")
    }
}
