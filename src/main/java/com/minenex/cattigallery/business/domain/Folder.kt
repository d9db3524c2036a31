/*
 * Folder record whose typeFolder, size and postion can be reassigned after construction.
 */
package com.minenex.cattigallery.business.domain

data class Folder(
    val id: Long,
    val name: String,
    var typeFolder: Int,
    val avatarFolder: String = "",
    var size: Int = 0,
    var postion: Int = 0
) {
    companion object {
        /**
         * Three distinct Int codes: 1, 2 and 3.
         */
        const val IS_VIDEO = 1
        const val IS_IMAGE = 2
        const val IS_ALL = 3
    }
}
