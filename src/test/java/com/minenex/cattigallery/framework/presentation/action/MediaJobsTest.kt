/*
 * Drives the media and album jobs through MediaActionViewModel, AlbumActionViewModel and
 * ImageViewModel, built from the same interactors the DI uses. Underneath are a fresh in-memory
 * Room database, real files under Robolectric's external storage, and FolderMediaProvider
 * registered as the MediaStore. Each job reports through a callback or LiveData, and await idles
 * the main looper and polls until that value turns non-null. The tests cover media listing with
 * folders and days, favourites, moving to and restoring from trash, final deletion, moving between
 * albums, and unique album names. All view models share one database, so a job's rows and album
 * counts can be checked straight through the DAOs.
 */
package com.minenex.cattigallery.framework.presentation.action

import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.android.providers.media.FolderMediaProvider
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.business.domain.Folder
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.business.interactors.album.AddAlbum
import com.minenex.cattigallery.business.interactors.album.DeleteAlbum
import com.minenex.cattigallery.business.interactors.album.GetAlbumById
import com.minenex.cattigallery.business.interactors.album.GetAllAlbum
import com.minenex.cattigallery.business.interactors.album.UpdateAlbum
import com.minenex.cattigallery.business.interactors.media.AddMedia
import com.minenex.cattigallery.business.interactors.media.DeleteMedia
import com.minenex.cattigallery.business.interactors.media.GetAllMedia
import com.minenex.cattigallery.business.interactors.media.GetMediaById
import com.minenex.cattigallery.business.interactors.media.GetMediaByIdAlbum
import com.minenex.cattigallery.business.interactors.media.MoveMedia
import com.minenex.cattigallery.framework.datasource.cache.database.AppDatabase
import com.minenex.cattigallery.framework.datasource.cache.implementation.AlbumCacheImpl
import com.minenex.cattigallery.framework.datasource.cache.implementation.MediaCacheImpl
import com.minenex.cattigallery.framework.datasource.cache.mappers.AlbumEntityMapper
import com.minenex.cattigallery.framework.datasource.cache.mappers.MediaEntityMapper
import com.minenex.cattigallery.framework.datasource.util.StorageImpl
import com.minenex.cattigallery.util.ImageViewModel
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ContentProviderController

