/*
 * Adds dependency injection to a fragment base class. On attach it wraps the host context in a
 * component-aware wrapper, creates a FragmentComponentManager on first use under a lock, and casts
 * that manager's component to the injector interface to inject once. getContext and layout
 * inflation hand out the wrapped context, so views and lookups reach the fragment's component, and
 * the default ViewModel factory is routed through Hilt. initializeComponentContext must run before
 * getContext can return the wrapper.
 */
package com.minenex.cattigallery.framework.presentation.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

public abstract class Hilt_PreviewWallpaperFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
        /**
         * Wrapper around the host context; built on the first initialization and then reused until
         * the fragment is recreated.
         */
        public ViewComponentManager.FragmentContextWrapper componentContext;
        /**
         * Volatile so that the double-checked creation in generatedComponent publishes a fully
         * built manager to other threads.
         */
        public volatile FragmentComponentManager componentManager;

        public boolean disableGetContextFix;

        /**
         * Set on the first attach so that a later onAttach call does not inject a second time.
         */
        public boolean injected;

        public final Object componentManagerLock = new Object();

        public Hilt_PreviewWallpaperFragment (Function3<? super LayoutInflater , ? super ViewGroup , ? super Boolean , ? extends Binding> inflate) {
           super(inflate);
                injected = false;
                }

@Override
public final void onAttach(Context context) {
super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
        injected = true;
        // The cast throws ClassCastException if the component does not implement the injector
        // interface.
        PreviewWallpaperFragment_GeneratedInjector injector = (PreviewWallpaperFragment_GeneratedInjector) generatedComponent();
        injector.injectPreviewWallpaperFragment();
        }
        }

@Override
public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for one activity would be stale under another, so reattaching to a
        // different activity fails this check.
        Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
        injected = true;
        PreviewWallpaperFragment_GeneratedInjector injector = (PreviewWallpaperFragment_GeneratedInjector) generatedComponent();
        injector.injectPreviewWallpaperFragment();
        }
        }

public final void initializeComponentContext() {
        if (componentContext == null) {
        componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        }

@Override
public final Context getContext() {
        // While detached, super.getContext() is null; unless the fix is disabled, null is returned
        // rather than the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
        return null;
        }
        initializeComponentContext();
        return componentContext;
        }

@Override
public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapped context lets inflated views resolve the fragment's
        // component.
        return localInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(localInflater, this));
        }

@Override
public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

@Override
    public final Object generatedComponent() {
    // The unlocked check avoids locking once the manager exists; the second check inside the lock
    // stops two threads from each creating a manager.
    if (componentManager == null) {
        synchronized (componentManagerLock) {
            if (componentManager == null) {
                componentManager = new FragmentComponentManager(this);
            }
        }
    }
   return componentManager.generatedComponent();
  }

}
