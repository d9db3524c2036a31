/*
 * Injection entry point that the fragment casts its component to on first attach.
 */
package com.minenex.cattigallery.framework.presentation.wallpaper;

public interface PreviewWallpaperFragment_GeneratedInjector {
  void injectPreviewWallpaperFragment();
}
