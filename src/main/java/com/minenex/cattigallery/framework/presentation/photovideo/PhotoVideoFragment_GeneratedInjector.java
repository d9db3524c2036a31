/*
 * Declares the single method Hilt_PhotoVideoFragment calls on first attach to inject the fragment.
 */
package com.minenex.cattigallery.framework.presentation.photovideo;

public interface PhotoVideoFragment_GeneratedInjector {
  void injectPhotoVideoFragment();
}
