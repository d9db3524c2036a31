/*
 * Declares injectSplashFrag, called once by Hilt_SplashFrag on first attach.
 */
package com.minenex.cattigallery.framework.presentation.splash;

public interface SplashFrag_GeneratedInjector {
    void injectSplashFrag();
}
