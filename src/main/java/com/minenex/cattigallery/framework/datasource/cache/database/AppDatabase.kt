/*
 * Declares the Room database as an abstract type that hands out one media DAO and one album DAO to
 * callers.
 */
package com.minenex.cattigallery.framework.datasource.cache.database

import androidx.room.RoomDatabase
import com.minenex.cattigallery.framework.datasource.cache.database.dao.AlbumDao
import com.minenex.cattigallery.framework.datasource.cache.database.dao.MediaDao

abstract class AppDatabase : RoomDatabase() {
    abstract fun mediaDao(): MediaDao
    abstract fun albumDao(): AlbumDao
}
