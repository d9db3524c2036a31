/*
 * Abstract data-binding class for the dialog_welcome_back_resume layout that exposes a single
 * TextView, btnGotoApp. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. Every bind overload ends in ViewDataBinding's protected bind. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * view and passes it to the constructor.
 */
package com.admob.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager22.R;

public abstract class DialogWelcomeBackResumeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGotoApp;

  /**
   * Only stores the view it is given. _localFieldCount goes to the superclass as the number of
   * observable fields the binding tracks.
   */
  public DialogWelcomeBackResumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGotoApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGotoApp = btnGotoApp;
  }

  @NonNull
  public static DialogWelcomeBackResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWelcomeBackResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeBackResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next method, so a change to the layout id must be
    // made in both places.
    return ViewDataBinding.<DialogWelcomeBackResumeBinding>inflateInternal(inflater, R.layout.dialog_welcome_back_resume, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWelcomeBackResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater ignores the layout parameters of the layout's top view, and
    // the view is not attached to anything.
    return ViewDataBinding.<DialogWelcomeBackResumeBinding>inflateInternal(inflater, R.layout.dialog_welcome_back_resume, null, false, component);
  }

  public static DialogWelcomeBackResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelcomeBackResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's bind(Object, View, int), not to an
    // overload of this class, because the argument order differs.
    return (DialogWelcomeBackResumeBinding)bind(component, view, R.layout.dialog_welcome_back_resume);
  }
}