/** The data side of the jobs, through the view models as the DI builds them, over Room and real files. */
@RunWith(RobolectricTestRunner::class)
class MediaJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var mediaVm: MediaActionViewModel
    private lateinit var albumVm: AlbumActionViewModel
    private lateinit var imageVm: ImageViewModel
    /**
     * A getter, so every use reads the external storage root from Environment.
     */
    private val storage get() = Environment.getExternalStorageDirectory()

    @Before
    fun setUp() {
        // The in-memory database starts empty for each test and disappears when it is closed.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        // Factories, so each interactor gets its own cache object while all of them work on the
        // same database.
        val albums = { AlbumCacheImpl(db.albumDao(), AlbumEntityMapper) }
        val medias = { MediaCacheImpl(db.mediaDao(), MediaEntityMapper) }
        val files = StorageImpl(app)
        mediaVm = MediaActionViewModel(
            SavedStateHandle(), AddMedia(albums(), medias(), files), DeleteMedia(albums(), medias(), files),
            MoveMedia(albums(), medias()), GetAllMedia(medias()), GetMediaById(medias()),
            GetMediaByIdAlbum(medias()), app
        )
        albumVm = AlbumActionViewModel(
            SavedStateHandle(), AddAlbum(albums()), DeleteAlbum(albums(), medias(), files),
            UpdateAlbum(albums()), GetAlbumById(albums()), GetAllAlbum(albums())
        )
        imageVm = ImageViewModel(app, GetAllMedia(medias()))
        // Puts FolderMediaProvider under the MediaStore authority. The loading tests expect it to
        // answer from the files this class writes under storage.
        ContentProviderController.of(FolderMediaProvider()).create(MediaStore.AUTHORITY)
    }

    @After
    fun tearDown() = db.close()

    /**
     * Each pass idles the main looper so posted LiveData values and callbacks run, then returns
     * the first non-null result. It fails with "no result" after 10 seconds. Because only null
     * counts as "not yet", callers waiting on a Boolean map false to null with takeIf.
     */
    private fun <T> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "no result" }
            Thread.sleep(5)
        }
    }

    /**
     * The file's content is its own path text, so its size is that text's length (for example,
     * "DCIM/Camera/a.jpg" gives 17 bytes). Its modified time lies a whole number of days after a
     * fixed base, so each day value gives a separate calendar day.
     */
    private fun file(path: String, day: Int): File = File(storage, path).apply {
        parentFile!!.mkdirs()
        writeBytes(path.toByteArray())
        setLastModified(1_700_000_000_000L + day * 86_400_000L)
    }

    private fun load(): List<Media> {
        // Clearing the old value first makes await wait for the new listing rather than return the
        // previous one.
        imageVm._dataLocal.value = null
        imageVm.getAllImageAndVideoNew(-1)
        return await { imageVm.dataLocal.value }.listMedia
    }

    private fun addAlbum(name: String): Album {
        var album: Album? = null
        albumVm.addAlbum(name) { album = it }
        return await { album }
    }

    private fun album(id: Int) = runBlocking { db.albumDao().getAlbumById(id)!! }
    /**
     * Reads an album's media rows straight from the DAO and maps them to domain objects, without
     * going through any view model.
     */
    private fun rows(idAlbum: Int) = runBlocking { db.mediaDao().getMediaByIdAlbum(idAlbum).map(MediaEntityMapper::toDomain) }

    /** Moves device media to the album as the gallery's delete does (a copy in app storage and a row). */
    private fun toAlbum(media: List<Media>, idAlbum: Int): List<Media> {
        var added: List<Media>? = null
        mediaVm.addListMedia(ArrayList(media), idAlbum) { added = it }
        // Waits for the callback but returns the stored rows, so callers see the paths as saved in
        // the database.
        await { added }
        return rows(idAlbum)
    }

    @Test
    fun loadsPhotosAndVideosWithFoldersAndDaysFromTheMediaStore() {
        file("DCIM/Camera/a.jpg", 1)
        file("DCIM/Camera/b.mp4", 2)
        file("Pictures/c.png", 2)
        imageVm.getAllImageAndVideoNew(-1)
        val local = await { imageVm.dataLocal.value }

        // The names are compared as sets here, because the order is checked on its own below.
        assertEquals(listOf("b.mp4", "c.png", "a.jpg").sorted(), local.listMedia.map { it.name }.sorted())
        // a.jpg has the oldest modified time (day 1) and comes last, so the listing puts newer
        // media first.
        assertEquals("a.jpg", local.listMedia.last().name)
        val a = local.listMedia.last()
        assertEquals(2, a.isImage)
        assertEquals(1, local.listMedia.single { it.name == "b.mp4" }.isImage)
        assertEquals(File(storage, "DCIM/Camera/a.jpg").path, a.path)
        // The origin folder path keeps a trailing separator.
        assertEquals(File(storage, "DCIM/Camera").path + "/", a.pathFolderOrigin)
        // 17 is the byte length of the text "DCIM/Camera/a.jpg" that file() wrote.
        assertEquals(17L, a.size)

        val camera = local.listFolder.single { it.name == "Camera" }
        // Camera holds the photo and the video, so it is typed IS_ALL. Pictures holds only c.png,
        // so it is typed IS_IMAGE.
        assertEquals(2, camera.size)
        assertEquals(Folder.IS_ALL, camera.typeFolder)
        assertEquals(a.idFolder, camera.id)
        assertEquals(Folder.IS_IMAGE, local.listFolder.single { it.name == "Pictures" }.typeFolder)

        // Two days: day 1 has a.jpg, and day 2 has b.mp4 and c.png.
        assertEquals(2, local.listDate.size)
        // listMedia[0] is a day-2 item because a.jpg sorts last. That day spans Camera and
        // Pictures, so it has two folder ids and the type IS_ALL.
        val day2 = local.listDate.single { it.date == local.listMedia[0].dateSelect }
        assertEquals(Folder.IS_ALL, day2.type)
        assertEquals(2, day2.listIdFolder.size)
        assertEquals(Folder.IS_IMAGE, local.listDate.single { it.date == a.dateSelect }.type)
    }

    @Test
    fun favouriteOnAndOffIsSavedAndFollowedByTheFavouritesAndTheListing() {
        file("DCIM/Camera/a.jpg", 1)
        val a = load().single()

        var result: Media? = null
        mediaVm.setMediaFavorite(a) { result = it }
        assertEquals(1, await { result }.isFavorite)
        imageVm.getMediaFavorite()
        // takeIf waits past an empty favourites list that may be posted before the saved one.
        assertEquals(listOf(a.path), await { imageVm._favoriteMedia.value?.takeIf { it.isNotEmpty() } }.map { it.path })
        // A fresh listing must carry the stored favourite flag too, not only the favourites query.
        val listed = load().single()
        assertEquals(1, listed.isFavorite)

        result = null
        mediaVm.setMediaFavorite(listed) { result = it }
        assertEquals(0, await { result }.isFavorite)
        // The old non-empty list is cleared so that await waits for the new, empty result instead
        // of returning the stale one.
        imageVm._favoriteMedia.value = null
        imageVm.getMediaFavorite()
        assertTrue(await { imageVm._favoriteMedia.value }.isEmpty())
        assertEquals(0, load().single().isFavorite)
    }

    @Test
    fun toTrashThenRestoredToTheOriginalFolderOrTheAppFolder() {
        val original = file("DCIM/Camera/a.jpg", 1)
        file("DCIM/Camera/b.mp4", 2)
        val trash = addAlbum("Recently deleted")
        // Moving media into the trash album copies each file into app storage and adds a row for
        // it.
        val trashed = toAlbum(load(), trash.idAlbum)

        assertEquals(2, trashed.size)
        val a = trashed.single { it.name == "a.jpg" }
        assertEquals(File(app.filesDir, "file/a.jpg").path, a.path)
        // The copy holds the original's path text, so it really is a copy of that file.
        assertEquals("DCIM/Camera/a.jpg", File(a.path).readText())
        assertEquals(1, album(trash.idAlbum).sizeImage)
        assertEquals(1, album(trash.idAlbum).sizeVideo)
        original.delete() // what the system's delete request does

        var restored: Media? = null
        // With true, the media goes back to its original folder, which the next assertion reads.
        mediaVm.unLockMediaList(listOf(a), { restored = it }, true)
        await { restored }
        assertEquals("DCIM/Camera/a.jpg", original.readText())
        assertFalse(File(a.path).exists())

        val b = trashed.single { it.name == "b.mp4" }
        var unlocked = false
        // With false, the file goes into the app's own folder under DCIM, whose name ends in a
        // space.
        mediaVm.unLockMedia(b.id, false) { unlocked = true }
        await { unlocked.takeIf { it } }
        val appFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Ios Catti ")
        assertEquals("DCIM/Camera/b.mp4", File(appFolder, "b.mp4").readText())
        assertFalse(File(b.path).exists())

        // After both restores the trash has no rows, both counts are zero, and its cover goes back
        // to "default".
        assertTrue(rows(trash.idAlbum).isEmpty())
        assertEquals(0, album(trash.idAlbum).sizeImage)
        assertEquals(0, album(trash.idAlbum).sizeVideo)
        assertEquals("default", album(trash.idAlbum).urlAlbum)
    }

    @Test
    fun sameNamesFromTwoFoldersKeepTheirOwnFilesInTheTrashAndWhenRestored() {
        file("DCIM/Camera/a.jpg", 1)
        file("Pictures/a.jpg", 2)
        val trash = addAlbum("Recently deleted")
        val trashed = toAlbum(load(), trash.idAlbum)
        val texts = setOf("DCIM/Camera/a.jpg", "Pictures/a.jpg")
        // Two different texts show that the second a.jpg did not overwrite the first inside app
        // storage.
        assertEquals(texts, trashed.map { File(it.path).readText() }.toSet())

        var restored: Media? = null
        mediaVm.unLockMediaList(trashed, { restored = it }, false)
        await { restored }
        val appFolder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Ios Catti ")
        // The match is on the name ending, so a restored file may get a changed name as long as
        // both contents survive.
        assertEquals(texts, appFolder.listFiles()!!.filter { it.name.endsWith("a.jpg") }.map { it.readText() }.toSet())
        assertTrue(rows(trash.idAlbum).isEmpty())
    }

    @Test
    fun deletedForGoodTakesTheFileTheRowAndTheAlbumCount() {
        file("DCIM/Camera/a.jpg", 1)
        file("DCIM/Camera/c.png", 2)
        file("DCIM/Camera/d.png", 3)
        val trash = addAlbum("Recently deleted")
        val trashed = toAlbum(load(), trash.idAlbum)

        var deleted: List<Media>? = null
        // Two items are deleted through the list job and d.png through the path job. Between them
        // every trashed file must be gone.
        mediaVm.deleteListMedia(trashed.filter { it.name != "d.png" }.toMutableList()) { deleted = it }
        assertEquals(2, await { deleted }.size)
        // deleteMediaByPath returns a Flow that does its work only when collected, so it is
        // collected here to completion.
        runBlocking { mediaVm.deleteMediaByPath(trashed.single { it.name == "d.png" }.path).collect() }

        trashed.forEach { assertFalse(File(it.path).exists()) }
        assertTrue(rows(trash.idAlbum).isEmpty())
        assertEquals(0, album(trash.idAlbum).sizeImage)
        assertEquals("default", album(trash.idAlbum).urlAlbum)
    }

    @Test
    fun movedToAnotherAlbumWithCountsAndCovers() {
        file("DCIM/Camera/a.jpg", 1)
        val trash = addAlbum("Recently deleted")
        val trip = addAlbum("Trip")
        val a = toAlbum(load(), trash.idAlbum).single()

        var moved = false
        // After the move the trash count drops to 0 and its cover goes back to "default", while
        // the trip album counts the media and uses its path as the cover.
        mediaVm.moveListMedia(listOf(a), trip.idAlbum) { moved = it }
        await { moved.takeIf { it } }
        assertEquals(listOf(a.id), rows(trip.idAlbum).map { it.id })
        assertEquals(0, album(trash.idAlbum).sizeImage)
        assertEquals("default", album(trash.idAlbum).urlAlbum)
        assertEquals(1, album(trip.idAlbum).sizeImage)
        assertEquals(a.path, album(trip.idAlbum).urlAlbum)

        moved = false
        // Moving the same media back by id restores the counts the other way round.
        mediaVm.moveMedia(a.id, trash.idAlbum) { moved = it }
        await { moved.takeIf { it } }
        assertEquals(listOf(a.id), rows(trash.idAlbum).map { it.id })
        assertEquals(0, album(trip.idAlbum).sizeImage)
        assertEquals(1, album(trash.idAlbum).sizeImage)
    }

    @Test
    fun albumNamesAreMadeUnique() {
        // A taken name gets the next free "(n)" suffix: "Trip", then "Trip(1)", then "Trip(2)".
        assertEquals(listOf("Trip", "Trip(1)", "Trip(2)"), List(3) { addAlbum("Trip").nameAlbum })
        // An empty name gets a numbered default name, two digits wide.
        val first = addAlbum("")
        assertEquals(listOf("Album 01", "Album 02"), listOf(first.nameAlbum, addAlbum("").nameAlbum))

        var renamed: Album? = null
        albumVm.renameAlbum("Trip", first.idAlbum) { renamed = it }
        // "Trip" through "Trip(2)" are taken, so renaming the first album to "Trip" gives
        // "Trip(3)".
        assertEquals("Trip(3)", await { renamed }.nameAlbum)
        renamed = null
        albumVm.renameAlbum("Trip(3)", first.idAlbum) { renamed = it }
        // Renaming an album to the name it already has keeps that name and adds no suffix.
        assertEquals("Trip(3)", await { renamed }.nameAlbum)
        // After the rename, no album is left with the old name "Album 01".
        assertNull(runBlocking { db.albumDao().getAlbum() }.firstOrNull { it.nameAlbum == "Album 01" })
    }
}
