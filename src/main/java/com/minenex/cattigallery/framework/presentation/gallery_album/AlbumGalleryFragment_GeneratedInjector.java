/*
 * Declares the single method Hilt_AlbumGalleryFragment calls on first attach to inject the
 * fragment.
 */
package com.minenex.cattigallery.framework.presentation.gallery_album;

public interface AlbumGalleryFragment_GeneratedInjector {
  void injectAlbumGalleryFragment();
}
