/*
 * Opens the album popup menu anchored to the more button, inflating menu_album, and passes each
 * picked item id to setOnClickMenu.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import androidx.appcompat.widget.PopupMenu
import com.minenex.cattigalleryos.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

internal class RecentDeleteMoreMenuAction(private val fragment: RecentDeleteFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.logEvent("RecentDeleteFragment_Listbutton_tap")
        fragment.context?.let { context ->
            PopupMenu(context as FragmentContextWrapper, fragment.binding.ivMore).apply {
                menuInflater.inflate(R.menu.menu_album, menu)
                // Returning true marks every item click as handled, so the menu treats the
                // selection as consumed.
                setOnMenuItemClickListener {
                    fragment.setOnClickMenu(it.itemId)
                    true
                }
                show()
            }
        }
    }
}
