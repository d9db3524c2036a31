/*
 * Abstract data-binding base with no named views; it only forwards the root with zero observed
 * fields.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryMonthBinding extends ViewDataBinding {
  public ItemCategoryMonthBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
