/*
 * Declares the hook that Hilt_MainActivity calls once to inject MainActivity.
 */
package com.minenex.cattigallery.framework;

public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
