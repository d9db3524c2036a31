/*
 * Adds Hilt injection to a BaseFragment subclass. On the first onAttach it lazily builds a
 * per-fragment component through FragmentComponentManager, casts it to
 * PolicyFragment_GeneratedInjector and calls injectPolicyFragment once. The host context is
 * wrapped once in a FragmentContextWrapper, which getContext returns, and layout inflaters are
 * cloned over a wrapper too. The default ViewModel factory is also routed through
 * DefaultViewModelFactories.
 */
package com.minenex.cattigallery.framework.presentation.policy;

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

public abstract class Hilt_PolicyFragment<Binding extends ViewBinding>
        extends BaseFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Built once by initializeComponentContext and then reused; onAttach(Activity) checks that its
     * activity matches the new host.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Read when the wrapper is first built; when true, getContext keeps returning the wrapper
     * after the fragment is detached.
     */
    public boolean disableGetContextFix;

    /**
     * Set before injecting, so a second onAttach overload or a later reattach never injects again.
     */
    public boolean injected = false;

    public Hilt_PolicyFragment(Function3<? super LayoutInflater,? super ViewGroup,? super Boolean,? extends Binding> inflateBinding) {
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
            // Only the first call builds the wrapper, so a later call ignores a changed host
            // context.
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment with the fix enabled behaves like a plain Fragment and gets null
        // instead of the wrapper.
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
        // Fails when a wrapper from an earlier attach belongs to a different activity than the one
        // now attaching.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // The cast succeeds only if the component implements PolicyFragment_GeneratedInjector.
            PolicyFragment_GeneratedInjector injector = (PolicyFragment_GeneratedInjector) generatedComponent();
            injector.injectPolicyFragment();
        }
    }

    @androidx.annotation.CallSuper()
    @java.lang.Override()
    public final void onAttach(@androidx.annotation.NonNull()
    android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            PolicyFragment_GeneratedInjector injector = (PolicyFragment_GeneratedInjector) generatedComponent();
            injector.injectPolicyFragment();
        }
    }

    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable()
    android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new FragmentContextWrapper, so views inflated for this
        // fragment get a context tied to its component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }
    @java.lang.Override()
    @androidx.annotation.NonNull()
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines Hilt's factory with the base factory, which is passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


}
