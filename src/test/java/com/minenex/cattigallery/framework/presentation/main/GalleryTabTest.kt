/*
 * Launches the app with media access granted and exercises the gallery tab of the main screen
 * through its views. Before each test it waits until the media have been grouped into years and
 * the recently deleted album is known, because the tests read both. Every step that changes the UI
 * is followed by settle(), which advances the main looper 600 ms so posted work finishes before
 * views are read. The tests cover the day, month, year and all groupings, the more sheet's zoom
 * and type filters, multi-selection with delete into Recently deleted, and leaving selection with
 * Back.
 */
package com.minenex.cattigallery.framework.presentation.main

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.AppStart
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoGalleryFragNew
import com.minenex.cattigallery.util.Constants
import com.minenex.cattigalleryos.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The gallery tab over the start's sample media: three photos and two videos on two days. */
@RunWith(RobolectricTestRunner::class)
class GalleryTabTest {
    private lateinit var main: MainFrag
    /**
     * Read through the getter each time, so it always follows the binding of the current main
     * fragment.
     */
    private val g get() = main.binding.frGallery

    @Before
    fun launch() {
        val activity = AppStart.launch(grantMedia = true).get()
        // Both conditions are needed: listYear fills once media load, and albumRecentDelete is
        // read by the delete test to find the trash rows.
        AppStart.runUntil {
            (AppStart.currentFragment(activity) as? MainFrag)?.listYear?.isNotEmpty() == true &&
                Constants.albumRecentDelete != null
        }
        main = AppStart.currentFragment(activity) as MainFrag
        settle()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    /**
     * performClick's Boolean is returned unchanged; settle() runs after it only for its effect.
     */
    private fun tap(view: View) = view.performClick().also { settle() }
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
    /**
     * Opens the more sheet, then taps the view [id] in the dialog the tap just showed; the latest
     * dialog is assumed to be that sheet.
     */
    private fun more(id: Int) = tap(g.btnGalleryMore).let { tap(ShadowDialog.getLatestDialog().findViewById(id)) }
    /**
     * The span count of the all-media grid, which the zoom buttons change.
     */
    private val columns get() = (g.rcvMedia.layoutManager as GridLayoutManager).spanCount

    @Test
    fun groupsTheMediaByDayMonthYearAndAll() {
        assertEquals(2, g.rcvDay.adapter!!.itemCount)
        // Each day row is scrolled into view first, because findViewHolderForAdapterPosition finds
        // only bound rows and the !! in row() would throw otherwise.
        val perDay = (0..1).map {
            g.rcvDay.scrollToPosition(it)
            settle()
            row(g.rcvDay, it).findViewById<RecyclerView>(R.id.rvChildrenDay).adapter!!.itemCount
        }
        // Five samples over two days give two day rows, holding two and three items.
        assertEquals(listOf(2, 3), perDay)
        assertEquals(1, g.rcvMonth.adapter!!.itemCount)
        assertEquals(5, main.listMonth[0].media.size)
        assertEquals(1, g.rcvYear.adapter!!.itemCount)

        tap(g.btnAllMedia)
        // Six rows for five media: row 0 is a summary line whose text is checked next.
        assertEquals(6, g.rcvMedia.adapter!!.itemCount)
        assertEquals("3 Photos, 2 Videos", row(g.rcvMedia, 0).findViewById<TextView>(R.id.tvDate).text.toString())
        // A tap opens the viewer on that item.
        tap(row(g.rcvMedia, 1))
        // The viewer opens asynchronously inside the main fragment's frDetailApp container, so the
        // test waits for it.
        AppStart.runUntil { main.childFragmentManager.findFragmentById(R.id.frDetailApp) is PhotoVideoGalleryFragNew }
    }

    @Test
    fun aYearOpensItsMonthsAndAMonthItsDays() {
        tap(g.btnYear)
        tap(row(g.rcvYear, 0))
        assertTrue(g.rcvMonth.isShown)
        tap(row(g.rcvMonth, 0))
        assertTrue(g.rcvDay.isShown)
        assertFalse(g.rcvMonth.isShown)
    }

    @Test
    fun theMoreSheetZoomsAndFilters() {
        tap(g.btnAllMedia)
        // The grid starts at three columns; zooming out adds one to four, and two zoom-ins bring
        // it to one column.
        assertEquals(3, columns)
        more(R.id.btnZoomOut)
        assertEquals(4, columns)
        more(R.id.btnZoomIn)
        more(R.id.btnZoomIn)
        assertEquals(1, columns)
        // With one column, row 1 must still be laid out and visible.
        assertTrue(row(g.rcvMedia, 1).isShown)

        more(R.id.btnImage)
        // Only the three photos remain after the image filter, each with isImage 2; the adapter's
        // fourth row is the summary row.
        assertEquals(listOf(2, 2, 2), main.listMedia.map { it.isImage })
        assertEquals(4, g.rcvMedia.adapter!!.itemCount)
        more(R.id.btnVideo)
        // The video filter leaves the two videos, each with isImage 1.
        assertEquals(listOf(1, 1), main.listMedia.map { it.isImage })
    }

    @Test
    fun deletingTwoSelectedMovesThemToRecentlyDeleted() {
        tap(g.btnAllMedia)
        row(g.rcvMedia, 1).performLongClick()
        settle()
        // A second long press on a picked item keeps it picked, once.
        row(g.rcvMedia, 1).performLongClick()
        settle()
        // single() fails on either zero or two entries, so this catches both a deselect and a
        // duplicate added by the second press.
        assertTrue(main.listMediaSelect.single().isSelected)
        // While selection mode is on, a plain tap adds a second item.
        tap(row(g.rcvMedia, 2))
        assertTrue(main.binding.tbMainSelect.isShown)
        val picked = main.listMediaSelect.map { it.name }.toSet()
        assertEquals(2, picked.size)

        tap(main.binding.btnDeleteMain)
        // Deletion runs off the main thread; the two moved items show up in mediaDeleteInternal.
        AppStart.runUntil { main.mediaDeleteInternal.size == 2 }
        var trash: List<Media>? = null
        // The callback fires later, so trash stays null until runUntil sees it set.
        main.mediaActionViewModel.getMediaByIdAlbum(Constants.albumRecentDelete!!.idAlbum) { trash = it }
        AppStart.runUntil { trash != null }
        assertEquals(picked, trash!!.map { it.name }.toSet())
        // The system asks to delete the originals; the user allows it.
        assertNotNull(shadowOf(main.requireActivity()).lastIntentSenderRequest)
        // 199 is the request code the main fragment handles; RESULT_OK is what leaves selection
        // and clears the picked list.
        main.onActivityResult(199, Activity.RESULT_OK, null)
        assertFalse(main.binding.tbMainSelect.isShown)
        assertTrue(main.listMediaSelect.isEmpty())
    }

    @Test
    fun leavingSelectionClearsIt() {
        tap(g.btnAllMedia)
        tap(g.btnSelect)
        tap(row(g.rcvMedia, 1))
        assertEquals(1, main.listMediaSelect.size)
        // Back while selecting must clear the selection and stay on the screen, not finish the
        // activity.
        main.requireActivity().onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(main.listMediaSelect.isEmpty())
        assertTrue(main.listMedia.none { it.isSelected })
        assertFalse(main.binding.tbMainSelect.isShown)
        assertFalse(main.requireActivity().isFinishing)
    }
}
