/*
 * Checks the dialog library's rate layout on a bare activity. rate() shows it in a new FrameLayout
 * and waits out the intro, then confirms that tapping rate with no star picked reports nothing. It
 * then picks stars and taps rate again. With four stars, onRate must report 4, no activity may
 * start and the container must end hidden.
 */
package com.test.dialognew

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.test.dialognew.databinding.LayoutRateBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RateWidgetTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Holds the last value passed to onRate; 0 means onRate has not been called yet.
     */
    private var rated = 0

    /** Shows the rate layout, waits for its intro animation, picks [stars] and taps rate. */
    private fun rate(stars: Int): FrameLayout {
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        DialogLib.getInstance()!!.showLayoutRate(activity, container, object : DialogNewInterface {
            override fun onRate(numberRate: Int) {
                rated = numberRate
            }
        }, object : RateCallback {
            override fun onClickStar() {}
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val binding = LayoutRateBinding.bind(container.getChildAt(0))
        binding.btnRate2.performClick()
        assertEquals("no star picked yet", 0, rated)
        // Stars 1 to 5 map to indexes 0 to 4, so rate(4) clicks ivStar4; any other count throws
        // IndexOutOfBoundsException.
        listOf(binding.ivStar1, binding.ivStar2, binding.ivStar3, binding.ivStar4, binding.ivStar5)[stars - 1].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.btnRate2.performClick()
        return container
    }

    @Test
    fun fewerStarsCloseWithoutTheStore() {
        val container = rate(4)
        // Null means no intent was started, so the store was not opened.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(4, rated)
        assertEquals(View.GONE, container.visibility)
    }
}
