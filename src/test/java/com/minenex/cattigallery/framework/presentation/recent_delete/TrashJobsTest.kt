/*
 * Checks the Recently deleted screen. Media are placed in the trash the way the gallery's delete
 * does, and their trash dates are then backdated straight in the database. Before each test the
 * selection state kept in ChildrenRecentDeleteAdapter's companion is cleared, since it is static
 * and outlives a test. The tests cover grouping by day with days left, restore to the original
 * folder from the list and from the trash viewer, and delete for good. They also cover moving to
 * or renaming with a taken album name, which must give the "Trip(1)" form, and the purge of items
 * older than thirty days.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.databinding.ItemChildrenDeleteBinding
import com.minenex.cattigallery.databinding.ItemParentBinding
import com.minenex.cattigallery.framework.presentation.main.MainFragDirections
import com.minenex.cattigallery.framework.presentation.photovideo.AppRun
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoFragment
import com.minenex.cattigallery.framework.presentation.recent_delete.adapter.ChildrenRecentDeleteAdapter
import com.minenex.cattigalleryos.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrashJobsTest : AppRun() {
    private lateinit var trash: RecentDeleteFragment
    private val day = 86_400_000L

    @Before
    fun noSelectionLeft() = ChildrenRecentDeleteAdapter.run { hashMapSelect.clear(); hashMapDate.clear(); isLongClick = false }

    /** Sends the device media to "Recently deleted" as the gallery's delete does, [daysAgo] per name. */
    private fun trashed(vararg daysAgo: Pair<String, Int>): List<Media> {
        // Files are written before the app starts so the media scan finds them; each gets a
        // distinct day, 5 + i.
        daysAgo.forEachIndexed { i, (name, _) -> image("DCIM/$name", 5 + i) }
        start()
        // Only the media named here are moved, never the samples.
        val media = loaded(daysAgo.size).filter { m -> daysAgo.any { it.first == m.name } }
        val idTrash = trashAlbum().idAlbum
        var done: List<Media>? = null
        mediaVm.addListMedia(ArrayList(media), idTrash) { done = it }
        await { done }
        // timeAddToAlbum is backdated directly in the app's database, because the UI only ever
        // stamps the current time; "c.png" to 12 becomes now minus 12 days.
        app.openOrCreateDatabase("db_gallery", 0, null).use { db ->
            daysAgo.forEach { (name, days) ->
                db.execSQL("UPDATE MediaEntity SET timeAddToAlbum = ? WHERE name = ?", arrayOf(System.currentTimeMillis() - days * day, name))
            }
        }
        return rows(idTrash)
    }

    private fun openTrash() {
        host.navController.navigate(MainFragDirections.actionMainFragmentToRecentDeleteFragment(trashAlbum().idAlbum))
        trash = await { host.childFragmentManager.fragments.firstOrNull { it is RecentDeleteFragment && it.view != null } as RecentDeleteFragment? }
        await { trash.listMedia.takeIf { it.isNotEmpty() } }
    }

    /**
     * Only attached children are returned, so rows scrolled off screen are not seen.
     */
    private fun RecyclerView.holders() = (0 until childCount).map { getChildViewHolder(getChildAt(it)) }
    /**
     * Pairs each day header's text with the days-left labels of its items, in screen order.
     */
    private fun days() = trash.binding.rvParent.holders().map { parent ->
        ItemParentBinding.bind(parent.itemView).let { p -> p.tvDate.text.toString() to p.rvChildren.holders().map { ItemChildrenDeleteBinding.bind(it.itemView).tvDayLeft.text.toString().trim() } }
    }

    private fun select(vararg names: String) {
        // Selection starts with a long press, and on each matching item the same gesture is used,
        // so with the flags cleared before the test every named item ends up picked.
        trash.binding.rvParent.holders().flatMap { ItemParentBinding.bind(it.itemView).rvChildren.holders() }
            .filter { (it.bindingAdapter as ChildrenRecentDeleteAdapter).currentList[it.bindingAdapterPosition].name in names }
            .forEach { it.itemView.performLongClick() }
    }

    private fun albums(): List<Album> {
        var list: List<Album>? = null
        albumVm.getAllAlbum { list = it }
        return await { list }
    }

    @Test
    fun itemsAreGroupedByDayWithTheDaysLeft() {
        trashed("a.png" to 0, "b.png" to 0, "c.png" to 12)
        openTrash()
        val old = java.text.SimpleDateFormat("dd/MM/yyyy").format(System.currentTimeMillis() - 12 * day)
        // Items added today show "Today" and 30 days left; the one from 12 days ago shows its date
        // and 30 - 12 = 18 days left.
        assertEquals(listOf("Today" to listOf("30 day", "30 day"), old to listOf("18 day")), days())
    }

    @Test
    fun restoreToTheOriginalFolderPutsTheFileBackAndEmptiesTheTrash() {
        // The original is deleted so that its reappearance after restore proves the file was
        // written back.
        val original = File(trashed("a.png" to 1).single().pathFolderOrigin, "a.png")
        original.delete()
        openTrash()
        select("a.png")
        click(trash.binding.includeSelect.tvUnlock)
        // Restore asks for a target; the original folder option, then OK, is what puts the file
        // back.
        click(inDialog(R.id.clOriginalFolder))
        click(inDialog(R.id.tvOkUnlock))
        await { original.takeIf { it.exists() } }
        await { rows(trashAlbum().idAlbum).takeIf { it.isEmpty() } }
    }

    @Test
    fun theTrashViewerRestoresItsItemToTheOriginalFolder() {
        val item = trashed("a.png" to 1).single()
        val original = File(item.pathFolderOrigin, "a.png")
        original.delete()
        openTrash()
        // The trash viewer is opened with the trash album id and the item id, as the trash screen
        // navigates.
        host.navController.navigate(RecentDeleteFragmentDirections.actionRecentDeleteFragmentToPhotoVideoFragment(item.idAlbum, item.id))
        val viewer = await { host.childFragmentManager.fragments.firstOrNull { it is PhotoVideoFragment && it.view != null } as PhotoVideoFragment? }
        click(viewer.binding.btnUnlock)
        click(inDialog(R.id.clOriginalFolder))
        click(inDialog(R.id.tvOkUnlock))
        await { original.takeIf { it.exists() } }
        await { rows(item.idAlbum).takeIf { it.isEmpty() } }
    }

    @Test
    fun deleteForGoodAsksFirstThenRemovesFileAndRow() {
        val copy = File(trashed("a.png" to 1).single().path)
        openTrash()
        select("a.png")
        click(trash.binding.btnDelete)
        // Cancel must leave the row in place; only the second confirm removes row and file.
        click(inDialog(R.id.btnCancel))
        assertEquals(1, rows(trashAlbum().idAlbum).size)
        click(trash.binding.btnDelete)
        click(inDialog(R.id.btnDelete))
        await { rows(trashAlbum().idAlbum).takeIf { it.isEmpty() } }
        assertFalse(copy.exists())
    }

    @Test
    fun movingTwoToANewAlbumWithATakenNameUsesTheUniqueName() {
        // Trip already exists, so a new album asked for as Trip must get the unique name Trip(1).
        trashed("a.png" to 1, "b.png" to 1)
        var trip: Album? = null
        albumVm.addAlbum("Trip") { trip = it }
        await { trip }
        openTrash()
        select("a.png", "b.png")
        click(trash.binding.btnMove)
        // The album picker is a view inside the activity, not a dialog, so it is looked up there.
        click(await { activity.findViewById(R.id.clCreateNewAlbum) })
        inDialog<EditText>(R.id.edName).setText("Trip")
        click(inDialog(R.id.tvOk))
        click(inDialog(R.id.tvConfirm))
        val moved = await { albums().singleOrNull { it.nameAlbum == "Trip(1)" } }
        assertEquals(listOf("a.png", "b.png"), await { rows(moved.idAlbum).takeIf { it.size == 2 } }.map { it.name }.sorted())
    }

    @Test
    fun renamingToATakenNameOffersTheUniqueOne() {
        trashed("a.png" to 1)
        var trip: Album? = null
        albumVm.addAlbum("Trip") { trip = it }
        await { trip }
        openTrash()
        // The rename is started through the same menu handler the screen's menu calls.
        trash.setOnClickMenu(R.id.menuRename)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        inDialog<EditText>(R.id.edRename).setText("Trip")
        click(inDialog(R.id.tvOk))
        // The confirmation quotes the unique name that will be used instead of the taken one.
        assertTrue(inDialog<TextView>(R.id.tvQuest).text.contains("\"Trip(1)\""))
        click(inDialog(R.id.tvConfirm))
        // The renamed album must be the trash album itself, matched by id.
        await { albums().singleOrNull { it.nameAlbum == "Trip(1)" && it.idAlbum == trash.idAlbum } }
        assertEquals("Trip(1)", trash.binding.tvNameAlbum.text.toString())
    }

    @Test
    fun itemsOlderThanThirtyDaysAreGoneOnceTheMainScreenLoads() {
        // a.png is 40 days old, past the 30-day limit, while b.png at 3 days must stay.
        val copy = File(trashed("a.png" to 40, "b.png" to 3).single { it.name == "a.png" }.path)
        val idTrash = trashAlbum().idAlbum
        // Starting the app again runs the main screen's load, which removes the expired row and
        // its file.
        start()
        assertEquals(listOf("b.png"), await { rows(idTrash).takeIf { it.size == 1 } }.map { it.name })
        assertFalse(copy.exists())
    }
}
