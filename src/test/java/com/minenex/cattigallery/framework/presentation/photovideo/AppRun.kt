/*
 * Base class that runs the real app under Robolectric over image files the test writes to external
 * storage. start() launches the main activity and waits for the main fragment's view. The other
 * helpers either write media or read results back through the activity's view models. Everything
 * asynchronous is read through await, which keeps draining the main looper and polling until a
 * value appears or 90 seconds pass. The media helpers therefore have to run before start(), and
 * the view-model helpers only after it has set activity.
 */
package com.minenex.cattigallery.framework.presentation.photovideo

import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.business.domain.Media
import com.minenex.cattigallery.framework.AppStart
import com.minenex.cattigallery.framework.MainActivity
import com.minenex.cattigallery.framework.presentation.action.AlbumActionViewModel
import com.minenex.cattigallery.framework.presentation.action.MediaActionViewModel
import com.minenex.cattigallery.framework.presentation.main.MainFrag
import com.minenex.cattigallery.util.ImageViewModel
import com.minenex.cattigalleryos.R
import java.io.File
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock

/** Runs the app as a user does (launcher activity, main screen) over media files the test makes. */
abstract class AppRun {
    val app = RuntimeEnvironment.getApplication()
    lateinit var activity: MainActivity
    lateinit var host: NavHostFragment
    /**
     * A new ViewModelProvider on each read still returns the activity's one stored instance of
     * each view model, so these need activity to be set by start().
     */
    val mediaVm get() = ViewModelProvider(activity)[MediaActionViewModel::class.java]
    val albumVm get() = ViewModelProvider(activity)[AlbumActionViewModel::class.java]
    val imageVm get() = ViewModelProvider(activity)[ImageViewModel::class.java]
    val storage: File get() = Environment.getExternalStorageDirectory()

    /** Starts the app over the start's sample media (five) and the files made before; returns the main screen. */
    fun start(): MainFrag {
        activity = AppStart.launch(grantMedia = true).get() as MainActivity
        host = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The fragment may be current before its view exists, so the wait also requires a view.
        return await { (AppStart.currentFragment(activity) as? MainFrag)?.takeIf { it.view != null } }
    }

    /**
     * Polls get until it returns non-null. Each pass first drains the main looper, so posted
     * callbacks run, then sleeps 5 ms so background threads can progress. After 90 s it fails with
     * "no result".
     */
    fun <T> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 90_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "no result" }
            Thread.sleep(5)
        }
    }

    /** A PNG file, [pad] bytes longer, dated [day] days after the samples' first day. */
    fun image(path: String, day: Int, pad: Int = 0): File = File(storage, path).apply {
        parentFile!!.mkdirs()
        // An 8 by 8 bitmap is enough for a decodable PNG; the padding below sets its size
        // independently.
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Zero bytes are appended after the PNG data, so the image still decodes but its size
        // grows; 3 MiB of padding adds 3,145,728 bytes.
        appendBytes(ByteArray(pad))
        // One day is 86,400,000 ms, so for example day 5 puts the modified time 432,000,000 ms
        // after the base value.
        setLastModified(1_700_000_000_000L + day * 86_400_000L)
    }

    /** The device's media once the app has loaded the samples and [count] more. */
    fun loaded(count: Int): List<Media> = await { imageVm.dataLocal.value?.listMedia?.takeIf { it.size == 5 + count } }

    /**
     * The trash is found by its display name among all albums, once the album callback has
     * delivered them.
     */
    fun trashAlbum(): Album {
        var albums: List<Album>? = null
        albumVm.getAllAlbum { albums = it }
        return await { albums?.firstOrNull { it.nameAlbum == "Recently deleted" } }
    }

    /**
     * Reads every row stored under one album through the media view model's callback.
     */
    fun rows(idAlbum: Int): List<Media> {
        var list: List<Media>? = null
        mediaVm.getMediaByIdAlbum(idAlbum) { list = it }
        return await { list }
    }

    /** A tap, past the double-tap guards. */
    fun click(view: View) {
        // Moving the clock on 3 s first keeps a quick run of taps from being dropped by guards
        // that ignore a second click too soon after the last.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The view [id] of the latest shown dialog that has one (an ad's dialog may show meanwhile). */
    fun <V : View> inDialog(id: Int): V =
        await { ShadowDialog.getShownDialogs().asReversed().firstNotNullOfOrNull { d -> d.takeIf { it.isShowing }?.findViewById<V>(id) } }
}
