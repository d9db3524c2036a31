/*
 * Converts between the stored album row and the album domain object by copying all seven fields
 * one to one, so a new field must be added to both functions.
 */
package com.minenex.cattigallery.framework.datasource.cache.mappers

import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.framework.datasource.cache.model.AlbumEntity

/**
 * Maps AlbumEntity to Album and back.
 */

object AlbumEntityMapper {
    /**
     * Values pass through unchanged, with no validation.
     */
    fun toDomain(model: AlbumEntity): Album {
        return Album(
            idAlbum = model.idAlbum,
            nameAlbum = model.nameAlbum,
            urlAlbum = model.urlAlbum,
            sizeVideo = model.sizeVideo,
            sizeImage = model.sizeImage,
            timeCreated = model.timeCreated,
            lastModified = model.lastModified
        )
    }

    /**
     * An idAlbum of 0 passes through, letting Room assign a new key on insert.
     */
    fun fromDomain(domainModel: Album): AlbumEntity {
        return AlbumEntity(
            idAlbum = domainModel.idAlbum,
            nameAlbum = domainModel.nameAlbum,
            urlAlbum = domainModel.urlAlbum,
            sizeVideo = domainModel.sizeVideo,
            sizeImage = domainModel.sizeImage,
            timeCreated = domainModel.timeCreated,
            lastModified = domainModel.lastModified
        )
    }
}
