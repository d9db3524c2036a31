/*
 * Declares injectSettingFragment, called once by Hilt_SettingFragment on first attach.
 */
package com.minenex.cattigallery.framework.presentation.setting;

public interface SettingFragment_GeneratedInjector {
    void injectSettingFragment();
}
