/*
 * Declares the no-argument hook that Hilt_ChooseThemeFragment calls once on attach.
 */
package com.minenex.cattigallery.framework.presentation.choose_theme;

public interface ChooseThemeFragment_GeneratedInjector {
    void injectChooseThemeFragment();
}
