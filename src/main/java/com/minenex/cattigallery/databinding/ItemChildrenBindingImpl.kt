/*
 * Pushes one grid item's values into its views. Each setter stores its value, sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears the flags under a
 * lock, then updates only the views whose bit, or the 0x20 bit that invalidateAll sets, is on. The
 * selection and video values switch overlay visibility, the url goes to the item image, and both
 * click listeners go on the root layout.
 */
package com.minenex.cattigallery.databinding

import androidx.viewpager22.BR
import com.minenex.cattigallery.framework.presentation.language.loadImage
import com.minenex.cattigalleryos.R

public class ItemChildrenBindingImpl : ItemChildrenBinding {
    /**
     * Five slots are mapped: 0 to 3 are the root and the three bound views, and sViewsWithIds
     * sends R.id.viewParent to slot 4, which this class does not keep.
     */
    public constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View?) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds))
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View?, bindings: Array<Any?>) : super(bindingComponent, root
        , bindings[3] as androidx.constraintlayout.widget.ConstraintLayout?
        , bindings[1] as com.makeramen.roundedimageview.RoundedImageView?
        , bindings[2] as android.widget.ImageView?
        ) {
        // The tags are cleared once mapBindings has used them to find the views.
        this.clSelect!!.setTag(null)
        this.imvItem!!.setTag(null)
        this.imvVideo!!.setTag(null)
        this.mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        this.mboundView0!!.setTag(null)
        setRootTag(root)
        // Calling this at construction makes the first executeBindings set every view.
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
            // This assignment replaces any pending bits, but every mask in executeBindings
            // includes 0x20, so all the views still refresh.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Returns false for an id this binding doesn't handle; a value of the wrong type fails at the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.isSelected == variableId) {
            setIsSelected(variable as Boolean?)
        }
        else if (BR.url == variableId) {
            setUrl(variable as String?)
        }
        else if (BR.isVideo == variableId) {
            setIsVideo(variable as Boolean?)
        }
        else if (BR.onLongClick == variableId) {
            setOnLongClick(variable as android.view.View.OnLongClickListener?)
        }
        else if (BR.onClick == variableId) {
            setOnClick(variable as android.view.View.OnClickListener?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    fun setIsSelected(IsSelected: Boolean?) {
        this.mIsSelected = IsSelected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.isSelected)
        super.requestRebind()
    }
    fun setUrl(Url: String?) {
        this.mUrl = Url
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.url)
        super.requestRebind()
    }
    fun setIsVideo(IsVideo: Boolean?) {
        this.mIsVideo = IsVideo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.isVideo)
        super.requestRebind()
    }
    fun setOnLongClick(OnLongClick: android.view.View.OnLongClickListener?) {
        this.mOnLongClick = OnLongClick
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.onLongClick)
        super.requestRebind()
    }
    fun setOnClick(OnClick: android.view.View.OnClickListener?) {
        this.mOnClick = OnClick
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.onClick)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Copying and clearing the flags under the lock means a setter that runs during binding marks
     * its bit for the next pass instead of losing it.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val isSelected = mIsSelected
        val url = mUrl
        val isVideo = mIsVideo
        val onLongClick = mOnLongClick
        val onClick = mOnClick
        // safeUnbox turns a null Boolean into false, so unset flags hide their overlays.
        val isSelectedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isSelected)
        val isVideoJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isVideo)

        // Each mask is the value's own bit ORed with 0x20; after only setUrl, the flags are 0x2,
        // so only the 0x22 test passes and just the image reloads.
        if ((dirtyFlags and 0x21L) != 0L) {
            this.clSelect!!.setVisibility(if (isSelectedJavaLangBooleanFalse) android.view.View.VISIBLE else android.view.View.GONE)
        }
        if ((dirtyFlags and 0x22L) != 0L) {
            // The URL goes in loadImage's first argument, with the resource id and drawable left
            // null.
            this.imvItem.loadImage(url, null, null)
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            this.imvVideo!!.setVisibility(if (isVideoJavaLangBooleanFalse) android.view.View.VISIBLE else android.view.View.GONE)
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            // Both listeners share bit-to-view mapping with the root, so a null listener clears
            // the one already set.
            this.mboundView0!!.setOnClickListener(onClick)
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            this.mboundView0!!.setOnLongClickListener(onLongClick)
        }
    }
    // dirty flag
    var mDirtyFlags: Long = -0x1L;
    companion object {
        val sViewsWithIds: android.util.SparseIntArray?
        init {
            sViewsWithIds = android.util.SparseIntArray()
            // Slot 4 holds the view with this id while the bindings are mapped.
            sViewsWithIds!!.put(R.id.viewParent, 4)
        }
    }
    // views
    val mboundView0: androidx.constraintlayout.widget.ConstraintLayout?;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): url
        flag 2 (0x4L): isVideo
        flag 3 (0x8L): onLongClick
        flag 4 (0x10L): onClick
        flag 5 (0x20L): null
    flag mapping end*/
}
