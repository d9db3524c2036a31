/*
 * Declares the single method Hilt_PhotoVideoGalleryFragNew calls on first attach for injection.
 */
package com.minenex.cattigallery.framework.presentation.photovideo;

public interface PhotoVideoGalleryFragNew_GeneratedInjector {
  void injectPhotoVideoGalleryFragNew();
}
