/*
 * Opens the app's Room database in the same way the app builds it, writes two albums with id 0,
 * and reads them back by listing, by id and by name count. The database is built before each test
 * and closed after it.
 */
package com.minenex.cattigallery.framework.datasource.cache.database

import androidx.room.Room
import com.minenex.cattigallery.framework.datasource.cache.model.AlbumEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Built as the app's DI builds it; Room loads the hand-written AppDatabase_Impl.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "db_gallery")
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Closing after each test keeps one test's connection from leaking into the next.
     */
    @After
    fun close() = db.close()

    @Test
    fun albumsAreStoredWithGeneratedIdsAndReadBack() = runBlocking {
        val dao = db.albumDao()
        // Id 0 lets Room assign the id, so the two inserts get 1 and 2 in insertion order.
        dao.addAlbum(AlbumEntity(0, "Recently deleted", "/a/1.jpg", 1, 2, 10L, 20L))
        dao.addAlbum(AlbumEntity(0, "Trips", "/b/2.jpg", 3, 4, 30L, 40L))

        val albums = dao.getAlbum()
        assertEquals(listOf("Recently deleted", "Trips"), albums.map { it.nameAlbum })
        assertEquals(listOf(1, 2), albums.map { it.idAlbum })
        // getAlbumById(2) must return the second insert with every field intact, including the
        // generated id.
        assertEquals(AlbumEntity(2, "Trips", "/b/2.jpg", 3, 4, 30L, 40L), dao.getAlbumById(2))
        // The name count is 1 because each name is stored once.
        assertEquals(1, dao.getAlbumCountByName("Trips"))
    }
}
