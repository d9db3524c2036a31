package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.text.TextViewRegular;
import com.minenex.common.text.TextViewSemiBold;

public final class FragmentPolicyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextViewRegular tvPolicy;

  @NonNull
  public final TextViewSemiBold tvTitlePolicy;

  public FragmentPolicyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextViewRegular tvPolicy, @NonNull TextViewSemiBold tvTitlePolicy) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvPolicy = tvPolicy;
    this.tvTitlePolicy = tvTitlePolicy;
  }

  /**
   * Returns rootView as a plain View. Read the field to keep the RelativeLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
