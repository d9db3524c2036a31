/*
 * Declares the single method Hilt_GalleryFragment calls on first attach to inject the fragment.
 */
package com.minenex.cattigallery.framework.presentation.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment();
}
