/*
 * Copies a FormElementWorkReportItemUnit's header text, value text and editable flag onto the unit
 * row's views. Setting the item or invalidating sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock, and writes the views
 * whenever bit 0x1 or 0x2 was set. No item value reaches the spinner.
 */
package com.wellatec.myjobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemUnit;

public class FormElementUnitBindingImpl extends FormElementUnitBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 4 of the bindings array receives the spinner, matched by its id rather than by a tag.
    sViewsWithIds.put(R.id.form_element_unit_spinner, 4);
  }

  /**
   * Bit 0x1 means the item changed and bit 0x2 means rebind everything; the constructor's
   * invalidateAll replaces the starting all-ones value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FormElementUnitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FormElementUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (Spinner) bindings[4]
        , (EditText) bindings[2]
        );
    this.formElementUnitHeaderTextView.setTag(null);
    this.formElementUnitLinearLayout.setTag(null);
    this.formElementUnitSingleTextView.setTag(null);
    this.formElementUnitValueEditText.setTag(null);

    setRootTag(root);
    // Forces the first executeBindings to apply every value, even before any item has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // This is the same id that setFormElementItemUnit passes to notifyPropertyChanged; any other
    // id returns false, which reports the variable as not handled here.
    if (17 == variableId) {
      setFormElementItemUnit((FormElementWorkReportItemUnit) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFormElementItemUnit(@Nullable FormElementWorkReportItemUnit FormElementItemUnit) {
    this.mFormElementItemUnit = FormElementItemUnit;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with a local field count of 0, no observable fields are registered, so there
    // is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags inside the lock means a setter call made during this pass marks the
      // binding dirty again instead of being lost.
      mDirtyFlags = 0;
    }
    FormElementWorkReportItemUnit formElementItemUnit = mFormElementItemUnit;
    boolean booleanFormElementItemUnitEditable = false;
    java.lang.String formElementItemUnitValueText = null;
    java.lang.String formElementItemUnitHeaderText = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the defaults stay: both texts become null, and the value
                // EditText and the single text view are disabled. For example, after invalidateAll
                // dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so these defaults are written.
                if (formElementItemUnit != null) {
                    // read formElementItemUnit.editable
                    booleanFormElementItemUnitEditable = formElementItemUnit.isEditable();
                    // read formElementItemUnit.valueText
                    formElementItemUnitValueText = formElementItemUnit.getValueText();
                    // read formElementItemUnit.headerText
                    formElementItemUnitHeaderText = formElementItemUnit.getHeaderText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.formElementUnitHeaderTextView, formElementItemUnitHeaderText);
      this.formElementUnitSingleTextView.setEnabled(booleanFormElementItemUnitEditable);
      TextViewBindingAdapter.setText(this.formElementUnitValueEditText, formElementItemUnitValueText);
      this.formElementUnitValueEditText.setEnabled(booleanFormElementItemUnitEditable);
    }
  }
}
