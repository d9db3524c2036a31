package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.text.TextViewMedium;
import com.minenex.common.text.TextViewRegular;

/**
 * View binding for the unlock dialog, with two radio buttons and their labels. All fields are
 * final and marked non-null, assigned exactly once in the constructor.
 */
public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbCattiFolder;

  @NonNull
  public final RadioButton rbOriginalFolder;

  @NonNull
  public final TextViewRegular tvCattiFolder;

  @NonNull
  public final TextViewMedium tvOkUnlock;

  @NonNull
  public final TextViewRegular tvOriginalFolder;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  public DialogUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCattiFolder, @NonNull ConstraintLayout clOriginalFolder,
      @NonNull RadioButton rbCattiFolder, @NonNull RadioButton rbOriginalFolder,
      @NonNull TextViewMedium rlRestore, @NonNull TextViewRegular tvCancelUnlock,
      @NonNull TextViewMedium tvCattiFolder, @NonNull TextViewRegular tvOkUnlock,
      @NonNull View tvOriginalFolder, @NonNull View tvQuest) {
    // Each field takes the constructor argument shown on its own line, so any change to argument
    // order changes which view each field refers to.
    this.rootView = rootView;
    this.rbCattiFolder = rbCattiFolder;
    this.rbOriginalFolder = rbOriginalFolder;
    this.tvCattiFolder = tvCancelUnlock;
    this.tvOkUnlock = tvCattiFolder;
    this.tvOriginalFolder = tvOkUnlock;
    this.view = tvOriginalFolder;
    this.view2 = tvQuest;
  }

  /**
   * ViewBinding contract: returns the outermost ConstraintLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
