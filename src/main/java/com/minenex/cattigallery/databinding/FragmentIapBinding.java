/*
 * Binds the four required text views of R.layout.fragment_iap to fields over a ConstraintLayout
 * root. inflate builds the tree and calls bind, which checks the ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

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
   * Stores the references without checking them; bind is what ensures that none is null.
   */
  public FragmentIapBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewBold tvBuyNow,
      @NonNull TextViewBold tvPrice, @NonNull TextView tvPriceFake, @NonNull TextView txtNotNow) {
    this.rootView = rootView;
    this.tvBuyNow = tvBuyNow;
    this.tvPrice = tvPrice;
    this.tvPriceFake = tvPriceFake;
    this.txtNotNow = txtNotNow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_iap, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIapBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tvBuyNow, tvPrice, tvPriceFake, txtNotNow. If both tvPrice and
    // txtNotNow were missing, only tvPrice would be reported, because the block exits on the first
    // null.
    missingId: {
      id = R.id.tvBuyNow;
      TextViewBold tvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNow == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextViewBold tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvPriceFake;
      TextView tvPriceFake = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFake == null) {
        break missingId;
      }
      id = R.id.txtNotNow;
      TextView txtNotNow = ViewBindings.findChildViewById(rootView, id);
      if (txtNotNow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new FragmentIapBinding((ConstraintLayout) rootView, tvBuyNow, tvPrice, tvPriceFake, txtNotNow);
    }
    // Turns the id left by the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
