/*
 * Epoxy model that binds one thumbnail cell through data binding. Fluent setters store the five
 * values, and equals and hashCode let Epoxy's diff decide whether the cell must be rebound. The
 * two setDataBindingVariables methods push either all values or only those that changed since the
 * previous model. Listeners count only by whether they are set, so replacing one listener with
 * another is not seen as a change.
 */
package com.minenex.cattigallery;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager22.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.minenex.cattigalleryos.R;

/**
 * Epoxy model for one item_children cell: thumbnail url, selected and video marks, click and long
 * click listeners.
 */
public final class ItemChildrenBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * These fields are boxed and public; null is allowed and is passed to the layout as is.
     */
    public Boolean isSelected;
    public Boolean isVideo;
    public String url;
    public View.OnClickListener onClick;
    public View.OnLongClickListener onLongClick;

    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model's state when it is added, which the pre-bind and post-bind checks
        // compare against.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemChildrenBindingModel_)) {
            return false;
        }
        // The base model's own fields must match first.
        if (!super.equals(o)) {
            return false;
        }
        ItemChildrenBindingModel_ that = (ItemChildrenBindingModel_) o;
        // A null field equals only null; otherwise Boolean.equals compares the values.
        if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
            return false;
        }
        if (isVideo != null ? !isVideo.equals(that.isVideo) : that.isVideo != null) {
            return false;
        }
        if (url != null ? !url.equals(that.url) : that.url != null) {
            return false;
        }
        // Only null-ness is compared. Example: two models that differ only in having two different
        // non-null onClick lambdas are equal, so Epoxy leaves the bound cell unchanged.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        if ((onLongClick == null) != (that.onLongClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.item_children;
    }

    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        // Fails with this message if the model changed while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder,
            DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        // Checks before binding that nothing changed after the model was added, for example a
        // setter called after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
        result = 31 * result + (isVideo != null ? isVideo.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        // Each listener adds 1 when set and 0 when not, which keeps the hash consistent with
        // equals since equals compares listeners only by null-ness.
        result = 31 * result + (onClick != null ? 1 : 0);
        result = 31 * result + (onLongClick != null ? 1 : 0);
        return result;
    }

    @Override
    public final ItemChildrenBindingModel_ id(Number... ids) {
        // Overridden only to return this type, so calls can keep chaining.
        super.id(ids);
        return this;
    }

    public ItemChildrenBindingModel_ isSelected(Boolean isSelected) {
        // onMutation runs before the field changes, so Epoxy can check that the model is not
        // changed after it was added.
        onMutation();
        this.isSelected = isSelected;
        return this;
    }

    public ItemChildrenBindingModel_ isVideo(Boolean isVideo) {
        onMutation();
        this.isVideo = isVideo;
        return this;
    }

    public ItemChildrenBindingModel_ url(String url) {
        onMutation();
        this.url = url;
        return this;
    }

    public ItemChildrenBindingModel_ onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    public ItemChildrenBindingModel_ onLongClick(View.OnLongClickListener onLongClick) {
        onMutation();
        this.onLongClick = onLongClick;
        return this;
    }

    // Variable ids: 5 = isSelected, 6 = isVideo, 12 = url, 9 = onClick, 10 = onLongClick.
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with that id. The first such
        // name throws after the earlier ones were already set, so the layout and the model must
        // declare the same five names.
        if (!binding.setVariable(BR.isSelected, this.isSelected)) {
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.isVideo, this.isVideo)) {
            throw new IllegalStateException("The attribute isVideo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.url, this.url)) {
            throw new IllegalStateException("The attribute url was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onClick, this.onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onLongClick, this.onLongClick)) {
            throw new IllegalStateException("The attribute onLongClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // A previous model of another type, or none at all, means a full bind with the checks
        // above.
        if (!(previousModel instanceof ItemChildrenBindingModel_)) {
            setDataBindingVariables(binding);
        } else {
            ItemChildrenBindingModel_ that = (ItemChildrenBindingModel_) previousModel;
            // Only changed values are set. Example: if the previous url was a.jpg and the new one
            // is b.jpg, with the flags equal, only the url variable is set.
            if ((isSelected == null) != (that.isSelected == null)
                    || (isSelected != null && !isSelected.equals(that.isSelected))) {
                // The return value is ignored on this path, so a missing layout variable goes
                // unnoticed here.
                binding.setVariable(BR.isSelected, this.isSelected);
            }
            if ((isVideo == null) != (that.isVideo == null)
                    || (isVideo != null && !isVideo.equals(that.isVideo))) {
                binding.setVariable(BR.isVideo, this.isVideo);
            }
            if ((url == null) != (that.url == null)
                    || (url != null && !url.equals(that.url))) {
                binding.setVariable(BR.url, this.url);
            }
            // A listener is set only when it appears or disappears; a non-null listener replacing
            // another one is not rebound.
            if ((onClick == null) != (that.onClick == null)) {
                binding.setVariable(BR.onClick, this.onClick);
            }
            if ((onLongClick == null) != (that.onLongClick == null)) {
                binding.setVariable(BR.onLongClick, this.onLongClick);
            }
        }
    }

    @Override
    public final String toString() {
        // Listeners print through their own toString, and the base model's text follows the
        // closing brace.
        return "ItemChildrenBindingModel_{"
                + "isSelected=" + isSelected
                + ", isVideo=" + isVideo
                + ", url=" + url
                + ", onClick=" + onClick
                + ", onLongClick=" + onLongClick
                + "}"
                + super.toString();
    }

    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        // Detaches the data binding when Epoxy unbinds the holder; the model's fields keep their
        // values.
        dataBindingHolder.getDataBinding().unbind();
    }
}
