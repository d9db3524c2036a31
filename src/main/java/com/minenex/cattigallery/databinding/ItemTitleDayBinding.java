/*
 * Declares the day-title item binding, holding the date text view and an observable date string
 * that a generated subclass writes into it.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minenex.common.text.TextViewMedium;

public abstract class ItemTitleDayBinding extends ViewDataBinding {

    public final TextViewMedium tvDate;

    @Bindable
    public String mDate;

    public ItemTitleDayBinding(Object _bindingComponent, View _root, TextViewMedium tvDate) {
        super(_bindingComponent, _root, 0);
        this.tvDate = tvDate;
    }
}
