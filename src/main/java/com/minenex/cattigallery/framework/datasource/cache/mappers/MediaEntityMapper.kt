/*
 * Converts media rows to and from the media domain object by copying all thirteen fields
 * unchanged, and applies the row-to-domain step to whole lists.
 */
package com.minenex.cattigallery.framework.datasource.cache.mappers

import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.datasource.cache.model.MediaEntity

/**
 * Maps MediaEntity to Media and back.
 */

object MediaEntityMapper {


    /**
     * Flags such as isImage and isFavorite are copied in whatever form the entity holds them, with
     * no conversion between types.
     */
    fun toDomain(model: MediaEntity): Media {
        return Media(
            id = model.id,
            idAlbum = model.idAlbum,
            name = model.name,
            isImage = model.isImage,
            typeMedia = model.typeMedia,
            uri = model.uri,
            path = model.path,
            pathFolderOrigin = model.pathFolderOrigin,
            size = model.size,
            isHide = model.isHide,
            isFavorite = model.isFavorite,
            timeCreated = model.timeCreated,
            timeAddToAlbum = model.timeAddToAlbum
        )
    }

    /**
     * idAlbum is always passed explicitly, so the entity's default of -1 never applies on this
     * path, while an id of 0 still lets Room generate the key.
     */
    fun fromDomain(domainModel: Media): MediaEntity {
        return MediaEntity(
            id = domainModel.id,
            idAlbum = domainModel.idAlbum,
            name = domainModel.name,
            isImage = domainModel.isImage,
            typeMedia = domainModel.typeMedia,
            uri = domainModel.uri,
            path = domainModel.path,
            pathFolderOrigin = domainModel.pathFolderOrigin,
            size = domainModel.size,
            isHide = domainModel.isHide,
            isFavorite = domainModel.isFavorite,
            timeCreated = domainModel.timeCreated,
            timeAddToAlbum = domainModel.timeAddToAlbum
        )
    }


    /**
     * Keeps the input order and returns an empty list for empty input.
     */
    fun toDomainList(list: List<MediaEntity>): List<Media> {
        return list.map {
            toDomain(it)
        }
    }
}
