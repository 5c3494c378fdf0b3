/*
 * Implements the section header binding by mapping the root and the header text out of the view
 * tree, storing the section item with a dirty bit and, on each bind pass, writing the item's
 * header text into the TextView. Construction ends with invalidateAll, so the first pass runs with
 * the initial-binding bit set even before any item arrives. The setter and executeBindings share
 * mDirtyFlags under the instance lock, so the setter may be called from any thread while the bind
 * pass reads a consistent set of bits.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowFieldSubViewRateSectionBindingImpl extends RowFieldSubViewRateSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id alone, so every slot is filled from the view tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowFieldSubViewRateSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array length: slot 0 is the root layout and slot 1 the header text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowFieldSubViewRateSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, matching onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared after mapping, and setRootTag links this binding to the root so a later
        // bind on the same view finds it.
        this.mboundView0.setTag(null);
        this.rowFieldSubViewRateSectionHeaderText.setTag(null);
        setRootTag(root);
        // Forces a first pass, which writes a null header when no item has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the initial-binding bit 0x2, which falls inside the 0x3 mask
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at all ones, so this reports pending work until the first pass
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one this layout accepts; any other id returns false.
        if (6 == variableId) {
            setDetailSubViewFieldRateSectionItem((com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateSectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailSubViewFieldRateSectionItem(@Nullable com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateSectionItem DetailSubViewFieldRateSectionItem) {
        this.mDetailSubViewFieldRateSectionItem = DetailSubViewFieldRateSectionItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; a null item is recorded the same way and clears
            // the header on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes inside the item reach the view only when the item is set
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateSectionItem detailSubViewFieldRateSectionItem = mDetailSubViewFieldRateSectionItem;
        java.lang.String detailSubViewFieldRateSectionItemHeaderText = null;

        // 0x3 covers both the item bit and the initial bit. Example: after setting a null item the
        // flags are 0x1, the header string stays null, and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (detailSubViewFieldRateSectionItem != null) {
                    // read detailSubViewFieldRateSectionItem.headerText
                    detailSubViewFieldRateSectionItemHeaderText = detailSubViewFieldRateSectionItem.getHeaderText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written on every pass that passes the mask, even when the header value
            // is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowFieldSubViewRateSectionHeaderText, detailSubViewFieldRateSectionItemHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailSubViewFieldRateSectionItem
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
