/*
 * Wraps the fragment_setting layout in an object with one final field per required view: an
 * ImageView, seven RelativeLayouts and a TextViewRegular under a ConstraintLayout root. inflate
 * creates the hierarchy and calls bind. bind resolves the nine children one after another and
 * either returns a complete binding or throws on the first id it cannot find. No listeners or text
 * are set here; the binding only stores references.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import com.minenex.common.text.TextViewRegular;

public final class FragmentSettingBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView btnBackSetting;

   /**
    * The btn fields from here on are RelativeLayout containers, not Button widgets, so any click
    * listener has to be attached to the container itself.
    */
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
    * The seven RelativeLayout parameters are adjacent and share one type, so passing two of them
    * in swapped order compiles but binds each field to the wrong row.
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
     // Returns the ConstraintLayout root, typed as View as the interface declares.
     return rootView;
   }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root for bind; addView runs only when
    // asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends either in the return at its bottom or in a break from a failed check.
    // After a break, id identifies the missing view.
    missingId: {
      id = R.id.btnBackSetting;
      ImageView btnBackSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnBackSetting == null) {
        break missingId;
      }
      id = R.id.btnCheckVersion;
      RelativeLayout btnCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckVersion == null) {
        break missingId;
      }
      id = R.id.btnChooseTheme;
      RelativeLayout btnChooseTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseTheme == null) {
        break missingId;
      }
      id = R.id.btnFeedBack;
      RelativeLayout btnFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBack == null) {
        break missingId;
      }
      id = R.id.btnLanguage;
      RelativeLayout btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }
      id = R.id.btnPolicy;
      RelativeLayout btnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPolicy == null) {
        break missingId;
      }
      id = R.id.btnRemoveAds;
      RelativeLayout btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }
      id = R.id.btnShare;
      RelativeLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }
      id = R.id.tvCurrentVersion;
      TextViewRegular tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      // rootView serves both as the search root and, after the cast, as the binding's root. A top
      // view that is not a ConstraintLayout fails here with ClassCastException even though every
      // lookup passed.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnBackSetting, btnCheckVersion, btnChooseTheme, btnFeedBack, btnLanguage, btnPolicy, btnRemoveAds, btnShare, tvCurrentVersion);
    }
    // For a layout lacking btnPolicy, five lookups succeed, the sixth breaks, and the message ends
    // in id/btnPolicy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
