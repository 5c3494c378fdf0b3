/*
 * Declares the public face of the section headline binding: one headline TextView and the
 * SelectionSectionUiItem that feeds it. The static inflate and bind methods reach a concrete
 * binding through DataBindingUtil for the filter_selection_section_item layout, using the default
 * component when none is passed. Callers then hand over an item with
 * setFilterSelectionSectionItem, which the concrete class uses to fill the headline.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.library.uimodel.SelectionSectionUiItem;

/**
 * Base type for the section headline row binding; the subclass supplies the setter and the
 * rebinding logic.
 */
public abstract class FilterSelectionSectionItemBinding extends ViewDataBinding {
    /**
     * Headline view taken from the inflated layout; the reference is fixed for the life of the
     * binding.
     */
    @NonNull
    public final TextView filterSelectionSectionItemTitleTextView;
    // variables
    @Bindable
    protected SelectionSectionUiItem mFilterSelectionSectionItem;

    /**
     * Stores the view given by the subclass after the base ViewDataBinding is set up with the root
     * and local field count.
     */
    protected FilterSelectionSectionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView filterSelectionSectionItemTitleTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterSelectionSectionItemTitleTextView = filterSelectionSectionItemTitleTextView;
    }
    /**
     * Subclasses store the item and arrange a rebind; null is allowed and shows as empty text.
     */
    public abstract void setFilterSelectionSectionItem(@Nullable SelectionSectionUiItem FilterSelectionSectionItem);

    /**
     * Returns the last item set, or null before any item is set.
     */
    @Nullable
    public SelectionSectionUiItem getFilterSelectionSectionItem() {
        return mFilterSelectionSectionItem;
    }

    /**
     * Uses the default binding component; the result may be added to root when attachToRoot is
     * true.
     */
    @NonNull
    public static FilterSelectionSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates filter_selection_section_item and casts the result to this binding type.
     */
    @NonNull
    public static FilterSelectionSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FilterSelectionSectionItemBinding)androidx.databinding.DataBindingUtil.<FilterSelectionSectionItemBinding>inflate(inflater, com.wellatec.myjobs.R.layout.filter_selection_section_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FilterSelectionSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, leaving the view for the caller to place.
     */
    @NonNull
    public static FilterSelectionSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FilterSelectionSectionItemBinding)androidx.databinding.DataBindingUtil.<FilterSelectionSectionItemBinding>inflate(inflater, com.wellatec.myjobs.R.layout.filter_selection_section_item, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static FilterSelectionSectionItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FilterSelectionSectionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FilterSelectionSectionItemBinding)bind(bindingComponent, view, com.wellatec.myjobs.R.layout.filter_selection_section_item);
    }
}
