/*
 * Declares the view handles and the single item variable for the field detail layout, and offers
 * the factories that turn that layout or an existing view into a concrete binding. Every factory
 * ends in DataBindingUtil with the fragment_field_sub_detail_view layout id, and the overloads
 * that take no component pass the default one. The protected item field is state shared with the
 * subclass: the subclass setter writes it, and the getter here returns it as stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

/**
 * Base type for fragment_field_sub_detail_view: the field's own row (an included
 * row_detail_sub_view), the list of its rates and the text shown when it has none; the bound
 * DetailSubViewContentItem is the field. The binding logic is supplied by the subclass.
 */
public abstract class FragmentFieldSubDetailViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView fieldDetailAdditionalInformation;
    /**
     * This is a nested binding for the included row, not a plain view; the field item reaches the
     * row only through this binding's rebind pass.
     */
    @NonNull
    public final RowDetailSubViewBinding fieldDetailContentView;
    @NonNull
    public final RecyclerView fragmentFieldDetailSubViewRecyclerView;
    // variables
    @Bindable
    protected DetailSubViewContentItem mDetailSubViewContentItem;

    /**
     * The subclass passes the three children in this parameter order, already cast from its mapped
     * slots; a wrong order would put the wrong object in a field.
     */
    protected FragmentFieldSubDetailViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView fieldDetailAdditionalInformation
        , RowDetailSubViewBinding fieldDetailContentView
        , RecyclerView fragmentFieldDetailSubViewRecyclerView
        ) {
        // The parent constructor must run first; the local field count it receives is the number
        // of observable fields that the binding watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.fieldDetailAdditionalInformation = fieldDetailAdditionalInformation;
        this.fieldDetailContentView = fieldDetailContentView;
        this.fragmentFieldDetailSubViewRecyclerView = fragmentFieldDetailSubViewRecyclerView;
    }
    /**
     * Callers must use this setter rather than writing the field, because only the setter can
     * schedule the rebind that reaches the included row.
     */
    public abstract void setDetailSubViewContentItem(@Nullable DetailSubViewContentItem DetailSubViewContentItem);

    @Nullable
    public DetailSubViewContentItem getDetailSubViewContentItem() {
        // This returns whatever was last set, null until then; nothing is read back from the
        // views.
        return mDetailSubViewContentItem;
    }

    @NonNull
    public static FragmentFieldSubDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFieldSubDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated root is added to the parent at once; with false the
        // parent only supplies layout parameters, and the caller must add the root itself.
        return (FragmentFieldSubDetailViewBinding)androidx.databinding.DataBindingUtil.<FragmentFieldSubDetailViewBinding>inflate(inflater, com.wellatec.myjobs.R.layout.fragment_field_sub_detail_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFieldSubDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFieldSubDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout attributes are not turned into LayoutParams until the
        // view is added to a container.
        return (FragmentFieldSubDetailViewBinding)androidx.databinding.DataBindingUtil.<FragmentFieldSubDetailViewBinding>inflate(inflater, com.wellatec.myjobs.R.layout.fragment_field_sub_detail_view, null, false, bindingComponent);
    }
    public static FragmentFieldSubDetailViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFieldSubDetailViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the binder which binding to build for the view, so the view tree
        // must come from fragment_field_sub_detail_view.
        return (FragmentFieldSubDetailViewBinding)bind(bindingComponent, view, com.wellatec.myjobs.R.layout.fragment_field_sub_detail_view);
    }
}
