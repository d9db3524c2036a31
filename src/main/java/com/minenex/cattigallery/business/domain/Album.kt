/*
 * Mutable album record with video and image counts, two timestamps and a selection flag that
 * starts false.
 */
package com.minenex.cattigallery.business.domain

data class Album(
    var idAlbum: Int,
    var nameAlbum: String,
    var sizeVideo: Int,
    var sizeImage: Int,
    var urlAlbum: String,
    var timeCreated: Long,
    var lastModified: Long,
    var isSelected: Boolean = false
)
