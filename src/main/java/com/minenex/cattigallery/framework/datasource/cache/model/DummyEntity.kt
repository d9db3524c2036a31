/*
 * Declares a Room table with an integer key and two text columns, whose names come from the
 * companion constants.
 */
package com.minenex.cattigallery.framework.datasource.cache.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = DummyEntity.TABLE_NAME)
data class DummyEntity(
    @PrimaryKey
    @ColumnInfo(name = ID)
    val id: Int,

    @ColumnInfo(name = NAME)
    val name: String,

    @ColumnInfo(name = DESC)
    val desc: String
) {
    companion object {
        const val TABLE_NAME: String = "dummy"
        const val ID: String = "id"
        const val NAME: String = "name"
        const val DESC: String = "desc"
    }
}
