/*
 * Declares the year-grid item binding: a rounded image and a date text view, with observable
 * variables for the date, an image url and a click listener that a generated subclass applies.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemYearBinding extends ViewDataBinding {

    public final RoundedImageView imvItem;

    public final TextView tvDateTime;

    @Bindable
    public String mDate;

    @Bindable
    public String mUrl;

    @Bindable
    public View.OnClickListener mOnClick;

    public ItemYearBinding(Object _bindingComponent, View _root, RoundedImageView imvItem,
                                 TextView tvDateTime) {
        super(_bindingComponent, _root, 0);
        this.imvItem = imvItem;
        this.tvDateTime = tvDateTime;
    }
}
