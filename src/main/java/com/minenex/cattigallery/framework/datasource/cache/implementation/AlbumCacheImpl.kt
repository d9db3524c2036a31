package com.minenex.cattigallery.framework.datasource.cache.implementation

import com.minenex.cattigallery.business.data.cache.abstraction.AlbumCacheDataSource
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.framework.datasource.cache.database.dao.AlbumDao
import com.minenex.cattigallery.framework.datasource.cache.mappers.AlbumEntityMapper

class AlbumCacheImpl(
    private val albumDao: AlbumDao,
    private val mapper: AlbumEntityMapper
) : AlbumCacheDataSource {

    /**
     * A null count from the DAO is reported as 0.
     */
    override suspend fun getFileCountByName(name: String): Int =
        albumDao.getAlbumCountByName(name) ?: 0

    override suspend fun addAlbum(album: Album) = albumDao.addAlbum(mapper.fromDomain(album))

    override suspend fun updateAlbum(album: Album) = albumDao.updateAlbum(mapper.fromDomain(album))

    override suspend fun getAlbum(): List<Album> = albumDao.getAlbum().map { mapper.toDomain(it) }

    /**
     * A missing id stays null instead of being mapped.
     */
    override suspend fun getAlbumById(id: Int): Album? =
        albumDao.getAlbumById(id)?.let { mapper.toDomain(it) }

    override suspend fun removeAlbum(album: Album) = albumDao.removeAlbum(mapper.fromDomain(album))
}
