/*
 * Pairs a Folder with an Int position; both fields stay mutable.
 */
package com.minenex.cattigallery.framework.presentation.select

import com.minenex.cattigallery.business.domain.Folder

data class FolderPosition(var folder: Folder, var position: Int)
