/*
 * Declares the language-list item binding: the check mark, flag image and language name views,
 * plus observable variables for checked and default state, language text, a flag resource id and a
 * check-press listener. Applying these variables to the views is left to a generated subclass.
 */
package com.minenex.cattigallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.minenex.common.text.TextViewSemiBold;

public abstract class ItemLanguageBinding extends ViewDataBinding {

    public final ImageView imvCheck;

    public final RoundedImageView imvFlag;

    public final TextViewSemiBold tvLanguage;

    @Bindable
    public Boolean mIsChecked;

    @Bindable
    public Boolean mIsDefault;

    @Bindable
    public String mLang;

    @Bindable
    public Integer mFlagRes;

    @Bindable
    public View.OnClickListener mOnCheckPress;

    public ItemLanguageBinding(Object _bindingComponent, View _root, ImageView imvCheck,
                                     RoundedImageView imvFlag, TextViewSemiBold tvLanguage) {
        super(_bindingComponent, _root, 0);
        this.imvCheck = imvCheck;
        this.imvFlag = imvFlag;
        this.tvLanguage = tvLanguage;
    }
}
