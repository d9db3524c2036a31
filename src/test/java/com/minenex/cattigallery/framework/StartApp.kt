/*
 * Starts the app the way a user would, waits for the main screen to list media, then reports what
 * it shows. The only order it needs is that the media list is non-empty before the counts are read
 * and the screenshot is taken.
 */
package com.minenex.cattigallery.framework

import com.minenex.cattigallery.framework.presentation.main.MainFrag
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (mvn -B test -Dtest=StartApp): starts the app from the launcher
 * activity over sample media, waits for the main screen, prints what it shows and saves a
 * screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val activity = AppStart.launch(grantMedia = true).get()
        // Polls until the main screen holds media. The safe cast keeps the condition false while
        // the splash or another destination is still showing.
        AppStart.runUntil { (AppStart.currentFragment(activity) as? MainFrag)?.dataLocal?.listMedia?.isNotEmpty() == true }
        val main = AppStart.currentFragment(activity) as MainFrag
        val media = main.dataLocal.listMedia
        // An isImage value of 2 counts as a photo, and every other value counts as a video.
        println("Main screen: ${media.count { it.isImage == 2 }} photos, ${media.count { it.isImage != 2 }} videos")
        println(AppStart.describe(activity))
        val png = File("target/start-screen.png")
        AppStart.screenshot(activity, png)
        println("Screenshot: ${png.absolutePath}")
    }
}
