/*
 * Abstract data-binding base for the item_category_day layout; it holds a RecyclerView and a
 * TextView that a concrete subclass passes in.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.minenex.cattigalleryos.R;

public abstract class ItemCategoryDayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvChildrenDay;

  @NonNull
  public final TextView tvDateTime;

  public ItemCategoryDayBinding(Object _bindingComponent, View _root, RecyclerView rvChildrenDay,
      TextView tvDateTime) {
    // The third argument is the count of observable local fields; 0 means nothing in this layout
    // is observed.
    super(_bindingComponent, _root, 0);
    this.rvChildrenDay = rvChildrenDay;
    this.tvDateTime = tvDateTime;
  }

  public static ItemCategoryDayBinding bind(@NonNull View view) {
    // Binds through the default component, and the layout id lets the data-binding mapper pick the
    // concrete class that this line casts.
    return (ItemCategoryDayBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.item_category_day);
  }
}
