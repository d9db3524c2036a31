/*
 * Drives the albums and favourites tabs of the main screen over the app's sample media. Setup
 * waits for both the media list and the recently deleted album, because one test moves media into
 * that album. Taps go through tap, which advances the main looper by 600 ms so delayed UI work
 * finishes before the test reads any views. Tests then check counts and lists on
 * AlbumGalleryFragment and FavoriteFragment and follow navigation to the trash screen and the
 * viewer.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.AppStart
import com.minenex.cattigallery.framework.presentation.favorite.FavoriteFragment
import com.minenex.cattigallery.framework.presentation.main.MainFrag
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoGalleryFragNew
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigalleryos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The albums and favourites tabs over the start's sample media (Camera: 2 photos, 2 videos; Download: 1 photo). */
@RunWith(RobolectricTestRunner::class)
class AlbumsAndFavouritesTest {
    private lateinit var activity: Activity
    private lateinit var main: MainFrag
    /**
     * A getter that looks up the album fragment fresh from MainFrag's child fragments on every
     * use.
     */
    private val album get() = main.childFragmentManager.findFragmentById(R.id.frAlbum) as AlbumGalleryFragment

    @Before
    fun launch() {
        activity = AppStart.launch(grantMedia = true).get()
        AppStart.runUntil {
            (AppStart.currentFragment(activity) as? MainFrag)?.listAllMedia?.isNotEmpty() == true &&
                Constants.albumRecentDelete != null
        }
        main = AppStart.currentFragment(activity) as MainFrag
    }

    /**
     * Advances the main looper by 600 ms so that delayed posts, such as animations or debounced
     * clicks, have run.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    private fun tap(view: View) = view.performClick().also { settle() }
    /**
     * The !! fails unless the row at that position is laid out.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun albumTabCountsMediaAndTrashAndOpensAFolder() {
        var moved: List<Media>? = null
        // Moves the first media into the trash so its count reads 1.
        main.mediaActionViewModel.addListMedia(arrayListOf(main.listAllMedia.first()), Constants.albumRecentDelete!!.idAlbum) { moved = it }
        AppStart.runUntil { moved != null }
        // Refreshes the albums so the album tab sees the new trash count.
        main.albumActionViewModel.getAllDataAlbum()
        tap(main.binding.btnAlbum)
        val a = album.binding
        AppStart.runUntil { a.tvSizeRecentDelete.text.toString() == "1" }
        // The photo and video totals stay at the full sample of 3 and 2 after one item moves to
        // the trash.
        assertEquals("3", a.tvSizePhoto.text.toString())
        assertEquals("2", a.tvSizeVideo.text.toString())

        // The two folder rows are Camera and Download.
        assertEquals(2, a.rcvAlbumGallery.adapter!!.itemCount)
        tap(row(a.rcvAlbumGallery, album.listAlbum.indexOfFirst { it.name == "Download" }))
        assertTrue(a.lnDetailAlbum.isShown)
        assertEquals(listOf("IMG_0003.png"), album.listMediaAlbum.map { it.name })
        assertEquals(1, a.rcvMediaGallery.adapter!!.itemCount)
        // Back closes the open folder and leaves the activity running.
        activity.onBackPressed()
        settle()
        assertFalse(a.lnDetailAlbum.isShown)
        assertFalse(activity.isFinishing)
        // A later data update leaves the closed folder closed.
        main.imageViewModel._dataLocal.value = main.imageViewModel._dataLocal.value
        settle()
        assertFalse(a.lnDetailAlbum.isShown)

        // The hidden album opens too; no media is hidden.
        tap(a.btnHide)
        // The hidden album opens the same detail view, with its own title and no items.
        assertTrue(a.lnDetailAlbum.isShown)
        assertEquals(activity.getString(R.string.gallery_hidden), a.tvTitleAlbum.text.toString())
        assertEquals(0, a.rcvMediaGallery.adapter!!.itemCount)
    }

    @Test
    fun recentlyDeletedOpensTheTrashScreen() {
        tap(main.binding.btnAlbum)
        tap(album.binding.btnRecentDelete)
        // Tapping recently deleted navigates to its own destination instead of opening a detail
        // view inside the tab.
        AppStart.runUntil { AppStart.currentDestination(activity) == R.id.recentDeleteFragment }
    }

    @Test
    fun aFavouriteShowsInTheFavouritesGridAndOpensTheViewer() {
        // The favourite is a media item whose isImage is not 2.
        val media = main.listAllMedia.first { it.isImage != 2 }
        var saved: Media? = null
        main.mediaActionViewModel.setMediaFavorite(media) { saved = it }
        AppStart.runUntil { saved != null }
        tap(main.binding.btnFavorite)
        val favorite = main.childFragmentManager.findFragmentById(R.id.frFavorite) as FavoriteFragment
        AppStart.runUntil { favorite.listMedia.isNotEmpty() }
        assertEquals(listOf(media.path), favorite.listMedia.map { it.path })
        assertEquals(1, favorite.binding.rcvMediaFavorite.adapter!!.itemCount)
        tap(row(favorite.binding.rcvMediaFavorite, 0))
        // Tapping the favourite opens the viewer in the frDetailApp container.
        AppStart.runUntil { main.childFragmentManager.findFragmentById(R.id.frDetailApp) is PhotoVideoGalleryFragNew }
    }
}
