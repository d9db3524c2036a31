/*
 * Declares the child-item data binding: three views found in the layout, plus five observable
 * variables for selection, video state, click and long-click listeners and an image url, which a
 * generated subclass is left to apply. bind reuses an already inflated view by handing it to
 * ViewDataBinding.bind with the default component and the item_children layout.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.cattigalleryos.R;

public abstract class ItemChildrenBinding extends ViewDataBinding {

    public final ConstraintLayout clSelect;

    public final RoundedImageView imvItem;

    public final ImageView imvVideo;

    @Bindable
    public Boolean mIsSelected;

    @Bindable
    public Boolean mIsVideo;

    @Bindable
    public View.OnClickListener mOnClick;

    @Bindable
    public View.OnLongClickListener mOnLongClick;

    @Bindable
    public String mUrl;

    public ItemChildrenBinding(Object _bindingComponent, View _root, ConstraintLayout clSelect,
                                     RoundedImageView imvItem, ImageView imvVideo) {
        // Zero observable fields are tracked, so no variable change reaches onFieldChange.
        super(_bindingComponent, _root, 0);
        this.clSelect = clSelect;
        this.imvItem = imvItem;
        this.imvVideo = imvVideo;
    }

    public static ItemChildrenBinding bind(@NonNull View view) {
        return (ItemChildrenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.item_children);
    }
}
