/*
 * Adds Hilt injection to a BaseFragment subclass. The first onAttach lazily builds a per-fragment
 * component via FragmentComponentManager, casts it to RecentDeleteFragment_GeneratedInjector and
 * calls injectRecentDeleteFragment once, guarded by the injected flag. The host context is wrapped
 * once in a FragmentContextWrapper that getContext returns, inflaters are cloned over a wrapper,
 * and the default ViewModel factory goes through DefaultViewModelFactories.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.minenex.cattigallery.framework.presentation.common.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_RecentDeleteFragment<Binding extends ViewBinding>
        extends BaseFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach or getContext call and kept; onAttach(Activity) compares its
     * activity with the new host.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Volatile so the check outside the lock in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Captured with the wrapper; when true, getContext returns the wrapper even after detach.
     */
    public boolean disableGetContextFix;

    /**
     * Flipped before injection so either onAttach overload, or any reattach, injects at most once.
     */
    public boolean injected = false;

    public Hilt_RecentDeleteFragment(Function3<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends Binding> inflateBinding) {
        super(inflateBinding);
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Guarded by the null check, so the first host context wins for the fragment's
            // lifetime.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Not attached and fix enabled: return null as a plain Fragment would, rather than the
        // wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @androidx.annotation.CallSuper()
    @java.lang.SuppressWarnings("deprecation")
    @java.lang.Override()
    public final void onAttach(@androidx.annotation.NonNull()
    android.app.Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity once a wrapper already exists.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // Works only if the component implements RecentDeleteFragment_GeneratedInjector;
            // otherwise the cast throws ClassCastException.
            RecentDeleteFragment_GeneratedInjector injector = (RecentDeleteFragment_GeneratedInjector) generatedComponent();
            injector.injectRecentDeleteFragment();
        }
    }

    @androidx.annotation.CallSuper()
    @java.lang.Override()
    public final void onAttach(@androidx.annotation.NonNull()
    android.content.Context context) {
        super.onAttach(context);
        // This overload does no same-activity check before reusing the wrapper.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            RecentDeleteFragment_GeneratedInjector injector = (RecentDeleteFragment_GeneratedInjector) generatedComponent();
            injector.injectRecentDeleteFragment();
        }
    }

    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable()
    android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call ties views inflated for this fragment to its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory gets the base factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
