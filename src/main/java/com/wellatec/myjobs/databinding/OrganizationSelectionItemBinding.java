/*
 * Base binding for the organization_selection_item layout, holding its two text views and the
 * bound OrganizationItem, while the subclass writes values into the views. The static inflate
 * overloads inflate that layout through DataBindingUtil, either under a given parent with an
 * attach choice or detached with a null parent. The bind overloads wrap a view that is already
 * inflated. Overloads without a component argument fall back to DataBindingUtil's default
 * component.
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

import com.wellatec.components.orgselection.api.uimodel.OrganizationItem;
import com.wellatec.myjobs.R;

public abstract class OrganizationSelectionItemBinding extends ViewDataBinding {

    @Bindable
    protected OrganizationItem mOrganizationSelectionItem;
    @NonNull
    public final TextView organizationSelectionActionRequiredItemTextView;
    @NonNull
    public final TextView organizationSelectionItemTextView;

    protected OrganizationSelectionItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView organizationSelectionActionRequiredItemTextView
            , TextView organizationSelectionItemTextView
    ) {
        // localFieldCount is supplied by the subclass and sizes the parent's table of observed
        // fields; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.organizationSelectionActionRequiredItemTextView = organizationSelectionActionRequiredItemTextView;
        this.organizationSelectionItemTextView = organizationSelectionItemTextView;
    }

    /**
     * Implementations store the item, flag it dirty and schedule a rebind.
     */
    public abstract void setOrganizationSelectionItem(@Nullable OrganizationItem organizationSelectionItem);

    @Nullable
    public OrganizationItem getOrganizationSelectionItem() {
        return mOrganizationSelectionItem;
    }

    @NonNull

    public static OrganizationSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static OrganizationSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OrganizationSelectionItemBinding>inflate(inflater, R.layout.organization_selection_item, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static OrganizationSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static OrganizationSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent until
        // the caller adds it.
        return DataBindingUtil.<OrganizationSelectionItemBinding>inflate(inflater, R.layout.organization_selection_item, null, false, bindingComponent);
    }

    public static OrganizationSelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrganizationSelectionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from organization_selection_item, since
        // that layout id is what the view is bound as.
        return (OrganizationSelectionItemBinding) bind(bindingComponent, view, R.layout.organization_selection_item);
    }
}
