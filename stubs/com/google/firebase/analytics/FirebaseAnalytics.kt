// Stand-in for Firebase Analytics (the real SDK needs the maker's project keys): events are logged
// to logcat, nothing is sent.
package com.google.firebase.analytics

import android.app.Activity
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics {
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", "event $name $params")
    }

    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        Log.d("FirebaseAnalytics", "screen $screenName ($screenClassOverride) in ${activity.javaClass.simpleName}")
    }
}
