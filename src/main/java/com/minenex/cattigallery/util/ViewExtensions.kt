/*
 * Small View and Context helpers for visibility, keyboard, click throttling, short animations and
 * toasts, with JvmName variants for Java callers. checkTime shares one timestamp across all its
 * callers, while each setPreventDoubleClick listener keeps its own.
 */
package com.minenex.cattigallery.util

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.minenex.cattigalleryos.R

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.inv() {
    visibility = View.INVISIBLE
}

/**
 * Without a distinct JVM name this would clash with the static form of View.gone().
 */
@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("showView")
fun show(view: View) = view.show()

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * One value for the whole process: a call accepted anywhere blocks checkTime everywhere for its
 * window.
 */
private var lastCheckTime = 0L

/** Runs action unless another accepted call came less than time ms ago. */
fun checkTime(time: Long, action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    // With time 1000 and the last accepted call at 5000, a call at 5600 is dropped without
    // updating the stamp, and one at 6000 runs.
    if (now - lastCheckTime < time) return
    lastCheckTime = now
    action()
}

/** A click listener that ignores taps within delay ms of the last accepted one. */
fun View.setPreventDoubleClick(delay: Long = 500L, action: () -> Unit) {
    // Captured by the listener, so each view throttles on its own.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= delay) {
            last = now
            action()
        }
    }
}

fun View.setPreventDoubleClickItem(delayTime: Long = 500L, action: () -> Unit) =
    setPreventDoubleClick(delayTime, action)

@JvmName("setPreventDoubleClickItemOf")
fun setPreventDoubleClickItem(view: View, delayTime: Long = 500L, action: () -> Unit) =
    view.setPreventDoubleClick(delayTime, action)

/** Like setPreventDoubleClick, with a short press-down scale of the view. */
fun View.setPreventDoubleClickScaleView(delay: Long = 500L, action: () -> Unit) =
    setPreventDoubleClick(delay) {
        // The shrink and bounce run alongside the action, which is not delayed.
        animate().scaleX(0.95f).scaleY(0.95f).setDuration(80).withEndAction {
            animate().scaleX(1f).scaleY(1f).setDuration(80).start()
        }.start()
        action()
    }

fun View.animAlphaShow() {
    show()
    // Alpha is set after the view is shown, so it always fades in from transparent.
    alpha = 0f
    animate().alpha(1f).setDuration(200).start()
}

fun View.animAlphaHide() {
    // The view stays laid out until the fade ends.
    animate().alpha(0f).setDuration(200).withEndAction { gone() }.start()
}

/** Spins the view until clearAnimation(). */
fun View.animRotation() {
    // Pivots at the view's centre; linear timing gives a steady spin across repeats, one turn a
    // second.
    startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    })
}

@JvmName("animRotationOf")
fun animRotation(view: View) = view.animRotation()

fun Context.showToast(msg: String = getString(R.string.something_went_wrong)) =
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()

@JvmName("showToastIn")
fun showToast(context: Context, msg: String) = context.showToast(msg)
