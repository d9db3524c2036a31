/*
 * Supplies Hilt injection to a view-binding fragment built on BaseFragment. On the first attach it
 * wraps the host context, then injects once through a lazily created fragment component. Both
 * getContext and the layout inflater hand out wrapped contexts tied to this fragment. Because the
 * wrapper is kept for the fragment's lifetime, a later attach to a different activity is rejected.
 */
package com.minenex.cattigallery.framework.presentation.choose_theme;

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

public abstract class Hilt_ChooseThemeFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
    /**
     * Created once in initializeComponentContext and never reset, so it keeps the first host's
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * True when the app turns off Hilt's getContext fix; only getContext reads it.
     */
    public boolean disableGetContextFix;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // The null check makes repeated attaches reuse the first wrapper and the first flag value.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix active, a detached fragment reports null like a plain Fragment; with the
        // fix disabled, a wrapper built earlier is still returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a fragment-aware wrapper means views inflated for this
        // fragment see a context that carries it.
        return baseLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // For an activity host, Fragment.onAttach(Context) calls onAttach(Activity), so the first
        // injection normally happens there and the flag below skips a second one.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ChooseThemeFragment_GeneratedInjector injector = (ChooseThemeFragment_GeneratedInjector) generatedComponent();
            injector.injectChooseThemeFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Only a wrapper left from an earlier attach can fail this check, when its activity
        // differs from the new one; checkState then throws IllegalStateException.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ChooseThemeFragment_GeneratedInjector injector = (ChooseThemeFragment_GeneratedInjector) generatedComponent();
            injector.injectChooseThemeFragment();
        }
    }

    /**
     * The function's shape matches a binding's inflate(inflater, parent, attachToParent), and it
     * is passed unchanged to BaseFragment.
     */
    public Hilt_ChooseThemeFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
        super(inflate);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
