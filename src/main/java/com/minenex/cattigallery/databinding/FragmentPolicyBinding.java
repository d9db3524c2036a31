/*
 * Binds the three required children of R.layout.fragment_policy, an image view and two text views,
 * over a RelativeLayout root. inflate creates the tree and calls bind, which checks btnBack,
 * tvPolicy and tvTitlePolicy in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, instead
    // of parent.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.tvPolicy;
      TextViewRegular tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }
      id = R.id.tvTitlePolicy;
      TextViewSemiBold tvTitlePolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePolicy == null) {
        break missingId;
      }

      // This cast requires bind's argument to be a RelativeLayout.
      return new FragmentPolicyBinding((RelativeLayout) rootView, btnBack, tvPolicy, tvTitlePolicy);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
