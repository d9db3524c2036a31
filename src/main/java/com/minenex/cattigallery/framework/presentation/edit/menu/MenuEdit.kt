/*
 * Lists the three kinds of edit the menu can select.
 */
package com.minenex.cattigallery.framework.presentation.edit.menu

enum class MenuEdit {
    CROP,
    FILTER,
    ROTATION
}
