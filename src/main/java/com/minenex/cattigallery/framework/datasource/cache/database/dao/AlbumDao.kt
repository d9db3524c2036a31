/*
 * Declares the album database operations: add, list all, fetch one by id, count albums with an
 * exact name, delete and update. Every call is a suspend function.
 */
package com.minenex.cattigallery.framework.datasource.cache.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.minenex.cattigallery.framework.datasource.cache.model.AlbumEntity

@Dao
interface AlbumDao {
    @Insert
    suspend fun addAlbum(albumEntity: AlbumEntity)

    @Query("SELECT * FROM AlbumEntity")
    suspend fun getAlbum(): List<AlbumEntity>


    /**
     * Returns null when no album has that id.
     */
    @Query("SELECT * FROM AlbumEntity WHERE idAlbum = :id")
    suspend fun getAlbumById(id: Int): AlbumEntity?

    @Query("SELECT COUNT(*) FROM AlbumEntity WHERE nameAlbum = :name ")
    suspend fun getAlbumCountByName(name: String?): Int?

    @Delete
    suspend fun removeAlbum(albumEntity: AlbumEntity)

    @Update
    suspend fun updateAlbum(albumEntity: AlbumEntity)

}
