/*
 * Binds the parent item layout: a date header with select and deselect labels above a children
 * list. bind resolves the four child views in order and stops at the first absent one, throwing
 * with its resource name. Otherwise it returns a binding whose fields stay fixed for its lifetime.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.minenex.cattigalleryos.R;
import com.minenex.common.text.TextViewMedium;

public final class ItemParentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final TextViewMedium tvDate;

  @NonNull
  public final TextViewMedium tvDeselect;

  @NonNull
  public final TextViewMedium tvSelect;

  public ItemParentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvChildren, @NonNull TextViewMedium tvDate, @NonNull TextViewMedium tvDeselect, @NonNull TextViewMedium tvSelect) {
    this.rootView = rootView;
    this.rvChildren = rvChildren;
    this.tvDate = tvDate;
    this.tvDeselect = tvDeselect;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump past the return with id naming the view that failed,
    // so only one throw site is needed.
    missingId: {
      id = R.id.rvChildren;
      RecyclerView rvChildren = ViewBindings.findChildViewById(rootView, id);
      if (rvChildren == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewMedium tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeselect;
      TextViewMedium tvDeselect = ViewBindings.findChildViewById(rootView, id);
      if (tvDeselect == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextViewMedium tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast, not looked up; a layout whose root is not a LinearLayout makes this
      // throw ClassCastException even when all four children were found.
      return new ItemParentBinding((LinearLayout) rootView, rvChildren, tvDate, tvDeselect, tvSelect);
    }
    // Example: with tvDeselect missing, the first two lookups pass and the message ends with
    // tvDeselect's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
