/*
 * A generic base fragment that inflates its view binding with a factory passed to the constructor.
 * On view creation it sets up navigation and analytics, then runs the subclass's init and
 * subscribeObserver in that order. Every subclass shares the same activity-scoped view models. Its
 * navigation helpers only navigate when the current destination matches the expected one, and most
 * of them wait for ON_RESUME before navigating.
 */
package com.minenex.cattigallery.framework.presentation.common

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.minenex.cattigallery.business.domain.Album
import com.minenex.cattigallery.framework.MainActivity
import com.minenex.cattigallery.framework.presentation.action.AlbumActionViewModel
import com.minenex.cattigallery.framework.presentation.action.MediaActionViewModel
import com.minenex.cattigallery.framework.presentation.select.UpdateDataViewModel
import com.minenex.cattigallery.util.ImageViewModel
import com.minenex.cattigallery.util.hideKeyboard
import com.minenex.cattigalleryos.R

abstract class BaseFragment<Binding : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Binding
) : Fragment() {
    /**
     * Assigned in onCreateView; reading binding before that throws a NullPointerException.
     */
    var _binding: Binding? = null
    val binding: Binding
        get() = _binding!!
    /**
     * The cast throws if the host is not MainActivity or if the fragment is detached and activity
     * is null.
     */
    val activityMain: MainActivity
        get() = activity as MainActivity
    /**
     * Assigned in onViewCreated; any navigation helper called earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /**
     * Left uninitialized when the host does not implement DataStateChangeListener, so reading it
     * afterwards throws.
     */
    lateinit var stateChangeListener: DataStateChangeListener

    abstract fun init(view: View)
    abstract fun subscribeObserver(view: View)


    /**
     * activityViewModels hands every fragment in the same activity the same instances, so these
     * act as shared state between screens.
     */
    private val commonViewModel: CommonViewModel by activityViewModels()
    val albumActionViewModel: AlbumActionViewModel by activityViewModels()
    val mediaActionViewModel: MediaActionViewModel by activityViewModels()
    val updateDataViewModel: UpdateDataViewModel by activityViewModels()
    val imageViewModel: ImageViewModel by activityViewModels()
    /**
     * Null until onViewCreated, so the logging helpers silently do nothing before then.
     */
    var logger: FirebaseAnalytics? = null


    fun logEvent(eventName: String) {
        logger?.logEvent(eventName, Bundle.EMPTY)
    }

    fun logEventScreen(screenName: String) {
        try {
            activity?.let { activity ->
                logger?.setCurrentScreen(activity, screenName.trim().replace(" ", ""), screenName)
            }
        } catch (e: Exception) {

        }
    }

    fun logParams(trackingName: String, block: ParametersBuilder.() -> Unit) {
        // Spaces are removed from the event name in the same way, and the caller's block fills in
        // the parameters.
        logger?.logEvent(trackingName.trim().replace(" ", "")) {
            block()
        }
    }

    companion object {
        // Appends "(n)" until the name no longer matches any album in the list
        fun getUniqueNameFile(newName: String, list: List<Album>): String {
            var name = newName
            var i = 1
            var j = 0
            while (j < list.size) {
                if (list[j].nameAlbum == name) {
                    name = newName + "(" + i++ + ")"
                    // Resetting j to 0 checks each new candidate against the whole list, including
                    // entries already passed. With newName "A" and list ["A(1)","A"]: "A" matches
                    // at j=1 and becomes "A(1)". The restart then finds "A(1)" at j=0, giving
                    // "A(2)", which is returned. Suffixes are always built from newName, so they
                    // never stack. An empty list returns newName unchanged.
                    j = 0
                    continue
                }
                j++
            }
            return name
        }
    }

    /**
     * Reports true if any network whose type name is WIFI or MOBILE is connected. On an exception,
     * for example when requireContext fails while detached, it prints the error and returns
     * whatever flags were set before the failure.
     */
    fun haveInternet(): Boolean {
        var isWifiConn = false
        var isMobileConn = false
        try {
            val connMgr = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            for (network in connMgr.allNetworkInfo) {
                if (network.typeName.equals("WIFI", ignoreCase = true)) {
                    if (network.isConnected) {
                        isWifiConn = true
                    }
                }
                if (network.typeName.equals("MOBILE", ignoreCase = true)) {
                    if (network.isConnected) {
                        isMobileConn = true
                    }
                }
            }
            return (isWifiConn || isMobileConn)
        } catch (e: Exception) {
            System.err.println(e.toString())
        }
        return (isWifiConn || isMobileConn)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            stateChangeListener = context as DataStateChangeListener
        } catch (e: ClassCastException) {
            Log.e("BaseFragment", "$context must implement DataStateChangeListener")
        }
    }

    fun onBackPress() {
        try {
            // Only the language screen is popped here; any other destination is a no-op. A null
            // destination throws at !!, which the catch absorbs.
            when (navController.currentDestination!!.id) {
                R.id.languageFragment -> {
                    navController.popBackStack()
                }
            }
        } catch (e: Exception) {

        }
    }

    fun onBackPressNav(currentFrag: Int) {
        when (navController.currentDestination?.id) {
            // Pops only while still on currentFrag, so a repeated call after the pop has no
            // effect.
            currentFrag -> navController.popBackStack()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = inflate.invoke(inflater, container, false)
        return _binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden on every resume, including when returning from another screen.
        view?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        logger = Firebase.analytics
        // init runs before subscribeObserver so that observers can use the views init prepared.
        init(view)
        subscribeObserver(view)
        // Tied to viewLifecycleOwner so the observer stops with the view. A true value is reset to
        // false, so each request is handled once; the follow-up false emission does nothing.
        commonViewModel.showLogin.observe(viewLifecycleOwner, {
            if (it) {
                Log.d("vvvz", ": showlogin")
                commonViewModel.showLogin.value = false
            }
        })
    }


    /**
     * Navigation happens only if the fragment is still on currentFrag, and it is deferred to
     * ON_RESUME. If the lifecycle is already resumed, addObserver replays ON_RESUME at once and
     * navigation happens immediately. The observer removes itself so it navigates only once. An
     * IllegalArgumentException from navigate is logged instead of crashing.
     */
    fun safeNav(currentFrag: Int, action: Int) {
        navController.currentDestination?.let { currentDestination ->
            if (currentDestination.id == currentFrag) {
                lifecycle.addObserver(
                    object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_RESUME){
                                lifecycle.removeObserver(this)
                                try {
                                    navController.navigate(action, null)
                                } catch (e: java.lang.IllegalArgumentException) {
                                    Log.e("BaseFragment", "safeNav: ${e.message}")
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Same deferred check as the action-id overload; when the destination does not match, it logs
     * the current destination's label.
     */
    fun safeNav(currentFrag: Int, navDirections: NavDirections) {
        if (navController.currentDestination?.id == currentFrag) {
            lifecycle.addObserver(
                object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_RESUME) {
                            lifecycle.removeObserver(this)

                            try {
                                navController.navigate(navDirections)
                            } catch (e: java.lang.IllegalArgumentException) {
                                Log.e("BaseFragment", "safeNav: ${e.message}")
                            }
                        }
                    }
                }
            )
        } else {
            Log.e("BaseFragment", "safeNav: ${navController.currentDestination?.label}")
        }
    }

    /**
     * Navigates at once without waiting for resume, and only from splashFrag; any other
     * destination is silently ignored.
     */
    fun safeNavNoResume(navDirections: ActionOnlyNavDirections) {
        navController.currentDestination?.let { currentDestination ->
            if (currentDestination.id == R.id.splashFrag) {
                try {
                    navController.navigate(navDirections)
                } catch (e: java.lang.IllegalArgumentException) {
                    Log.e("BaseFragment", "safeNav: ${e.message}")
                }
            }
        }
    }

}
