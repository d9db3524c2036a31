/*
 * Helpers the ad objects share: the enable test for an ad space, the network test and lookups of
 * the activity on top from AdsSDK's list. They also defer an action until an activity is resumed
 * or stopped, using one-shot lifecycle observers.
 */
package com.admob

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager22.AdsSDK

fun isNetworkAvailable(context: Context): Boolean {
    val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A missing active network gives null, and == true turns that into false.
    return connMgr.activeNetworkInfo?.isConnected == true
}

/** The space is switched on, and so are the ads of its format. */
fun isEnable(adsChild: AdsChild): Boolean = adsChild.isEnable && when (adsChild.adsType) {
    // Native spaces have no global switch, so only the space's own flag counts. Example: with
    // isEnableInter false, every interstitial space is off even when its isEnable is true.
    AdFormat.interstitial -> AdsSDK.isEnableInter
    AdFormat.open -> AdsSDK.isEnableOpenAds
    AdFormat.reward -> AdsSDK.isEnableRewarded
    AdFormat.native -> true
}

/** The app's activity that was resumed last and is not destroyed yet. */
fun AdsSDK.getActivityOnTop(): Activity? = activities.lastOrNull()

/**
 * Null when nothing is on top or when the top activity is not an AppCompatActivity.
 */
fun getAppCompatActivityOnTop(sdk: AdsSDK): AppCompatActivity? = sdk.getActivityOnTop() as? AppCompatActivity

fun getClazzOnTop(sdk: AdsSDK): Class<*>? = sdk.getActivityOnTop()?.javaClass

/** The activity on top is the ad SDK's own full-screen ad activity. */
fun topActivityIsAd(sdk: AdsSDK): Boolean =
    getClazzOnTop(sdk)?.name?.startsWith("com.google.android.gms.ads.") == true

/** Runs [action] now if [activity] is resumed, else at its next resume. */
fun waitActivityResumed(activity: Activity, action: () -> Unit) {
    val lifecycle = (activity as? LifecycleOwner)?.lifecycle
    // An activity with no lifecycle has nothing to wait on, so the action runs at once.
    if (lifecycle == null || lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return action()
    onNextEvent(lifecycle, Lifecycle.Event.ON_RESUME, action)
}

/** Runs [action] when [activity] stops next. */
fun waitActivityStop(activity: Activity, action: () -> Unit) {
    (activity as? LifecycleOwner)?.lifecycle?.let { onNextEvent(it, Lifecycle.Event.ON_STOP, action) }
}

/**
 * The observer removes itself on the awaited event or on ON_DESTROY. The action therefore runs at
 * most once, and never runs if the activity is destroyed first.
 */
private fun onNextEvent(lifecycle: Lifecycle, event: Lifecycle.Event, action: () -> Unit) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
            if (e == event || e == Lifecycle.Event.ON_DESTROY) source.lifecycle.removeObserver(this)
            if (e == event) action()
        }
    })
}

/** Runs [nextAction] once the activity on top is resumed (at once when there is none). */
fun onNextActionWhenResume(nextAction: () -> Unit) {
    val activity = AdsSDK.getActivityOnTop() ?: return nextAction()
    waitActivityResumed(activity, nextAction)
}

fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

/**
 * Posts on the main looper. Nothing is returned, so a delayed action cannot be cancelled.
 */
fun delay(millis: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(action, millis)
}
