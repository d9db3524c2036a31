/*
 * Epoxy model that binds one language row through data binding. Fluent setters store the five
 * values, and equals and hashCode feed Epoxy's diff so that unchanged rows are not rebound. The
 * two setDataBindingVariables methods push either every value, with checks, or only the values
 * that differ from the previous model. The click listener counts only by whether it is set.
 */
package com.minenex.cattigallery;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager22.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.minenex.cattigalleryos.R;

/**
 * Epoxy model for one item_language row. It binds the language name, flag, default and checked
 * marks and a click listener into the layout's data-binding variables.
 */
public final class ItemLanguageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * These are public boxed fields; any of them may be null and then reaches the layout as null.
     */
    public String lang;
    public Integer flagRes;
    public Boolean isDefault;
    public Boolean isChecked;
    public View.OnClickListener onCheckPress;

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the state at the time of adding, which handlePreBind and handlePostBind check
        // against.
        addWithDebugValidation(epoxyController);
    }

    public ItemLanguageBindingModel_ lang(String lang) {
        // Every setter calls onMutation before writing, so Epoxy can check that the model is not
        // changed after it has been added.
        onMutation();
        this.lang = lang;
        return this;
    }

    public ItemLanguageBindingModel_ flagRes(Integer flagRes) {
        onMutation();
        this.flagRes = flagRes;
        return this;
    }

    public ItemLanguageBindingModel_ isDefault(Boolean isDefault) {
        onMutation();
        this.isDefault = isDefault;
        return this;
    }

    public ItemLanguageBindingModel_ isChecked(Boolean isChecked) {
        onMutation();
        this.isChecked = isChecked;
        return this;
    }

    public ItemLanguageBindingModel_ onCheckPress(View.OnClickListener onCheckPress) {
        onMutation();
        this.onCheckPress = onCheckPress;
        return this;
    }

    @Override
    public ItemLanguageBindingModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemLanguageBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemLanguageBindingModel_ that = (ItemLanguageBindingModel_) o;
        // A null field equals only null. Example: a lang of English compared with null gives
        // false.
        if (lang != null ? !lang.equals(that.lang) : that.lang != null) {
            return false;
        }
        // Integer.equals compares values, so two boxes holding the same resource id are equal.
        if (flagRes != null ? !flagRes.equals(that.flagRes) : that.flagRes != null) {
            return false;
        }
        if (isDefault != null ? !isDefault.equals(that.isDefault) : that.isDefault != null) {
            return false;
        }
        if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
            return false;
        }
        // Only set versus unset is compared. Two rows that differ only in their click listeners
        // are equal, and Epoxy does not rebind them.
        if ((onCheckPress == null) != (that.onCheckPress == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getDefaultLayout() {
        // The layout used unless another one is set on the model.
        return R.layout.item_language;
    }

    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        // Fails with this message if the model changed while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder,
            DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        // Fails if anything changed between addTo and the bind, for example a setter called
        // afterwards.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the base model's hash.
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (lang != null ? lang.hashCode() : 0);
        result = 31 * result + (flagRes != null ? flagRes.hashCode() : 0);
        result = 31 * result + (isDefault != null ? isDefault.hashCode() : 0);
        result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
        // The listener adds 1 when set and 0 when not, matching equals; each null field adds 0.
        result = 31 * result + (onCheckPress != null ? 1 : 0);
        return result;
    }

    // Variable ids: 7 = lang, 2 = flagRes, 4 = isDefault, 3 = isChecked, 8 = onCheckPress.
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout lacks the variable. The first missing name
        // throws after the earlier ones were set, so the layout must declare all five.
        if (!binding.setVariable(BR.lang, this.lang)) {
            throw new IllegalStateException("The attribute lang was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.flagRes, this.flagRes)) {
            throw new IllegalStateException("The attribute flagRes was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.isDefault, this.isDefault)) {
            throw new IllegalStateException("The attribute isDefault was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.isChecked, this.isChecked)) {
            throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onCheckPress, this.onCheckPress)) {
            throw new IllegalStateException("The attribute onCheckPress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // Any other previous model, including null, leads to the full bind.
        if (!(previousModel instanceof ItemLanguageBindingModel_)) {
            setDataBindingVariables(binding);
        } else {
            ItemLanguageBindingModel_ that = (ItemLanguageBindingModel_) previousModel;
            // Example: a row that goes from unchecked to checked, with all else equal, sets only
            // the isChecked variable.
            if ((lang == null) != (that.lang == null)
                    || (lang != null && !lang.equals(that.lang))) {
                // setVariable's result is ignored on this path, so a missing variable is not
                // reported.
                binding.setVariable(BR.lang, this.lang);
            }
            if ((flagRes == null) != (that.flagRes == null)
                    || (flagRes != null && !flagRes.equals(that.flagRes))) {
                binding.setVariable(BR.flagRes, this.flagRes);
            }
            if ((isDefault == null) != (that.isDefault == null)
                    || (isDefault != null && !isDefault.equals(that.isDefault))) {
                binding.setVariable(BR.isDefault, this.isDefault);
            }
            if ((isChecked == null) != (that.isChecked == null)
                    || (isChecked != null && !isChecked.equals(that.isChecked))) {
                binding.setVariable(BR.isChecked, this.isChecked);
            }
            // Rebound only when the listener appears or disappears, not when one listener replaces
            // another.
            if ((onCheckPress == null) != (that.onCheckPress == null)) {
                binding.setVariable(BR.onCheckPress, this.onCheckPress);
            }
        }
    }

    @Override
    public final String toString() {
        // The listener prints through its own toString, and the base model's text follows.
        return "ItemLanguageBindingModel_{"
                + "lang=" + lang
                + ", flagRes=" + flagRes
                + ", isDefault=" + isDefault
                + ", isChecked=" + isChecked
                + ", onCheckPress=" + onCheckPress
                + "}"
                + super.toString();
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Detaches the data binding when Epoxy unbinds the holder; the fields keep their values.
        dataBindingHolder.getDataBinding().unbind();
    }
}
