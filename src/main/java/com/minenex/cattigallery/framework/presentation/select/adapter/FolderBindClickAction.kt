/*
 * A no-argument function object bound to one FolderAdapter and one Folder, usable wherever a () ->
 * Unit is expected.
 */
package com.minenex.cattigallery.framework.presentation.select.adapter

import com.minenex.cattigallery.business.domain.Folder

class FolderBindClickAction(private val adapter: FolderAdapter, private val item: Folder) : () -> Unit{

    override fun invoke() {
        throw NullPointerException()
    }
}
