/*
 * Epoxy model that shows one String, text, in the item_total_media layout through data binding.
 * The text(...) setter marks a mutation before writing, and the pre- and post-bind hooks check
 * that the state still matches what was added. Binding either sets the text variable outright or,
 * when the previous model was of this type, sets it only if the text changed. equals and hashCode
 * include text, so Epoxy's diffing treats a new text as a changed model.
 */
package com.minenex.cattigallery;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager22.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.minenex.cattigalleryos.R;

/**
 * Epoxy model for the item_total_media header. It binds the text variable.
 */
public final class ItemTotalMediaBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Writes should go through text(...), which runs onMutation first; assigning the field
     * directly skips that check.
     */
    public String text;

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after super.addTo, recording the added state that the bind hooks later validate
        // against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemTotalMediaBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemTotalMediaBindingModel_ that = (ItemTotalMediaBindingModel_) o;
        // Null-safe: two null texts count as equal, while a null and a non-null do not.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_total_media;
    }

    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder,
            DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    public ItemTotalMediaBindingModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    // Variable id: 11 = text.
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with this id, which
        // becomes an exception instead of an empty row.
        if (!binding.setVariable(BR.text, this.text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // Any other previous model, including null, falls back to the full bind.
        if (!(previousModel instanceof ItemTotalMediaBindingModel_)) {
            setDataBindingVariables(binding);
        } else {
            ItemTotalMediaBindingModel_ that = (ItemTotalMediaBindingModel_) previousModel;
            // Rebinds only when the text differs: null to "12" or "12" to "13" sets it, while "12"
            // to "12" leaves the binding untouched.
            if ((text == null) != (that.text == null)
                    || (text != null && !text.equals(that.text))) {
                binding.setVariable(BR.text, this.text);
            }
        }
    }

    @Override
    public final String toString() {
        return "ItemTotalMediaBindingModel_{"
                + "text=" + text
                + "}"
                + super.toString();
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        dataBindingHolder.getDataBinding().unbind();
    }
}
