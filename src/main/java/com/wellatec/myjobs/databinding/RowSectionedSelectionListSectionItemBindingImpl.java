/*
 * Fills the headline TextView of the selection list's section header row from the bound
 * AddJobSelectionListSectionItem. Changes are batched through dirty bits: the setter and
 * invalidateAll mark bits and request a rebind. executeBindings clears the bits under the lock,
 * computes the headline from the item, then writes it in a second check on the same mask. The
 * constructor ends with invalidateAll so the first pass runs even when no item was set.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an AddJobSelectionListSectionItem to the sectioned list's header row: bit 0x1 marks the
 * item as changed, bit 0x2 a full rebind.
 */
public class RowSectionedSelectionListSectionItemBindingImpl extends RowSectionedSelectionListSectionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: the layout has no included layouts and no views bound only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSectionedSelectionListSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the LinearLayout root and slot 1 the headline TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSectionedSelectionListSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.sectionedListSectionItemHeadline.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the headline, or clears it when no item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1; nothing is lost, since both bits lead to
                // the same update.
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
        // Only variable id 22 is accepted; for any other id it returns false, so the caller knows
        // the variable was not set here.
        if (22 == variableId) {
            setAddJobSelectionListSectionItem((com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddJobSelectionListSectionItem(@Nullable com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem AddJobSelectionListSectionItem) {
        this.mAddJobSelectionListSectionItem = AddJobSelectionListSectionItem;
        synchronized(this) {
            // OR, so a pending full invalidation stays pending.
            mDirtyFlags |= 0x1L;
        }
        // The same id 22 is reported, so listeners for this property learn of the new item.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change made during the pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // addJobSelectionListSectionItem
        com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem addJobSelectionListSectionItem = mAddJobSelectionListSectionItem;
        // addJobSelectionListSectionItem.getHeadline()
        java.lang.String addJobSelectionListSectionItemHeadline = null;

        // A null item leaves the headline null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (addJobSelectionListSectionItem != null) {
                    // read addJobSelectionListSectionItem.getHeadline()
                    addJobSelectionListSectionItemHeadline = addJobSelectionListSectionItem.getHeadline();
                }
        }
        // Same mask as above, so the text is written exactly when the headline was computed; a
        // null headline empties the view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionedListSectionItemHeadline, addJobSelectionListSectionItemHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): addJobSelectionListSectionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
