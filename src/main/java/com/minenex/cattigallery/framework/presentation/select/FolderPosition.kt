package com.minenex.cattigallery.framework.presentation.select

/**
 * Both fields are vars; equality and hashCode compare folder and position.
 */
data class FolderPosition(var folder: BaseFolder, var position: Int)
