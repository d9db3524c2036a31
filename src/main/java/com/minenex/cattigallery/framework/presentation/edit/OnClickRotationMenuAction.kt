/*
 * Stores ROTATION in the fragment's menuType, then calls onClickMenu, so the new menu is set
 * during that call.
 */
package com.minenex.cattigallery.framework.presentation.edit

import com.minenex.cattigallery.framework.presentation.edit.menu.MenuEdit

internal class OnClickRotationMenuAction(private val fragment: EditImageFragment) : () -> Unit {
    override fun invoke() {
        fragment.menuType = MenuEdit.ROTATION
        fragment.onClickMenu()
    }
}
