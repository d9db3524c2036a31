/*
 * Gives a ViewBinding-based album fragment its injection plumbing. A single
 * FragmentComponentManager is created lazily, and the host context is wrapped once so that
 * getContext and layout inflation hand out that wrapper. The fragment is injected on its first
 * attach through AlbumGalleryFragment_GeneratedInjector. The two onAttach overloads share the
 * injected flag and componentContext, so only the first call injects and the later one just
 * revalidates.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album;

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

public abstract class Hilt_AlbumGalleryFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
  /**
   * Volatile so a thread skipping the lock in generatedComponent never sees a partly built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AlbumGalleryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two threads that both saw null do not create two managers.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // Before the wrapper exists the flag is false, so a null base context yields null here. After
    // it is built with the flag true, the wrapper is returned even once the base context is gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext because calling the overridden getContext here would recurse back
      // into this method.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Setting the flag before the inject call means a failed injection is not attempted again on a
    // later attach.
    if (!injected) {
      injected = true;
      AlbumGalleryFragment_GeneratedInjector injector = ((AlbumGalleryFragment_GeneratedInjector) generatedComponent());
      injector.injectAlbumGalleryFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a context wrapper bound to this fragment, which every view inflated from
    // it receives.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Stops with this message if the wrapper from an earlier attach belongs to another activity,
    // because componentContext is built only once.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AlbumGalleryFragment_GeneratedInjector injector = ((AlbumGalleryFragment_GeneratedInjector) generatedComponent());
      injector.injectAlbumGalleryFragment();
    }
  }
}
