/*
 * Abstract binding for the selection-list section header row: it holds the headline TextView and
 * the bound AddJobSelectionListSectionItem, and offers static factories that inflate or attach to
 * the row_selection_list_section_item layout. The setter is left to the concrete class, which
 * turns the item into the headline text.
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

public abstract class RowSelectionListSectionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView listSectionItemSectionHeadline;
    @Bindable
    protected AddJobSelectionListSectionItem mAddJobSelectionListSectionItem;

    protected RowSelectionListSectionItemBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView listSectionItemSectionHeadline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listSectionItemSectionHeadline = listSectionItemSectionHeadline;
    }

    /**
     * Implementations store the item, mark it dirty and schedule a rebind; null is allowed.
     */
    public abstract void setAddJobSelectionListSectionItem(@Nullable
            AddJobSelectionListSectionItem addJobSelectionListSectionItem);

    @Nullable
    public AddJobSelectionListSectionItem getAddJobSelectionListSectionItem() {
        return mAddJobSelectionListSectionItem;
    }

    @NonNull
    public static RowSelectionListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSelectionListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // DataBindingUtil picks the concrete binding for this layout id, and the cast holds
        // because that layout maps to this type.
        return (RowSelectionListSectionItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.row_selection_list_section_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowSelectionListSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSelectionListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root view is unattached and takes no layout params
        // from a container.
        return (RowSelectionListSectionItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.row_selection_list_section_item, null, false, component);
    }

    public static RowSelectionListSectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowSelectionListSectionItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Binds an already inflated view from this layout rather than inflating a new one.
        return (RowSelectionListSectionItemBinding) bind(component, view, R.layout.row_selection_list_section_item);
    }
}
