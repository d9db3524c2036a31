/*
 * Defines the Room table of media items, one row each, with column names taken from the companion
 * constants so annotations and other code share the same strings.
 */
package com.minenex.cattigallery.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is an auto-generated primary key (0 lets the database pick it), and idAlbum falls back to -1 when omitted.
 * timeAddToAlbum is the only var, so it can change after construction, which alters equals and
 * hashCode.
 */
@Entity(tableName = MediaEntity.TABLE_NAME)
data class MediaEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = ID)
    val id: Int,

    @ColumnInfo(name = ID_ALBUM)
    val idAlbum: Int = -1,

    @ColumnInfo(name = NAME)
    val name: String,

    @ColumnInfo(name = IS_IMAGE)
    val isImage: Int,

    @ColumnInfo(name = TYPE_MEDIA)
    val typeMedia: String,

    @ColumnInfo(name = URI)
    val uri: String,

    @ColumnInfo(name = PATH)
    val path: String,

    @ColumnInfo(name = PATH_FOLDER_ORIGIN)
    val pathFolderOrigin: String,

    @ColumnInfo(name = SIZE)
    val size: Long,

    @ColumnInfo(name = IS_HIDE)
    val isHide: Boolean,

    @ColumnInfo(name = TIME_CREATED)
    val timeCreated: Long,

    @ColumnInfo(name = TIME_ADD_TO_ALBUM)
    var timeAddToAlbum: Long,

    @ColumnInfo(name = IS_FAVORITE)
    val isFavorite: Int

) {
    /**
     * Renaming any constant changes the stored schema, so an existing database would need a
     * migration to match.
     */
    companion object {
        const val TABLE_NAME: String = "MediaEntity"
        const val ID: String = "id"
        const val ID_ALBUM: String = "idAlbum"
        const val NAME: String = "name"
        /**
         * isImage and isFavorite are declared Int while isHide is Boolean, yet Room stores all
         * three as integer columns.
         */
        const val IS_IMAGE: String = "isImage"
        const val TYPE_MEDIA: String = "typeMedia"
        const val URI: String = "uri"
        const val PATH: String = "path"
        const val PATH_FOLDER_ORIGIN: String = "pathFolderOrigin"
        const val SIZE: String = "size"
        const val IS_HIDE: String = "isHide"
        const val IS_FAVORITE: String = "isFavorite"
        /**
         * The album table uses the same column name timeCreated, so a query joining both tables
         * must qualify or alias it to tell the two apart.
         */
        const val TIME_CREATED: String = "timeCreated"
        const val TIME_ADD_TO_ALBUM: String = "timeAddToAlbum"

    }
}
