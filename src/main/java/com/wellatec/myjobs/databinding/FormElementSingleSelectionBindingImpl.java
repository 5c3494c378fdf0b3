/*
 * Binds the single selection layout, where the header and radio group are found by their view ids
 * and the root by its binding tag. invalidateAll records the 0x2 bit in mDirtyFlags and requests a
 * rebind, and executeBindings takes and clears the bits under the object lock. That pass reads
 * nothing from the stored item and writes nothing to the views, so hasPendingBindings reports
 * false once it has run.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.R;

public class FormElementSingleSelectionBindingImpl extends FormElementSingleSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots, so mapBindings finds the header and radio group by id rather
     * than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 receives the header TextView and slot 2 the RadioGroup, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.form_element_single_selection_header_text_view, 1);
        sViewsWithIds.put(R.id.form_element_single_selection_radio_group, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormElementSingleSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormElementSingleSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            );
        // Only the root carries a binding tag to clear; the id-mapped views keep theirs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 alone and requests a rebind.
     */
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

    /**
     * Only variable id 9 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (9 == variableId) {
                setFormElementSingleSelection((com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemSingleSelection) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the item so getFormElementSingleSelection returns it.
     */
    @Override
    public void setFormElementSingleSelection(@Nullable com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemSingleSelection FormElementSingleSelection) {
        this.mFormElementSingleSelection = FormElementSingleSelection;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and zeroing the flags together is all this pass does, so no view changes here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
