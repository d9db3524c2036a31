/*
 * Provides Hilt dependency injection to MainActivity as its superclass. The constructor registers
 * a context listener that injects the activity once through a lazily created activity component.
 * The same component manager supplies a SavedStateHandleHolder in onCreate, and onDestroy clears
 * it. ViewModels obtained through the default factory go through Hilt's wrapper factory.
 */
package com.minenex.cattigallery.framework;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * The field is volatile so the double-checked creation in generatedComponent and onCreate
     * publishes a fully built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_MainActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                // The flag keeps injection to a single run even if the listener fires again.
                if (!injected) {
                    injected = true;
                    ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) Hilt_MainActivity.this);
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created on first use; the lock plus the second null check means
        // concurrent callers share one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only fetched when the application is itself a component manager; otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (componentManagerLock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            // An invalid holder is given this activity's default creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
