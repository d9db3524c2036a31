/*
 * Declares the Dagger component tree Hilt builds for the app, as abstract classes that only
 * describe the graph and hold no logic. The chain runs from SingletonC to ActivityRetainedC
 * through the retained-component builder entry point, then to ActivityC through the activity
 * builder entry point, and on to FragmentC through the fragment builder entry point. ViewModelC is
 * reached through HiltViewModelFactory's entry point, while ActivityC and FragmentC expose the
 * default ViewModel factory entry points. Each class gathers the injector interfaces of the
 * classes it injects. An activity therefore needs its generated injector on ActivityC, just as
 * MainActivity's is.
 */
package com.minenex.cattigallery;

import com.minenex.cattigallery.framework.MainActivity_GeneratedInjector;
import com.minenex.cattigallery.framework.presentation.choose_theme.ChooseThemeFragment_GeneratedInjector;
import com.minenex.cattigallery.framework.presentation.common.MainNavHostFragment_GeneratedInjector;
import com.minenex.cattigallery.framework.presentation.gallery.GalleryFragment_GeneratedInjector;
import com.minenex.cattigallery.framework.presentation.gallery_album.AlbumGalleryFragment_GeneratedInjector;
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoFragment_GeneratedInjector;
import com.minenex.cattigallery.framework.presentation.photovideo.PhotoVideoGalleryFragNew_GeneratedInjector;
import com.minenex.cattigallery.framework.presentation.policy.PolicyFragment_GeneratedInjector;
import com.minenex.cattigallery.framework.presentation.recent_delete.RecentDeleteFragment_GeneratedInjector;
import com.minenex.cattigallery.framework.presentation.setting.SettingFragment_GeneratedInjector;
import com.minenex.cattigallery.framework.presentation.splash.SplashFrag_GeneratedInjector;
import com.minenex.cattigallery.framework.presentation.wallpaper.PreviewWallpaperFragment_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The Hilt components of the app; DaggerMyApplication_HiltComponents_SingletonC implements them.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private and empty: the outer class only groups the nested component types and cannot be
   * instantiated from outside.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Root application-wide component. It injects MyApplication and creates activity-retained
   * components.
   */
  public abstract static class SingletonC implements MyApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Survives configuration changes. It builds activity components and exposes the retained
   * lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  }

  /**
   * Activity-scoped component. It injects MainActivity, supplies default ViewModel factories, and
   * builds fragment components.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {
  }

  /**
   * Fragment-scoped component. It implements every fragment's injector, so a fragment whose injector
   * is absent from this list cannot be injected. It also supplies fragment ViewModel factories.
   */
  public abstract static class FragmentC implements ChooseThemeFragment_GeneratedInjector, MainNavHostFragment_GeneratedInjector, GalleryFragment_GeneratedInjector, AlbumGalleryFragment_GeneratedInjector, PhotoVideoFragment_GeneratedInjector, PhotoVideoGalleryFragNew_GeneratedInjector, PolicyFragment_GeneratedInjector, RecentDeleteFragment_GeneratedInjector, SettingFragment_GeneratedInjector, SplashFrag_GeneratedInjector, PreviewWallpaperFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
  }

  /**
   * Component behind Hilt's ViewModel factory. It supplies the ViewModel bindings used when view
   * models are created.
   */
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
  }
}
