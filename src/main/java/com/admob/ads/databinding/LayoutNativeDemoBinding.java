/*
 * Abstract data-binding class for the layout_native_demo layout. It exposes thirteen views: seven
 * TextViews, a Button, a RatingBar, a FrameLayout, a LinearLayout, a MediaView and a NativeAdView.
 * The static inflate overloads pass that layout id to ViewDataBinding.inflateInternal. The bind
 * overloads go to ViewDataBinding's protected bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates each view and passes it to
 * the constructor, which only stores it.
 */
package com.admob.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager22.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class LayoutNativeDemoBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  /**
   * Typed as a FrameLayout, so it holds child views and has no image-setting methods of its own.
   */
  @NonNull
  public final FrameLayout adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final TextView adHeadline;

  /**
   * Comes from the gms.ads.formats package, while nativeAdView comes from gms.ads.nativead.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final TextView adSponsoredLabel;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  /**
   * The NativeAdView that holds the other ad views, typed so that it can be given the ad views
   * directly.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * Named after its id textView rather than an ad role.
   */
  @NonNull
  public final TextView textView;

  /**
   * The parameters follow the alphabetical order of the field names, from adAdvertiser to
   * textView. A subclass must pass each view in that exact position, because several neighbours
   * share the TextView type and a swap would still compile.
   */
  public LayoutNativeDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, FrameLayout adAppIcon, TextView adBody, Button adCallToAction,
      LinearLayout adChoicesContainer, TextView adHeadline, MediaView adMedia, TextView adPrice,
      TextView adSponsoredLabel, RatingBar adStars, TextView adStore, NativeAdView nativeAdView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adChoicesContainer = adChoicesContainer;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adSponsoredLabel = adSponsoredLabel;
    this.adStars = adStars;
    this.adStore = adStore;
    this.nativeAdView = nativeAdView;
    this.textView = textView;
  }

  @NonNull
  public static LayoutNativeDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNativeDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller pick the parent and whether to attach, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNativeDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches here or the next method, so both carry the layout id.
    return ViewDataBinding.<LayoutNativeDemoBinding>inflateInternal(inflater, R.layout.layout_native_demo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutNativeDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose top-level layout
    // parameters are ignored.
    return ViewDataBinding.<LayoutNativeDemoBinding>inflateInternal(inflater, R.layout.layout_native_demo, null, false, component);
  }

  public static LayoutNativeDemoBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNativeDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's bind(Object, View, int), not to this class's overloads,
    // because the argument order differs.
    return (LayoutNativeDemoBinding)bind(component, view, R.layout.layout_native_demo);
  }
}
