/*
 * Declares the public face of the single selection form binding: a header TextView, a RadioGroup
 * and the FormElementWorkReportItemSingleSelection kept for them. The static inflate and bind
 * methods reach a concrete binding through DataBindingUtil for the form_element_single_selection
 * layout, using the default component when none is passed. Callers store an item with
 * setFormElementSingleSelection and read it back with getFormElementSingleSelection.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemSingleSelection;

/**
 * Base type for the single selection form element; the subclass supplies the setter and the
 * rebinding logic.
 */
public abstract class FormElementSingleSelectionBinding extends ViewDataBinding {
    /**
     * Header view for the element, fixed for the life of the binding.
     */
    @NonNull
    public final TextView formElementSingleSelectionHeaderTextView;
    /**
     * Radio group for the choices, taken from the inflated layout.
     */
    @NonNull
    public final RadioGroup formElementSingleSelectionRadioGroup;
    // variables
    @Bindable
    protected FormElementWorkReportItemSingleSelection mFormElementSingleSelection;

    /**
     * Stores both views given by the subclass after the base ViewDataBinding is set up.
     */
    protected FormElementSingleSelectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView formElementSingleSelectionHeaderTextView
        , RadioGroup formElementSingleSelectionRadioGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.formElementSingleSelectionHeaderTextView = formElementSingleSelectionHeaderTextView;
        this.formElementSingleSelectionRadioGroup = formElementSingleSelectionRadioGroup;
    }
    /**
     * Subclasses store the item given here; null is allowed.
     */
    public abstract void setFormElementSingleSelection(@Nullable FormElementWorkReportItemSingleSelection FormElementSingleSelection);

    /**
     * Returns the last item set, or null before any item is set.
     */
    @Nullable
    public FormElementWorkReportItemSingleSelection getFormElementSingleSelection() {
        return mFormElementSingleSelection;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the view joins root.
     */
    @NonNull
    public static FormElementSingleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates form_element_single_selection and casts the result to this binding type.
     */
    @NonNull
    public static FormElementSingleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FormElementSingleSelectionBinding)androidx.databinding.DataBindingUtil.<FormElementSingleSelectionBinding>inflate(inflater, com.wellatec.myjobs.R.layout.form_element_single_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FormElementSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, leaving placement to the caller.
     */
    @NonNull
    public static FormElementSingleSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FormElementSingleSelectionBinding)androidx.databinding.DataBindingUtil.<FormElementSingleSelectionBinding>inflate(inflater, com.wellatec.myjobs.R.layout.form_element_single_selection, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static FormElementSingleSelectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FormElementSingleSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FormElementSingleSelectionBinding)bind(bindingComponent, view, com.wellatec.myjobs.R.layout.form_element_single_selection);
    }
}
