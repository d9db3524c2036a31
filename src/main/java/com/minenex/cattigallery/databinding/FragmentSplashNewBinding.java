/*
 * Binds the fragment_splash_new layout, a RelativeLayout root with an ImageView and a ProgressBar,
 * to typed fields. The one-argument inflate forwards with no parent and no attaching, and the
 * three-argument form inflates and optionally attaches. Both end in bind, which throws naming the
 * first child id it cannot find.
 */
package com.minenex.cattigallery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.minenex.cattigalleryos.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSplashNewBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final ImageView imgLogo;

   @NonNull
   public final ProgressBar pgStart;

   public FragmentSplashNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
       @NonNull ProgressBar pgStart) {
     this.rootView = rootView;
     this.imgLogo = imgLogo;
     this.pgStart = pgStart;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }

  @NonNull
  public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build the root's layout params from;
    // passing false keeps that null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; attaching, when requested,
    // happens by hand on a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_splash_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashNewBinding bind(@NonNull View rootView) {
    int id;
    // If imgLogo is found but pgStart is not, id holds R.id.pgStart when the break exits, so the
    // error names pgStart.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.pgStart;
      ProgressBar pgStart = ViewBindings.findChildViewById(rootView, id);
      if (pgStart == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the two children were already found
      // inside it.
      return new FragmentSplashNewBinding((RelativeLayout) rootView, imgLogo, pgStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
