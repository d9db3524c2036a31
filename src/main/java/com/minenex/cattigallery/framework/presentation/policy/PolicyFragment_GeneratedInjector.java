/*
 * Declares injectPolicyFragment, which Hilt_PolicyFragment calls once on first attach.
 */
package com.minenex.cattigallery.framework.presentation.policy;

public interface PolicyFragment_GeneratedInjector {
    void injectPolicyFragment();
}
