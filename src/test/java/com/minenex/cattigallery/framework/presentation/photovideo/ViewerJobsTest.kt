/*
 * Opens the photo and video viewer from the main screen over three written images (a.png, b.png,
 * c.png). That gives eight media with the five samples. The tests then check paging and the
 * thumbnail strip, favourites, delete with its rollback, the details dialog, setting a wallpaper
 * and sharing. The wallpaper test installs a Robolectric shadow that records the flags passed to
 * WallpaperManager.setBitmap instead of setting anything. Results are read back through the app's
 * own view models, the fragment's adapter and the recorded intents.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.minenex.cattigallery.framework.presentation.wallpaper.PreviewWallpaperFragment
import com.minenex.cattigalleryos.R
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import com.minenex.cattigallery.framework.presentation.main.clickMediaItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewerJobsTest : AppRun() {
    private lateinit var viewer: PhotoVideoGalleryFragNew

    private fun openViewer(name: String) {
        // b.png gets 3 MiB of padding so its size in the details dialog is a clear three-megabyte
        // value.
        image("DCIM/a.png", 5); image("DCIM/b.png", 6, pad = 3 * 1024 * 1024); image("DCIM/c.png", 7)
        val main = start()
        val media = loaded(3)
        // The item is opened the way the gallery's tap does; the View argument is a fresh one with
        // no place in the layout.
        main.clickMediaItem(media.single { it.name == name }, View(activity))
        viewer = await { main.childFragmentManager.fragments.firstOrNull { it is PhotoVideoGalleryFragNew && it.view != null } as PhotoVideoGalleryFragNew? }
        // The adapter fills asynchronously; all eight media must be present before positions are
        // compared.
        await { viewer.photoVideoAdapter.listMedia.takeIf { it.size == 8 } }
    }

    @Test
    fun opensOnTheTappedItemAndTheStripFollowsSwipesAndThumbnailTaps() {
        openViewer("b.png")
        val list = viewer.photoVideoAdapter.listMedia
        val pager = viewer.binding.vpMedia
        val strip = viewer.binding.rvPreViewMedia
        val start = pager.currentItem
        assertEquals("b.png", list[start].name)
        // Opened, then one page back and one forward: the strip is centred on the page, its date shown.
        for (page in listOf(start, start - 1, start)) {
            pager.setCurrentItem(page, true)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertEquals(page, pager.currentItem)
            assertEquals(list[page].dateSelect, viewer.binding.tvDateMedia.text.toString())
            val thumb = strip.layoutManager!!.findViewByPosition(page)!!
            // The integer centre of the thumbnail must equal half the strip's width, that is, the
            // strip keeps the current page centred.
            assertEquals(strip.width / 2, (thumb.left + thumb.right) / 2)
        }
        // Tapping the preview image of the thumbnail three places back must move the pager there.
        click(strip.layoutManager!!.findViewByPosition(start - 3)!!.findViewById(R.id.imgPreview))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(start - 3, pager.currentItem)
    }

    /**
     * The media under the viewer's current position, read fresh on each use.
     */
    private val current get() = viewer.photoVideoAdapter.listMedia[viewer.currentItemPosition]

    @Test
    fun favouriteToggleIsSavedAndShowsInTheFavourites() {
        openViewer("b.png")
        click(viewer.binding.btnFavorite)
        // getMediaFavorite is called on every poll because _favoriteMedia only refreshes when
        // asked.
        await { imageVm.also { it.getMediaFavorite() }._favoriteMedia.value?.singleOrNull { it.path == current.path } }
        click(viewer.binding.btnFavorite)
        await { imageVm.also { it.getMediaFavorite() }._favoriteMedia.value?.takeIf { it.isEmpty() } }
    }

    @Test
    fun deleteMovesToRecentlyDeletedAndIsRolledBackWhenTheRequestIsRefused() {
        openViewer("b.png")
        val idTrash = trashAlbum().idAlbum
        click(viewer.binding.btnDelete)
        // Delete first copies the item into the trash album, so b.png appears there as its single
        // row.
        assertEquals("b.png", await { rows(idTrash).singleOrNull() }.name)
        await { shadowOf(activity).lastIntentSenderRequest }
        // 100 is the request code the viewer handles; a cancelled system request must undo the
        // trash row and keep all eight items.
        viewer.onActivityResult(100, Activity.RESULT_CANCELED, null)
        await { rows(idTrash).takeIf { it.isEmpty() } }
        assertEquals(8, viewer.photoVideoAdapter.itemCount)

        click(viewer.binding.btnDelete)
        await { rows(idTrash).singleOrNull() }
        // An allowed request keeps the trash row and drops b.png from the pager, eight becoming
        // seven.
        viewer.onActivityResult(100, Activity.RESULT_OK, null)
        assertEquals(7, viewer.photoVideoAdapter.itemCount)
        assertFalse(viewer.photoVideoAdapter.listMedia.any { it.name == "b.png" })
    }

    @Test
    fun detailsShowNameFormatDateAndSize() {
        openViewer("b.png")
        click(viewer.binding.btnOption)
        click(inDialog(R.id.btnDetail))
        assertEquals("b.png", inDialog<android.widget.TextView>(R.id.tvFileName).text.toString())
        assertEquals(current.typeMedia.uppercase(), inDialog<android.widget.TextView>(R.id.tvFileFormat).text.toString())
        assertEquals(java.text.SimpleDateFormat("dd/MM/yyyy - HH:mm").format(current.timeCreated),
            inDialog<android.widget.TextView>(R.id.tvFileCreated).text.toString())
        // The size is shown in megabytes of 1,048,576 bytes with two decimals; b.png's 3 MiB of
        // padding makes it just over 3.00 MB.
        assertEquals(String.format("%.2f MB", current.size / 1048576f), inDialog<android.widget.TextView>(R.id.tvFileSize).text.toString())
    }

    /**
     * Opens the option sheet, chooses set-wallpaper, picks the target [choice], applies it in the
     * preview, then waits until the viewer is resumed again.
     */
    private fun setAs(choice: Int) {
        click(viewer.binding.btnOption)
        click(inDialog(R.id.btnSetWallpaper))
        click(inDialog(choice))
        val preview = await { (viewer.parentFragmentManager.fragments.lastOrNull() as? PreviewWallpaperFragment)?.takeIf { it.view != null } }
        click(preview.binding.tvApply)
        await { viewer.takeIf { it.view != null && it.isResumed } }
    }

    /** Records the wallpapers set (Robolectric's own WallpaperManager shadow cannot load on SDK 35). */
    @Implements(WallpaperManager::class)
    class WallpaperRecorder {
        @Implementation
        fun setBitmap(bitmap: Bitmap, crop: Rect?, allowBackup: Boolean, which: Int): Int = which.also { flags += it }
        /**
         * The list sits in a companion object because Robolectric creates the shadow instances
         * itself; it lives across tests, hence the clear before use.
         */
        companion object { val flags = mutableListOf<Int>() }
    }

    @Test
    @Config(shadows = [WallpaperRecorder::class])
    fun setAsWallpaperHomeLockOrBoth() {
        openViewer("b.png")
        WallpaperRecorder.flags.clear()
        setAs(R.id.lnHomeScreen)
        // Home screen alone passes FLAG_SYSTEM.
        assertEquals(listOf(WallpaperManager.FLAG_SYSTEM), WallpaperRecorder.flags)
        setAs(R.id.lnLockScreen)
        assertEquals(WallpaperManager.FLAG_LOCK, WallpaperRecorder.flags.last())
        setAs(R.id.lnHomeAndLockScreen)
        // The third call, home and lock together, passes both flags ORed into one value.
        assertEquals(WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK, WallpaperRecorder.flags[2])
    }

    @Test
    fun shareSendsAContentUriOfTheFile() {
        openViewer("b.png")
        click(viewer.binding.btnOption)
        click(inDialog(R.id.btnShareMedia))
        // Share starts a chooser, so the actual send intent is the one inside its EXTRA_INTENT.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The stream must come from the app's own content provider, not a file path.
        assertEquals("content://com.minenex.cattigalleryos.provider", "${uri.scheme}://${uri.authority}")
        // Reading through the provider must yield exactly the bytes of the file on disk.
        assertTrue(app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.contentEquals(java.io.File(current.path).readBytes()))
    }
}
