/*
 * A no-argument callback that only calls the fragment's onBackPressEdit.
 */
package com.minenex.cattigallery.framework.presentation.edit

internal class OnClickBackPressAction(private val fragment: EditImageFragment) : () -> Unit {
    override fun invoke() {
        fragment.onBackPressEdit()
    }
}
