package com.minenex.cattigallery.framework.datasource.cache.implementation

import com.minenex.cattigallery.business.data.cache.abstraction.MediaCacheDataSource
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.datasource.cache.database.dao.MediaDao
import com.minenex.cattigallery.framework.datasource.cache.mappers.MediaEntityMapper

class MediaCacheImpl(
    private val mediaDao: MediaDao,
    private val mapper: MediaEntityMapper
) : MediaCacheDataSource {

    override suspend fun addMedia(media: Media) = mediaDao.addMedia(mapper.fromDomain(media))

    override suspend fun getMedia(): List<Media> = mapper.toDomainList(mediaDao.getMedia())

    override suspend fun getMediaFavorite(): List<Media> =
        mapper.toDomainList(mediaDao.getMediaFavorite())

    override suspend fun updateMedia(media: Media) = mediaDao.updateMedia(mapper.fromDomain(media))

    override suspend fun removeMedia(media: Media) = mediaDao.removeMedia(mapper.fromDomain(media))

    override suspend fun getMediaByIdAlbum(id: Int): List<Media> =
        mapper.toDomainList(mediaDao.getMediaByIdAlbum(id))

    /**
     * Null when no row has the id, which GetMediaById turns into an Error state.
     */
    override suspend fun getMediaById(id: Int): Media? =
        mediaDao.getMediaById(id)?.let { mapper.toDomain(it) }
}
