package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a RelativeLayout root with one ImageView and one ProgressBar.
 */
public final class FragmentSplashNewBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;

   @NonNull
   public final ImageView imgLogo;

   @NonNull
   public final ProgressBar pgStart;

   /**
    * Stores the references as given; nothing is looked up or checked here.
    */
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
}
