package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.text.TextViewRegular;

/**
 * Holds a ConstraintLayout root, a back ImageView, seven RelativeLayout rows and a version text
 * view.
 */
public final class FragmentSettingBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView btnBackSetting;

   @NonNull
   public final RelativeLayout btnCheckVersion;

   @NonNull
   public final RelativeLayout btnChooseTheme;

   @NonNull
   public final RelativeLayout btnFeedBack;

   @NonNull
   public final RelativeLayout btnLanguage;

   @NonNull
   public final RelativeLayout btnPolicy;

   @NonNull
   public final RelativeLayout btnRemoveAds;

   @NonNull
   public final RelativeLayout btnShare;

   @NonNull
   public final TextViewRegular tvCurrentVersion;

   /**
    * Seven consecutive RelativeLayout parameters run from btnCheckVersion to btnShare. Only their
    * position tells them apart, so a reordered call compiles and wires the wrong rows.
    */
   public FragmentSettingBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView btnBackSetting, @NonNull RelativeLayout btnCheckVersion,
       @NonNull RelativeLayout btnChooseTheme, @NonNull RelativeLayout btnFeedBack,
       @NonNull RelativeLayout btnLanguage, @NonNull RelativeLayout btnPolicy,
       @NonNull RelativeLayout btnRemoveAds, @NonNull RelativeLayout btnShare,
       @NonNull TextViewRegular tvCurrentVersion) {
     this.rootView = rootView;
     this.btnBackSetting = btnBackSetting;
     this.btnCheckVersion = btnCheckVersion;
     this.btnChooseTheme = btnChooseTheme;
     this.btnFeedBack = btnFeedBack;
     this.btnLanguage = btnLanguage;
     this.btnPolicy = btnPolicy;
     this.btnRemoveAds = btnRemoveAds;
     this.btnShare = btnShare;
     this.tvCurrentVersion = tvCurrentVersion;
   }

   @Override
   @NonNull
   public final View getRoot() {
     return rootView;
   }
}
