/*
 * Describes one Epoxy list item that binds a date string, a url string and a click listener into
 * the item_year data-binding layout. Setters store each value after calling onMutation, and addTo
 * registers the model with a controller. The pre-bind and post-bind hooks check that the model's
 * state still matches its state when it was added. Binding pushes the three values into the layout
 * as variables: all of them at once, or, when the previously bound model is given, only those that
 * changed. equals, hashCode and the partial update all treat the listener by nullness only.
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

public final class ItemYearBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * The public fields are read directly by equals, hashCode and both binding methods; assigning
     * them directly skips the onMutation call that the setters make.
     */
    public String date;
    public String url;
    public View.OnClickListener onClick;

    /**
     * Adds through the base class, then calls addWithDebugValidation so the state at add time is
     * available to validateStateHasNotChangedSinceAdded in the bind hooks.
     */
    @Override
    public final void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemYearBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemYearBindingModel_ that = (ItemYearBindingModel_) o;
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        if (url != null ? !url.equals(that.url) : that.url != null) {
            return false;
        }
        // Two listeners count as equal whenever both are null or both are non-null. This matches
        // the 1-or-0 term in hashCode, so equal models still hash alike.
        if ((onClick == null) != (that.onClick == null)) {
            return false;
        }
        return true;
    }

    /**
     * The layout must declare variables for date, url and onClick, because the full
     * setDataBindingVariables throws if any one of them is absent.
     */
    @Override
    public final int getDefaultLayout() {
        return R.layout.item_year;
    }

    /**
     * Runs after binding and fails through the base class if the model's state no longer matches
     * its state at add time, which catches field writes made during the bind.
     */
    @Override
    public final void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Runs before binding with the same check, which catches changes made between addTo and the
     * bind.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyHolder,
            DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Any field added to equals must be folded in here with the same null handling, or equal
     * models could hash differently. Example: two models with date "x", url null and different
     * non-null listeners both end with the +1 term and hash alike.
     */
    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Four listener slots that this model never sets, each contributing zero.
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    /**
     * Both id overloads only narrow the return type so that calls can be chained on this model.
     */
    @Override
    public final ItemYearBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final ItemYearBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * onMutation runs before the write so that the base class can reject a change to a model
     * already added to a controller. The setter returns this for chaining.
     */
    public ItemYearBindingModel_ date(String date) {
        onMutation();
        this.date = date;
        return this;
    }

    /**
     * Same onMutation-then-assign order as the date setter.
     */
    public ItemYearBindingModel_ url(String url) {
        onMutation();
        this.url = url;
        return this;
    }

    /**
     * Any listener is accepted, including null. For equality purposes only its presence matters.
     */
    public ItemYearBindingModel_ onClick(View.OnClickListener onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    // Variable ids: 1 = date, 12 = url, 9 = onClick.
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with that id, and that case
        // becomes an IllegalStateException. Variables are set in the order date, url, onClick, so
        // a failure on url leaves date already set.
        if (!binding.setVariable(BR.date, this.date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.url, this.url)) {
            throw new IllegalStateException("The attribute url was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.onClick, this.onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Lists the three fields, followed by the base class's own string.
     */
    @Override
    public final String toString() {
        return "ItemYearBindingModel_{"
                + "date=" + date
                + ", url=" + url
                + ", onClick=" + onClick
                + "}"
                + super.toString();
    }

    /**
     * Unbinds the holder's data binding. It does not reset date, url or onClick on the layout.
     */
    @Override
    public final void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
        dataBindingHolder.getDataBinding().unbind();
    }

    /**
     * Partial update used when Epoxy rebinds a view that previously showed another model.
     */
    @Override
    public final void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // instanceof is false for null, so a missing or different-typed previous model goes
        // through the full, checked path.
        if (!(previousModel instanceof ItemYearBindingModel_)) {
            setDataBindingVariables(binding);
        } else {
            ItemYearBindingModel_ that = (ItemYearBindingModel_) previousModel;
            // A string is rewritten only when its nullness differs or both values are non-null and
            // unequal. Example: a previous url "a" and a current url "a" skip setVariable; a
            // current url of null after "a" sets it.
            if ((date == null) != (that.date== null)
                    || (date != null && !date.equals(that.date))) {
                binding.setVariable(BR.date, this.date);
            }
            if ((url == null) != (that.url== null)
                    || (url != null && !url.equals(that.url))) {
                binding.setVariable(BR.url, this.url);
            }
            // The listener is rewritten only when it appears or disappears, matching equals.
            // Unlike the full path, this path does not check the result of setVariable.
            if ((onClick == null) != (that.onClick== null)) {
                binding.setVariable(BR.onClick, this.onClick);
            }
        }
    }
}
