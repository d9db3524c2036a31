/*
 * Fills one row of a language list: the name text, the flag image, a check icon, a label shown
 * only for the default language, and a click listener on the whole row. Setters store a value, set
 * one bit in mDirtyFlags and request a rebind. executeBindings copies and clears the flags under a
 * lock, then refreshes each view only when its value's bit or the 0x20 bit from invalidateAll is
 * set. The check icon is a drawable chosen from isChecked and passed to the image loader.
 */
package com.minenex.cattigallery.databinding

import androidx.viewpager22.BR
import com.minenex.cattigallery.framework.presentation.language.loadImage
import com.minenex.cattigalleryos.R

public class ItemLanguageBindingImpl : ItemLanguageBinding {
    /**
     * No extra view ids are passed, so all five mapped slots are kept as fields or as views handed
     * to the superclass.
     */
    public constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null))
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View?, bindings: Array<Any?>) : super(bindingComponent, root
        , bindings[3] as android.widget.ImageView?
        , bindings[1] as com.makeramen.roundedimageview.RoundedImageView?
        , bindings[2] as com.minenex.common.text.TextViewSemiBold?
        ) {
        // The tags are cleared once mapBindings has used them to find the views.
        this.imvCheck!!.setTag(null)
        this.imvFlag!!.setTag(null)
        this.mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0!!.setTag(null)
        this.mboundView4 = bindings[4] as com.minenex.common.text.TextViewRegular
        this.mboundView4!!.setTag(null)
        this.tvLanguage!!.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This sets only 0x20, which every mask below includes, so the next pass refreshes
            // everything.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Returns false for an unknown id; a value of the wrong type fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.lang == variableId) {
            setLang(variable as String?)
        }
        else if (BR.flagRes == variableId) {
            setFlagRes(variable as Int?)
        }
        else if (BR.isDefault == variableId) {
            setIsDefault(variable as Boolean?)
        }
        else if (BR.isChecked == variableId) {
            setIsChecked(variable as Boolean?)
        }
        else if (BR.onCheckPress == variableId) {
            setOnCheckPress(variable as android.view.View.OnClickListener?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    fun setLang(Lang: String?) {
        this.mLang = Lang
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.lang)
        super.requestRebind()
    }
    fun setFlagRes(FlagRes: Int?) {
        this.mFlagRes = FlagRes
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.flagRes)
        super.requestRebind()
    }
    fun setIsDefault(IsDefault: Boolean?) {
        this.mIsDefault = IsDefault
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.isDefault)
        super.requestRebind()
    }
    fun setIsChecked(IsChecked: Boolean?) {
        this.mIsChecked = IsChecked
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.isChecked)
        super.requestRebind()
    }
    fun setOnCheckPress(OnCheckPress: android.view.View.OnClickListener?) {
        this.mOnCheckPress = OnCheckPress
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.onCheckPress)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // This holds the check icon drawable chosen in the isChecked block, and stays null when
        // that block is skipped.
        var drawableImvCheckAndroidxAppcompatContentResResourcesGetDrawableAndroidViewViewGetContextMIsCheckedImvCheckAndroidxAppcompatContentResResourcesGetDrawableAndroidViewViewGetContextMIsCheckedR_drawableIc_radio_checkR_drawableIc_radio_uncheck: android.graphics.drawable.Drawable? = null
        var androidxDatabindingViewDataBindingSafeUnboxIsDefault: Boolean = false
        var dirtyFlags: Long = 0
        // Taking a copy under the lock lets setters called during this pass queue their bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val lang: String? = mLang
        val flagRes: Int? = mFlagRes
        val isDefault: Boolean? = mIsDefault
        val isChecked: Boolean? = mIsChecked
        val onCheckPress: android.view.View.OnClickListener? = mOnCheckPress

        if ((dirtyFlags and 0x24L) != 0L) {
            // This is unboxed only under the same mask that later updates mboundView4, so the
            // default of false is never applied on its own.
            androidxDatabindingViewDataBindingSafeUnboxIsDefault = androidx.databinding.ViewDataBinding.safeUnbox(isDefault)
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            val androidxDatabindingViewDataBindingSafeUnboxIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked)
            if ((dirtyFlags and 0x28L) != 0L) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsChecked) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }

            // A null isChecked unboxes to false and selects the unchecked icon.
            drawableImvCheckAndroidxAppcompatContentResResourcesGetDrawableAndroidViewViewGetContextMIsCheckedImvCheckAndroidxAppcompatContentResResourcesGetDrawableAndroidViewViewGetContextMIsCheckedR_drawableIc_radio_checkR_drawableIc_radio_uncheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(imvCheck!!.getContext(), if (androidxDatabindingViewDataBindingSafeUnboxIsChecked) R.drawable.ic_radio_check else R.drawable.ic_radio_uncheck)
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            // The drawable is passed as loadImage's third argument, with the URL and resource id
            // left null.
            this.imvCheck.loadImage(null, null, drawableImvCheckAndroidxAppcompatContentResResourcesGetDrawableAndroidViewViewGetContextMIsCheckedImvCheckAndroidxAppcompatContentResResourcesGetDrawableAndroidViewViewGetContextMIsCheckedR_drawableIc_radio_checkR_drawableIc_radio_uncheck)
        }
        if ((dirtyFlags and 0x22L) != 0L) {
            // The flag comes from a resource id in loadImage's second argument and may be null when
            // flagRes was never set.
            this.imvFlag.loadImage(null, flagRes, null)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            // A click anywhere on the row goes to onCheckPress, and a null value clears the
            // listener.
            this.mboundView0!!.setOnClickListener(onCheckPress)
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            // The default label is shown only when isDefault is true and is otherwise removed from
            // layout with GONE.
            this.mboundView4!!.setVisibility(if (androidxDatabindingViewDataBindingSafeUnboxIsDefault) android.view.View.VISIBLE else android.view.View.GONE)
        }
        if ((dirtyFlags and 0x21L) != 0L) {
            // This is called with the raw lang value, which may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLanguage, lang)
        }
    }
    // dirty flag
    var mDirtyFlags: Long = -0x1L;
    // views
    val mboundView0: androidx.constraintlayout.widget.ConstraintLayout?;
    val mboundView4: com.minenex.common.text.TextViewRegular?;
    /* flag mapping
        flag 0 (0x1L): lang
        flag 1 (0x2L): flagRes
        flag 2 (0x4L): isDefault
        flag 3 (0x8L): isChecked
        flag 4 (0x10L): onCheckPress
        flag 5 (0x20L): null
    flag mapping end*/
}
