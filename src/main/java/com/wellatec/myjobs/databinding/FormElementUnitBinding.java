/*
 * Exposes the views of the form_element_unit layout as typed, non-null fields, together with the
 * unit item they show. Instances are made either by inflating that layout or by wrapping a view
 * already inflated from it. Each overload that takes no DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to its fuller counterpart, so every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id. The item is written
 * only through the abstract setter, which FormElementUnitBindingImpl implements by storing it and
 * requesting a rebind.
 */
package com.wellatec.myjobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;

public abstract class FormElementUnitBinding extends ViewDataBinding {
  @NonNull
  public final TextView formElementUnitHeaderTextView;

  @NonNull
  public final LinearLayout formElementUnitLinearLayout;

  @NonNull
  public final TextView formElementUnitSingleTextView;

  @NonNull
  public final Spinner formElementUnitSpinner;

  @NonNull
  public final EditText formElementUnitValueEditText;

  @Bindable
  protected FormElementWorkReportItemUnit mFormElementItemUnit;

  /**
   * Two parameters share the TextView type, so a subclass must pass the header view and the single
   * text view in this order; swapping them still compiles but binds the wrong view.
   */
  protected FormElementUnitBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView formElementUnitHeaderTextView,
      LinearLayout formElementUnitLinearLayout, TextView formElementUnitSingleTextView,
      Spinner formElementUnitSpinner, EditText formElementUnitValueEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formElementUnitHeaderTextView = formElementUnitHeaderTextView;
    this.formElementUnitLinearLayout = formElementUnitLinearLayout;
    this.formElementUnitSingleTextView = formElementUnitSingleTextView;
    this.formElementUnitSpinner = formElementUnitSpinner;
    this.formElementUnitValueEditText = formElementUnitValueEditText;
  }

  @Nullable
  public FormElementWorkReportItemUnit getFormElementItemUnit() {
    return mFormElementItemUnit;
  }

  /**
   * FormElementUnitBindingImpl stores the item, marks it dirty and requests a rebind; a null item
   * clears both texts and disables editing on the next pass.
   */
  public abstract void setFormElementItemUnit(@Nullable FormElementWorkReportItemUnit formElementItemUnit);

  @NonNull
  public static FormElementUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormElementUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FormElementUnitBinding>inflate(inflater, R.layout.form_element_unit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller has to add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FormElementUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FormElementUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FormElementUnitBinding>inflate(inflater, R.layout.form_element_unit, null, false, component);
  }

  public static FormElementUnitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FormElementUnitBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FormElementUnitBinding)bind(component, view, R.layout.form_element_unit);
  }
}
