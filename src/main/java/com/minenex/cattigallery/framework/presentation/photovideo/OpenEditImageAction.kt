/*
 * Replaces the frDetailApp container in the parent fragment manager with a new EditImageFragment
 * built from the fragment's prefUtil. The transaction is pushed onto the back stack, so Back
 * undoes the replacement.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import androidx.fragment.app.commit
import com.minenex.cattigallery.framework.presentation.edit.EditImageFragment
import com.minenex.cattigalleryos.R

class OpenEditImageAction(private val fragment: PhotoVideoGalleryFragNew) : Function0<Unit> {
    override fun invoke() {
        fragment.parentFragmentManager.commit {
            replace(R.id.frDetailApp, EditImageFragment(fragment.prefUtil))
            addToBackStack("EditImageFragment")
        }
    }
}
