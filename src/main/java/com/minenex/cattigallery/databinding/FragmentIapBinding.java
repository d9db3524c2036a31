package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.minenex.common.text.TextViewBold;

public final class FragmentIapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextViewBold tvBuyNow;

  @NonNull
  public final TextViewBold tvPrice;

  @NonNull
  public final TextView tvPriceFake;

  @NonNull
  public final TextView txtNotNow;

  /**
   * tvBuyNow and tvPrice share a type, and so do tvPriceFake and txtNotNow. Two swapped arguments
   * therefore still compile and bind the wrong views.
   */
  public FragmentIapBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewBold tvBuyNow,
      @NonNull TextViewBold tvPrice, @NonNull TextView tvPriceFake, @NonNull TextView txtNotNow) {
    this.rootView = rootView;
    this.tvBuyNow = tvBuyNow;
    this.tvPrice = tvPrice;
    this.tvPriceFake = tvPriceFake;
    this.txtNotNow = txtNotNow;
  }

  /**
   * Returns rootView as a plain View. Read the field to keep the ConstraintLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
