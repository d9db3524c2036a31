/*
 * Binds the five required children of R.layout.fragment_language, one of them an Epoxy list, to
 * typed fields over a ConstraintLayout root. inflate creates the tree and hands it to bind, which
 * resolves the ids in order and stops with a NullPointerException naming the first one it cannot
 * find.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.minenex.common.text.TextViewMedium;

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

  /**
   * EpoxyRecyclerView comes from the Epoxy library; bind only ensures that the id exists and casts
   * the view to this type.
   */
  @NonNull
  public final EpoxyRecyclerView rvLanguage;

  /**
   * Assigns without checks, so the values are non-null only when the instance comes from bind.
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

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id naming exactly the
    // view that was missing.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivDone;
      TextViewMedium ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }
      id = R.id.nativeGroup;
      FrameLayout nativeGroup = ViewBindings.findChildViewById(rootView, id);
      if (nativeGroup == null) {
        break missingId;
      }
      id = R.id.rvLanguage;
      EpoxyRecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // This cast succeeds only if the root given to bind is a ConstraintLayout.
      return new FragmentLanguageBinding((ConstraintLayout) rootView, btnSave, ivBack, ivDone, nativeGroup, rvLanguage);
    }
    // Converts the failed id into its resource name so the thrown message points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
