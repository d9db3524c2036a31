/*
 * Declares injectRecentDeleteFragment, called once by Hilt_RecentDeleteFragment on first attach.
 */
package com.minenex.cattigallery.framework.presentation.recent_delete;

public interface RecentDeleteFragment_GeneratedInjector {
    void injectRecentDeleteFragment();
}
