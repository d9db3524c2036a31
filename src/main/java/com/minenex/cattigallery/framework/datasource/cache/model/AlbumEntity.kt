/*
 * Defines the Room table that stores albums, with every column name taken from a companion
 * constant so annotations and other code can share the same strings.
 */
package com.minenex.cattigallery.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * idAlbum is an auto-generated primary key: an id of 0 lets the database pick the next one.
 */
@Entity(tableName = AlbumEntity.TABLE_NAME)
data class AlbumEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID_ALBUM)
    val idAlbum: Int,

    @ColumnInfo(name = NAME_ALBUM)
    val nameAlbum: String,

    @ColumnInfo(name = URL_ALBUM)
    val urlAlbum: String,

    @ColumnInfo(name = SIZE_VIDEO)
    val sizeVideo: Int,

    @ColumnInfo(name = SIZE_IMAGE)
    val sizeImage: Int,

    @ColumnInfo(name = TIME_CREATED)
    val timeCreated: Long,

    @ColumnInfo(name = LAST_MODIFIED)
    val lastModified: Long

) {
    /**
     * Changing any of these strings renames the table or a column in the stored schema, so an
     * existing database would no longer match without a migration.
     */
    companion object {
        const val TABLE_NAME: String = "AlbumEntity"
        const val ID_ALBUM: String = "idAlbum"
        const val NAME_ALBUM: String = "nameAlbum"
        const val URL_ALBUM: String = "urlAlbum"
        const val SIZE_VIDEO: String = "sizeVideo"
        const val SIZE_IMAGE: String = "sizeImage"
        const val TIME_CREATED: String = "timeCreated"
        const val LAST_MODIFIED: String = "lastModified"

    }
}
