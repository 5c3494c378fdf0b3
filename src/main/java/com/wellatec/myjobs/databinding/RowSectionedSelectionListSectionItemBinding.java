/*
 * Declares the binding for the sectioned selection list's section header row. It holds a final
 * reference to the headline TextView handed in by the subclass constructor, the bindable section
 * item, and static factories. Every inflate overload ends in DataBindingUtil.inflate with the
 * row_sectioned_selection_list_section_item layout and casts the result, and bind wraps a view
 * already inflated from that layout. The overloads without a component use DataBindingUtil's
 * default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem;

/**
 * Binding base for the section header row of a sectioned selection list (fields grouped by
 * client); it exposes the headline view and holds the section item to show.
 */
public abstract class RowSectionedSelectionListSectionItemBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and not reassigned afterwards.
     */
    @NonNull
    public final TextView sectionedListSectionItemHeadline;
    /**
     * Written by the subclass setter; the getter returns null until an item has been set.
     */
    @Bindable
    protected AddJobSelectionListSectionItem mAddJobSelectionListSectionItem;

    protected RowSectionedSelectionListSectionItemBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView sectionedListSectionItemHeadline) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionedListSectionItemHeadline = sectionedListSectionItemHeadline;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind.
     */
    public abstract void setAddJobSelectionListSectionItem(@Nullable
            AddJobSelectionListSectionItem addJobSelectionListSectionItem);

    @Nullable
    public AddJobSelectionListSectionItem getAddJobSelectionListSectionItem() {
        return mAddJobSelectionListSectionItem;
    }

    @NonNull
    public static RowSectionedSelectionListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSectionedSelectionListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated row is added to root; otherwise root only
        // supplies layout parameters.
        return (RowSectionedSelectionListSectionItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.row_sectioned_selection_list_section_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowSectionedSelectionListSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSectionedSelectionListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Without a parent the row is inflated detached and gets no parent layout parameters.
        return (RowSectionedSelectionListSectionItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.row_sectioned_selection_list_section_item, null, false, component);
    }

    public static RowSectionedSelectionListSectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowSectionedSelectionListSectionItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The view must come from row_sectioned_selection_list_section_item, since the result is
        // cast to this type.
        return (RowSectionedSelectionListSectionItemBinding) bind(component, view,
                R.layout.row_sectioned_selection_list_section_item);
    }
}
