/*
 * Adds Hilt injection to a BaseFragment subclass. The first onAttach lazily creates a per-fragment
 * component via FragmentComponentManager, casts it to SplashFrag_GeneratedInjector and calls
 * injectSplashFrag once. The host context is wrapped once in a FragmentContextWrapper that
 * getContext returns; inflaters are cloned over a wrapper, and the default ViewModel factory is
 * routed through DefaultViewModelFactories.
 */
package com.minenex.cattigallery.framework.presentation.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.minenex.cattigallery.framework.presentation.common.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class Hilt_SplashFrag<Binding extends ViewBinding>
        extends BaseFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so generatedComponent's check outside the lock never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Captured with the wrapper; when true, getContext returns the wrapper after detach too.
     */
    public boolean disableGetContextFix;
    /**
     * Set before injecting so a second attach through either overload does not inject again.
     */
    public boolean injected = false;
    /**
     * Built once by initializeComponentContext; onAttach(Activity) checks its activity against the
     * new host.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    public Hilt_SplashFrag(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflateBinding) {
        super(inflateBinding);
    }

    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // The null check keeps the first host context's wrapper for the fragment's lifetime.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final Context getContext() {
        // Detached with the fix enabled, return null as a plain Fragment would.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @CallSuper
    @SuppressWarnings({"deprecation"})
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper from an earlier attach points at a different activity.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // The cast requires the component to implement SplashFrag_GeneratedInjector, or it
            // throws ClassCastException.
            SplashFrag_GeneratedInjector injector = (SplashFrag_GeneratedInjector) this.generatedComponent();
            injector.injectSplashFrag();
        }
    }

    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, no same-activity check precedes reuse of the wrapper.
        this.initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            SplashFrag_GeneratedInjector injector = (SplashFrag_GeneratedInjector) this.generatedComponent();
            injector.injectSplashFrag();
        }
    }

    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper per call ties views inflated for this fragment to its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to Hilt's factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
