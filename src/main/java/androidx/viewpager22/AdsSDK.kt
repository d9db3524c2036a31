/*
 * Keeps the ad module's shared state, which init fills: the Application, the ad spaces by name,
 * the switches and the global callback. The lifecycle callbacks that init registers keep the live
 * activities ordered by last resume, and the helpers read that list to find the activity on top.
 * They also count started activities, so a return from the background calls
 * AdmobInterResume.onInterAppResume().
 */
package androidx.viewpager22

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.admob.AdsChild
import com.admob.TAdCallback
import com.admob.ads.interstitial.AdmobInterResume
import com.google.android.gms.ads.AdRequest

/**
 * The ad module's settings: the app, its ad spaces, the switches, and the callback that hears every
 * ad event. It follows the app's activities, so the ads know the activity on top and the welcome-back
 * ad is offered when the app comes back from the background.
 */
object AdsSDK {
    /**
     * Only init sets it, and the ad checks read it for the network test, so init must run before
     * any ad call.
     */
    lateinit var app: Application
        private set
    var isEnableInter = true
    var isEnableOpenAds = true
    var isEnableRewarded = true
    var isPremium = false
    var isDebugging = false
    var adCallback: TAdCallback = object : TAdCallback {}

    /** Activities on top of which no welcome-back ad is offered. */
    val clazzIgnoreAdResume = mutableListOf<Class<*>>()

    private val adChildren = LinkedHashMap<String, AdsChild>()

    /** Live activities, the one resumed last at the end. */
    internal val activities = ArrayList<Activity>()
    private var startedCount = 0
    private var wentToBackground = false

    /** Called once by the Application's onCreate with every ad space the screens use. */
    fun init(app: Application, vararg spaces: AdsChild): AdsSDK {
        this.app = app
        adChildren.clear()
        // Keyed by spaceName: a later space with the same name replaces the earlier one.
        spaces.forEach { adChildren[it.spaceName] = it }
        activities.clear()
        startedCount = 0
        wentToBackground = false
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        return this
    }

    fun getAdChild(space: String): AdsChild? = adChildren[space]

    fun defaultAdRequest(): AdRequest = AdRequest.Builder().build()

    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // Example: after a trip home the count is 0 and the flag is set. The first start makes
            // the count 1, clears the flag and offers the resume ad; later starts see a count
            // above 1.
            startedCount++
            if (startedCount == 1 && wentToBackground) {
                wentToBackground = false
                AdmobInterResume.onInterAppResume()
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // Removing and then adding moves the activity to the end, so the one resumed most
            // recently is always last.
            activities.remove(activity)
            activities.add(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            startedCount = maxOf(0, startedCount - 1)
            // Switching activities starts the new one before stopping the old, so the count stays
            // above zero. Rotation is excluded here, so only a real trip to the background sets
            // the flag.
            if (startedCount == 0 && !activity.isChangingConfigurations) wentToBackground = true
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            activities.remove(activity)
        }
    }
}
