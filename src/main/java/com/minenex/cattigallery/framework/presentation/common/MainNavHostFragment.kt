/*
 * A Hilt-injected navigation host that makes its child fragment manager build fragments through
 * MainFragmentFactory.
 */
package com.minenex.cattigallery.framework.presentation.common

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainNavHostFragment : Hilt_MainNavHostFragment() {
    @Inject
    lateinit var fragmentFactory : MainFragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach has performed injection, so the field is set and the
        // factory is in place before children are restored.
        childFragmentManager.fragmentFactory = fragmentFactory
    }

}
