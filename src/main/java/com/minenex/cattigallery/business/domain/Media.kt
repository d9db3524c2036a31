package com.minenex.cattigallery.business.domain

import java.io.Serializable

/**
 * A photo or video. isImage is 2 for a photo and 1 for a video; isFavorite is 1 for a favourite.
 * dateSelect is the day key "dd/MM/yyyy"; idFolder is the MediaStore bucket id. Neither they nor
 * isSelected are stored in the database.
 */
data class Media(
    var id: Int,
    var idAlbum: Int = -1,
    val name: String,
    val isImage: Int,
    val typeMedia: String,
    var uri: String,
    var path: String,
    val pathFolderOrigin: String,
    val size: Long,
    val isHide: Boolean,
    val timeCreated: Long,
    val dateSelect: String = "",
    val idFolder: Long = 0L,
    var timeAddToAlbum: Long,
    var isSelected: Boolean = false,
    var isFavorite: Int = 0
) : Serializable
