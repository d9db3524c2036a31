/*
 * Declares a database access interface with no methods.
 */
package com.minenex.cattigallery.framework.datasource.cache.database.dao

import androidx.room.Dao

@Dao
interface DummyDao
