/*
 * Application base for Hilt: it builds the app-wide Dagger component through
 * ApplicationComponentManager and injects MyApplication's fields once in onCreate, before the
 * framework's own onCreate runs.
 */
package com.minenex.cattigallery;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManager<Object> {
    /**
     * The supplier wraps this application in an ApplicationContextModule; the manager invokes it
     * to create the component that generatedComponent returns.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerMyApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
                    .build();
        }
    });
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to once per instance, and the cast requires this object to be
        // a MyApplication.
        if (!this.injected) {
            this.injected = true;
            ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication((MyApplication) this);
        }
        super.onCreate();
    }
}
