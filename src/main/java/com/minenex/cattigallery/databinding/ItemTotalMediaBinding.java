/*
 * Declares the total-media item binding, holding one text view and an observable text string that
 * a generated subclass writes into it.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.minenex.common.text.TextViewMedium;

public abstract class ItemTotalMediaBinding extends ViewDataBinding {

    public final TextViewMedium tvDate;

    @Bindable
    public String mText;

    public ItemTotalMediaBinding(Object _bindingComponent, View _root, TextViewMedium tvDate) {
        super(_bindingComponent, _root, 0);
        this.tvDate = tvDate;
    }
}
