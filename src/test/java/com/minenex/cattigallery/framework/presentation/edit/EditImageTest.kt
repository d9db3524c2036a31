/*
 * Tests the photo editor from end to end. Each test writes a two-colour PNG, launches the app,
 * opens the photo in the viewer and presses edit, then works the editor's buttons. Saving runs
 * through the done button and the confirm dialog, and ends when the save-and-share screen shows a
 * preview. The saved file is then read back from the app's folder under DCIM. The helpers find
 * fragments among MainFrag's child fragments, so they work only while the main screen is the
 * current destination.
 */
package com.minenex.cattigallery.framework.presentation.edit

import android.app.Activity
import android.app.ActivityManager
import android.content.pm.ConfigurationInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.minenex.cattigallery.framework.AppStart
import com.minenex.cattigallery.framework.presentation.main.MainFrag
import com.minenex.cattigallery.framework.presentation.main.clickMediaItem
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoGalleryFragNew
import com.minenex.cattigallery.framework.presentation.saveAndShare.SaveAndShareFragment
import com.minenex.cattigalleryos.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditImageTest {
    private lateinit var activity: Activity
    /**
     * The controller is kept so that a test can recreate the activity and then fetch the new
     * instance.
     */
    private lateinit var controller: ActivityController<Activity>
    private val root get() = Environment.getExternalStorageDirectory()
    /**
     * Lists the app's output folder, whose name ends in a space. It returns an empty list when the
     * folder does not exist yet.
     */
    private fun saved() = File(root, "DCIM/Ios Catti ").listFiles()?.toList().orEmpty()
    private fun fragments() = (AppStart.currentFragment(activity) as MainFrag).childFragmentManager.fragments
    /**
     * Returns the first child fragment of type T, or null when none is shown.
     */
    private inline fun <reified T> shown() = fragments().filterIsInstance<T>().firstOrNull()

    /** A 120x80 photo, left half red and right half blue, opened in the viewer, then its edit button (after the file is gone if [unreadable]). */
    private fun openEditor(unreadable: Boolean = false): EditImageFragment {
        val photo = File(root, "Pictures/edit_me.png").apply { parentFile!!.mkdirs() }
        val bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888)
        // A red fill, then blue over x 60 to 120. That makes the left half red and the right half
        // blue.
        Canvas(bitmap).apply { drawColor(Color.RED); drawRect(60f, 0f, 120f, 80f, Paint().apply { color = Color.BLUE }) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The device reports OpenGL ES 2.0, which FilterUtils asks for.
        shadowOf(AppStart.app.getSystemService(ActivityManager::class.java))
            .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
        controller = AppStart.launch(grantMedia = true)
        activity = controller.get()
        // Waits for this particular photo to appear, since the listing may fill in before the new
        // file is included.
        AppStart.runUntil { (AppStart.currentFragment(activity) as? MainFrag)?.dataLocal?.listMedia?.any { it.path == photo.path } == true }
        val main = AppStart.currentFragment(activity) as MainFrag
        main.clickMediaItem(main.dataLocal.listMedia.first { it.path == photo.path }, main.binding.root)
        AppStart.runUntil { shown<PhotoVideoGalleryFragNew>()?.binding?.viewEdit?.isShown == true }
        // The file is deleted only after the viewer has opened it, so the editor is the one that
        // fails to read it.
        if (unreadable) photo.delete()
        shown<PhotoVideoGalleryFragNew>()!!.binding.viewEdit.performClick()
        // An unreadable photo never fills the filter list, so in that case only the loading view
        // has to disappear.
        AppStart.runUntil { shown<EditImageFragment>()?.run { (unreadable || adapterFilter.itemCount > 0) && !binding.includeLoading.clLoading.isShown } == true }
        return shown()!!
    }

    /** Done, then "OK" in the confirm dialog; returns the saved PNG once the result screen shows. */
    private fun save(editor: EditImageFragment): Bitmap {
        editor.binding.btnDoneEdit.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        AppStart.runUntil { shown<SaveAndShareFragment>()?.binding?.imgPreviewEdit?.drawable != null }
        // single() fails unless exactly one file was saved.
        return BitmapFactory.decodeFile(saved().single().path)
    }

    @Test
    fun opensOnThePhotoWithItsFilterThumbnails() {
        val editor = openEditor()
        assertNotNull(editor.mGestureCropImageView!!.drawable)
        // The list holds "Original" plus ten numbered "Vintage" filters, in that order.
        assertEquals(listOf("Original") + (1..10).map { "Vintage $it" }, editor.adapterFilter.currentList.map { it.name })
        // The first two rows are Original and Vintage 1. Their thumbnails load asynchronously, so
        // the test waits until both have drawables.
        val thumbs = { (0..1).map { (editor.binding.rcvFilter.getChildAt(it).findViewById<ImageView>(R.id.imgThumbFilter).drawable) } }
        AppStart.runUntil { thumbs().all { it != null } }
        // Vintage 1's tone curve gives another colour than the original.
        val centre = thumbs().map { d -> Bitmap.createBitmap(d!!.intrinsicWidth, d.intrinsicHeight, Bitmap.Config.ARGB_8888).also { d.setBounds(0, 0, it.width, it.height); d.draw(Canvas(it)) }.getPixel(2, 2) }
        assertNotEquals(centre[0], centre[1])
        // Choosing it shows the whole photo through that filter, the right way up.
        editor.binding.rcvFilter.getChildAt(1).performClick()
        val shown = editor.mGestureCropImageView!!.viewBitmap!!
        assertEquals("Vintage 1", editor.currentFilter!!.name)
        // The full-size top-left pixel (red through Vintage 1) must equal the filtered thumbnail's
        // sample.
        assertEquals(centre[1], shown.getPixel(0, 0))
        // The bottom-right corner must stay bluer than red, which shows the image was not flipped
        // or rotated.
        assertTrue(Color.blue(shown.getPixel(shown.width - 1, shown.height - 1)) > Color.red(shown.getPixel(shown.width - 1, shown.height - 1)))
    }

    @Test
    fun aSquareCropIsSavedToTheAppFolderAndShown() {
        val editor = openEditor()
        editor.binding.btnCrop.performClick()
        editor.binding.btnCrop11.performClick()
        val png = save(editor)
        // A 1:1 crop saves a square image.
        assertEquals(png.width, png.height)
    }

    @Test
    fun theSavedImageStaysShownWhenTheActivityIsRecreated() {
        save(openEditor())
        // After recreation the activity is fetched again, and the same preview must appear without
        // another save.
        controller.recreate()
        activity = controller.get()
        AppStart.runUntil { shown<SaveAndShareFragment>()?.binding?.imgPreviewEdit?.drawable != null }
    }

    @Test
    fun aPhotoThatCannotBeReadHidesTheSpinnerAndSaysSo() {
        openEditor(unreadable = true)
        // The failure is reported as the "something went wrong" toast.
        assertEquals(AppStart.app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rotating90DegreesTurnsTheSavedPhoto() {
        val editor = openEditor()
        editor.binding.btnRotate.performClick()
        editor.binding.btnRotate90.performClick()
        val png = save(editor)
        // Turned clockwise: the red left half is now on top, the blue right half below.
        assertEquals(Color.RED, png.getPixel(png.width - 1, 0))
        assertEquals(Color.BLUE, png.getPixel(0, png.height - 1))
    }

    @Test
    fun cancelAfterAChangeAsksFirstAndLeavesWithoutSaving() {
        val editor = openEditor()
        editor.binding.btnRotate.performClick()
        editor.binding.btnRotate90.performClick()
        editor.binding.btnCancelEdit.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // While the confirm dialog shows, the editor stays open.
        assertNotNull(shown<EditImageFragment>())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        AppStart.runUntil { shown<EditImageFragment>() == null }
        assertNotNull(shown<PhotoVideoGalleryFragNew>())
        // Leaving through the dialog returns to the viewer and writes nothing to the app's folder.
        assertTrue(saved().isEmpty())
    }
}
