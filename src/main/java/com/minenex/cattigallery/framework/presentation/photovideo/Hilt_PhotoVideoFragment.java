/*
 * Supplies injection wiring for a ViewBinding-based photo and video fragment. It creates one
 * FragmentComponentManager on demand and builds a single context wrapper that getContext and the
 * layout inflater both expose. It injects the fragment the first time it attaches, through
 * PhotoVideoFragment_GeneratedInjector. The onAttach overloads, getContext and generatedComponent
 * all share componentManager, componentContext and the injected flag, so work done by whichever
 * runs first is reused by the rest.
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

public abstract class Hilt_PhotoVideoFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
  /**
   * Volatile makes the unlocked read in generatedComponent safe against seeing a half-constructed
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_PhotoVideoFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
    super(inflate);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The null check repeats inside the lock so that concurrent first callers create only one
        // manager.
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
    // With no base context and the flag unset, null is returned instead of building a wrapper
    // around null. A true flag returns the existing wrapper regardless.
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
      // Calls super.getContext, since this class's getContext calls this method and would loop.
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Because the flag flips before injecting, an injection that throws is not repeated when the
    // fragment attaches again.
    if (!injected) {
      injected = true;
      PhotoVideoFragment_GeneratedInjector injector = ((PhotoVideoFragment_GeneratedInjector) generatedComponent());
      injector.injectPhotoVideoFragment();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this clone see a context wrapper bound to this fragment rather than the
    // plain inflater context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws with this message when a wrapper from a previous attach points at a different
    // activity, as the wrapper is never replaced.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      PhotoVideoFragment_GeneratedInjector injector = ((PhotoVideoFragment_GeneratedInjector) generatedComponent());
      injector.injectPhotoVideoFragment();
    }
  }
}
