/*
 * Test helpers that start the app the way a device would and then inspect it. launch resets the
 * app's statics, writes the sample files, registers a media provider, and sets the first-open
 * preference and the media permissions, and only then builds the launcher activity, so the app's
 * first queries already see all of it. runUntil pumps the main looper while background work runs;
 * currentDestination, currentFragment, describe and screenshot read the state that results.
 */
package com.minenex.cattigallery.framework

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.android.providers.media.FolderMediaProvider
import com.minenex.cattigallery.util.Constants
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ContentProviderController
import java.io.File
import java.time.Duration

/** Starts the app the way the launcher does, over a media store serving sample files. */
object AppStart {
    /**
     * A getter, so each read returns the current test's application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()
    val mediaPermissions = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    /** Three photos and two videos on two days, in the camera folder and a download folder. */
    fun makeSampleMedia(): List<File> {
        val root = Environment.getExternalStorageDirectory()
        val files = listOf("DCIM/Camera/IMG_0001.png", "DCIM/Camera/IMG_0002.png", "Download/IMG_0003.png",
            "DCIM/Camera/VID_0001.mp4", "DCIM/Camera/VID_0002.mp4")
        return files.mapIndexed { i, path ->
            File(root, path).apply {
                parentFile!!.mkdirs()
                // i % 3 colours the three photos red, green and blue.
                if (name.endsWith(".png")) outputStream().use {
                    Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply {
                        eraseColor(listOf(Color.RED, Color.GREEN, Color.BLUE)[i % 3])
                    }.compress(Bitmap.CompressFormat.PNG, 100, it)
                } else writeBytes(ByteArray(2048) { b -> b.toByte() })
                // Even indexes get the base time and odd ones a day later, so IMG_0002 and
                // VID_0001 fall on the second day.
                setLastModified(1_700_000_000_000L + (i % 2) * 86_400_000L)
            }
        }
    }

    /** Serves the sample media and starts the launcher activity; a later run unless firstRun (no language chosen yet). */
    fun launch(grantMedia: Boolean, firstRun: Boolean = false): ActivityController<Activity> {
        // The app's statics start as in a new process; they outlive a test, while the clock
        // starts again in each (checkTime's last accepted time among them).
        Constants.albumRecentDelete = null
        Constants.isShowDetailAlbum = false
        // The class and field names must match ViewExtensions.kt; a rename there fails here with
        // ClassNotFoundException or NoSuchFieldException.
        Class.forName("com.minenex.cattigallery.util.ViewExtensionsKt").getDeclaredField("lastCheckTime")
            .apply { isAccessible = true }.setLong(null, 0L)
        makeSampleMedia()
        // Registered under the media store authority, so the app's media queries reach this
        // provider.
        ContentProviderController.of(FolderMediaProvider()).create(MediaStore.AUTHORITY)
        // commit writes synchronously, so the activity reads the value on its first start.
        app.getSharedPreferences("CLEAN_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("isFirstOpen", firstRun).commit()
        // Set either way, so each launch states its own permission case.
        if (grantMedia) shadowOf(app).grantPermissions(*mediaPermissions) else shadowOf(app).denyPermissions(*mediaPermissions)
        // The launcher activity comes from the manifest; !! fails at once if there is none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(launcher, intent).setup()
    }

    /** Runs the main looper (and lets background work finish) until done() holds. */
    fun runUntil(timeoutMs: Long = 90_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round moves the looper clock 100 ms so delayed main-thread tasks come due, and
            // the sleep gives background threads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Assumes the first fragment is the NavHostFragment; anything else throws ClassCastException.
     */
    fun currentDestination(activity: Activity): Int? =
        ((activity as FragmentActivity).supportFragmentManager.fragments.first() as NavHostFragment)
            .navController.currentDestination?.id

    fun currentFragment(activity: Activity) =
        ((activity as FragmentActivity).supportFragmentManager.fragments.first() as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** The shown views that have an id or a text, one a line, indented by depth. */
    fun describe(activity: Activity): String {
        val out = StringBuilder()
        fun walk(view: View, depth: Int) {
            // A hidden view is skipped with its whole subtree.
            if (!view.isShown) return
            // runCatching turns an id with no resource entry name into null.
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            // A view with neither id nor text is left out, but its children are still walked.
            if (id != null || text != null) {
                out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
                id?.let { out.append(" #").append(it) }
                text?.let { out.append(" \"").append(it).append('"') }
                if (!view.isEnabled) out.append(" (disabled)")
                out.append('\n')
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        return out.toString()
    }

    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // The decor view must be laid out; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
