package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.minenex.common.text.TextViewMedium;

/**
 * Six final references fixed at construction. Holding this object keeps every one of those views
 * reachable.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextViewMedium ivDone;

  @NonNull
  public final FrameLayout nativeGroup;

  @NonNull
  public final EpoxyRecyclerView rvLanguage;

  /**
   * The list must be an EpoxyRecyclerView; a plain RecyclerView will not compile here. The other
   * arguments are stored as given, with no null check at run time.
   */
  public FragmentLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView ivBack, @NonNull TextViewMedium ivDone, @NonNull FrameLayout nativeGroup,
      @NonNull EpoxyRecyclerView rvLanguage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.nativeGroup = nativeGroup;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
