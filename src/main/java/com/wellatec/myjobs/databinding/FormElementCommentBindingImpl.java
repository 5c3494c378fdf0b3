/*
 * Shows a work report comment element: a header and an EditText whose text, hint, enabled state
 * and input type all come from FormElementWorkReportItemComment. Setting the item or calling
 * invalidateAll records bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the object lock, reads the item once and writes both views together. Bit
 * 0x1 marks a new item, 0x2 a full invalidation, and the 0x3 mask covers both.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormElementCommentBindingImpl extends FormElementCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormElementCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the header TextView and 2 the value EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormElementCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.formElementCommentHeaderTextView.setTag(null);
        this.formElementCommentValueEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees all views stored.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 alone, inside the 0x3 mask, so the next pass rewrites every view
     * attribute.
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
     * Only variable id 12 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                setFormElementItemComment((com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemComment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind; the views update later, in executeBindings.
     */
    @Override
    public void setFormElementItemComment(@Nullable com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemComment FormElementItemComment) {
        this.mFormElementItemComment = FormElementItemComment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock keeps a change made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formElementItemCommentText = null;
        java.lang.String formElementItemCommentPlaceholderText = null;
        java.lang.String formElementItemCommentHeaderText = null;
        boolean formElementItemCommentEditable = false;
        int formElementItemCommentEditableInputType = 0;
        com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemComment formElementItemComment = mFormElementItemComment;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves null texts and editable false, so the field ends up disabled with
            // input type 0.
            if (formElementItemComment != null) {
                // read formElementItemComment.text
                formElementItemCommentText = formElementItemComment.getText();
                // read formElementItemComment.placeholderText
                formElementItemCommentPlaceholderText = formElementItemComment.getPlaceholderText();
                // read formElementItemComment.headerText
                formElementItemCommentHeaderText = formElementItemComment.getHeaderText();
                // read formElementItemComment.editable
                formElementItemCommentEditable = formElementItemComment.isEditable();
            }
            // Bit 0x4 marks editable and 0x8 marks read-only; the chosen input type below follows
            // the same test.
            if((dirtyFlags & 0x3L) != 0) {
                if(formElementItemCommentEditable) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read formElementItemComment.editable ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE : 0
                formElementItemCommentEditableInputType = ((formElementItemCommentEditable) ? (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE) : (0));
        }
        // Example: an editable item gives an enabled field with input type TYPE_CLASS_TEXT |
        // TYPE_TEXT_FLAG_MULTI_LINE; a read-only item gives a disabled field with input type 0.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formElementCommentHeaderTextView, formElementItemCommentHeaderText);
            this.formElementCommentValueEditText.setEnabled(formElementItemCommentEditable);
            // The placeholder is set as the hint, so it shows only while the text is empty.
            this.formElementCommentValueEditText.setHint(formElementItemCommentPlaceholderText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formElementCommentValueEditText, formElementItemCommentText);
            // The input type is set only when the build SDK value is at least 3; otherwise the
            // EditText keeps its layout input type.
            if (getBuildSdkInt() >= 3) {
                this.formElementCommentValueEditText.setInputType(formElementItemCommentEditableInputType);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
