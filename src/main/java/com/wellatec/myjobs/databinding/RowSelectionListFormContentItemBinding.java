/*
 * Declares the bound views and variables of the selection-list form row and offers static ways to
 * get that binding for the row_selection_list_form_content_item layout. The setters are abstract,
 * so a subclass decides how setting the form item or the click handler updates the views. The
 * getters return the stored fields.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler.AddJobSelectionListContentItemClickHandler;

public abstract class RowSelectionListFormContentItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rowSelectionListFormContentItemFormElementContainer;
    @NonNull
    public final TextView textViewProductName;
    @Bindable
    protected AddJobSelectionListFormItem mAddJobSelectionListFormItem;
    @Bindable
    protected AddJobSelectionListContentItemClickHandler mClickHandler;

    /**
     * Takes views already found by the caller, in the order the layout's binding expects; both
     * view fields are final and stay the same for the binding's life.
     */
    protected RowSelectionListFormContentItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout rowSelectionListFormContentItemFormElementContainer, TextView textViewProductName) {
        super(bindingComponent, root, localFieldCount);
        this.rowSelectionListFormContentItemFormElementContainer = rowSelectionListFormContentItemFormElementContainer;
        this.textViewProductName = textViewProductName;
    }

    public abstract void setAddJobSelectionListFormItem(@Nullable AddJobSelectionListFormItem addJobSelectionListFormItem);

    @Nullable
    public AddJobSelectionListFormItem getAddJobSelectionListFormItem() {
        return mAddJobSelectionListFormItem;
    }

    public abstract void setClickHandler(@Nullable AddJobSelectionListContentItemClickHandler ClickHandler);

    @Nullable
    public AddJobSelectionListContentItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * The overloads that take no component use DataBindingUtil's default component.
     */
    @NonNull
    public static RowSelectionListFormContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSelectionListFormContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // row to a parent itself.
        return DataBindingUtil.<RowSelectionListFormContentItemBinding>inflate(inflater, com.wellatec.myjobs.R.layout.row_selection_list_form_content_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowSelectionListFormContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSelectionListFormContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the inflated row gets no layout parameters from a parent until it
        // is added to one.
        return DataBindingUtil.<RowSelectionListFormContentItemBinding>inflate(inflater, com.wellatec.myjobs.R.layout.row_selection_list_form_content_item, null, false, component);
    }

    public static RowSelectionListFormContentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowSelectionListFormContentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that is already inflated; the view must be the root of a
        // row_selection_list_form_content_item layout for the cast to hold.
        return (RowSelectionListFormContentItemBinding) bind(component, view, com.wellatec.myjobs.R.layout.row_selection_list_form_content_item);
    }
}
