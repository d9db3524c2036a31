/*
 * Adds Hilt injection to a BaseFragment subclass. The first onAttach builds a per-fragment
 * component lazily through FragmentComponentManager, casts it to SettingFragment_GeneratedInjector
 * and calls injectSettingFragment once. A FragmentContextWrapper around the host context is
 * created once and returned by getContext; inflaters are cloned over a wrapper, and the default
 * ViewModel factory is passed through DefaultViewModelFactories.
 */
package com.minenex.cattigallery.framework.presentation.setting;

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

public abstract class Hilt_SettingFragment<Binding extends ViewBinding>
        extends BaseFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Made once and reused; onAttach(Activity) requires its activity to match the one attaching.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Volatile so generatedComponent's unlocked read sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set from the host context when the wrapper is built; when true, getContext still returns the
     * wrapper after detach.
     */
    public boolean disableGetContextFix;

    /**
     * Set before injecting so repeated attaches, through either overload, skip injection.
     */
    public boolean injected = false;

    public Hilt_SettingFragment(Function3<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends Binding> inflateBinding) {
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
            // Only the first call builds the wrapper; a later different host context is ignored.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Detached with the fix enabled, getContext returns null like a plain Fragment.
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
        // Fails if an existing wrapper belongs to another activity than the one attaching now.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast needs the component to implement SettingFragment_GeneratedInjector, or it
            // throws ClassCastException.
            SettingFragment_GeneratedInjector injector = (SettingFragment_GeneratedInjector) generatedComponent();
            injector.injectSettingFragment();
        }
    }

    @androidx.annotation.CallSuper()
    @java.lang.Override()
    public final void onAttach(@androidx.annotation.NonNull()
    android.content.Context context) {
        super.onAttach(context);
        // No same-activity check here, unlike the Activity overload.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            SettingFragment_GeneratedInjector injector = (SettingFragment_GeneratedInjector) generatedComponent();
            injector.injectSettingFragment();
        }
    }

    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable()
    android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call creates a new wrapper, so views inflated for this fragment get a context tied
        // to its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory becomes the delegate of Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
