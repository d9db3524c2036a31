/*
 * Declares the media database operations: insert, list all, list by the idAlbum column, list
 * favourites, fetch one by id, delete and update. Every call is a suspend function.
 */
package com.minenex.cattigallery.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.minenex.cattigallery.framework.datasource.cache.model.MediaEntity

@Dao
interface MediaDao {
    @Insert
    suspend fun addMedia(mediaEntity: MediaEntity)

    @Query("SELECT * FROM MediaEntity")
    suspend fun getMedia(): List<MediaEntity>

    /**
     * An album id with no media yields an empty list, not null.
     */
    @Query("SELECT * FROM MediaEntity WHERE idAlbum = :id")
    suspend fun getMediaByIdAlbum(id: Int): List<MediaEntity>

    @Query("SELECT * FROM MediaEntity WHERE isFavorite = 1")
    suspend fun getMediaFavorite(): List<MediaEntity>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM MediaEntity WHERE id = :id")
    suspend fun getMediaById(id: Int): MediaEntity?

    @Delete
    suspend fun removeMedia(mediaEntity: MediaEntity)

    @Update
    suspend fun updateMedia(mediaEntity: MediaEntity)
}
