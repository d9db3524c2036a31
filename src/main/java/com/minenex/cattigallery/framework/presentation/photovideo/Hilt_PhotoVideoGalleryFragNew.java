/*
 * Adds dependency-injection support to a ViewBinding-based fragment. A FragmentComponentManager is
 * created lazily, and a single context wrapper is built and then handed out by getContext and by
 * the layout inflater. The fragment is injected once, on its first attach, through
 * PhotoVideoGalleryFragNew_GeneratedInjector. Shared state (componentManager, componentContext,
 * injected) lets either onAttach overload go first while the second one only checks that the
 * activity has not changed.
 */
package com.minenex.cattigallery.framework.presentation.photovideo;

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

public abstract class Hilt_PhotoVideoGalleryFragNew<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
  /**
   * Volatile so the fast path in generatedComponent, which reads without locking, observes a
   * completely constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PhotoVideoGalleryFragNew(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This inner check prevents a second manager when two threads pass the outer null check
        // together.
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
    // Returns null while detached only if the wrapper has not yet been built with the fix flag on.
    // Otherwise it builds or reuses the wrapper.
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
      // super.getContext is read because the overridden getContext would call back into this
      // method.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Marking injected before the call ensures a throwing injection does not run a second time on
    // a later attach.
    if (!injected) {
      injected = true;
      PhotoVideoGalleryFragNew_GeneratedInjector injector = ((PhotoVideoGalleryFragNew_GeneratedInjector) generatedComponent());
      injector.injectPhotoVideoGalleryFragNew();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every view inflated through this clone receives a context wrapper bound to this fragment.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects, with this message, a reattach to a different activity than the one the existing
    // wrapper was built for, since componentContext is created once.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      PhotoVideoGalleryFragNew_GeneratedInjector injector = ((PhotoVideoGalleryFragNew_GeneratedInjector) generatedComponent());
      injector.injectPhotoVideoGalleryFragNew();
    }
  }
}
