package com.minenex.cattigallery.framework.presentation.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class for {@link MainNavHostFragment}, providing the fragment component and
 * performing member injection when the fragment is attached.
 */
public abstract class Hilt_MainNavHostFragment extends NavHostFragment implements GeneratedComponentManager<
        Object> {
    /**
     * The {@link FragmentComponentManager} created by this Fragment.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * The lock for all access to {@link #componentManager}.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Whether this Fragment has been injected.
     */
    public boolean injected = false;

    /**
     * Returns the generated component for the implemented interface.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read skips the lock once the manager exists, and
        // the recheck under the lock keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Context the Fragment is associated with.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Whether the GetContext fix is disabled.
     */
    public boolean disableGetContextFix;

    @Override
    public final Context getContext() {
        // While detached this returns null, as a plain Fragment does. With the fix disabled, it
        // returns the wrapper built at first attach, even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(
             Bundle savedInstanceState) {
        LayoutInflater cachedLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clone the inflater with a wrapped context so inflated views see the component context.
        return cachedLayoutInflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(cachedLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so that Hilt view models can be created.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Initializes the component context, also sets whether the getContext fix is
     * disabled.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            // Read only once, from the first attached context, because this block runs only while
            // componentContext is null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public final void onAttach( Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // The wrapper keeps the first activity's context, so attaching to a different activity
        // later is rejected rather than reusing a stale context.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The flag limits injection to one time, even if both onAttach overloads run or the
        // fragment is attached again.
        if (!injected) {
            injected = true;
            ((MainNavHostFragment_GeneratedInjector) generatedComponent())
                    .injectMainNavHostFragment((MainNavHostFragment) this);
        }
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);

        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MainNavHostFragment_GeneratedInjector) generatedComponent())
                    .injectMainNavHostFragment((MainNavHostFragment) this);
        }
    }
}
