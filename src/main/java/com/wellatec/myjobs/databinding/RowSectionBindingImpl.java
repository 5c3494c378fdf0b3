/*
 * Keeps a section row's headline text in step with the bound JobListSectionItem through data
 * binding. setJobListSectionItem and invalidateAll only record dirty bits and schedule a rebind.
 * executeBindings later takes the bits under the lock, clears them and, if either bit is set,
 * writes the item's headline (or null) into the headline view. The constructor ends with
 * invalidateAll so that the first pass writes the text even before any item is set.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the section item's headline into the headline view under a LinearLayout root. Bit 0x1
 * marks the item as replaced and bit 0x2 marks a full invalidation.
 */
public class RowSectionBindingImpl extends RowSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped from the layout: index 0 is the LinearLayout root and index 1
        // the headline TextView. There are no included layouts and no views bound only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which is why onFieldChange can always answer
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers the layout used to locate these views.
        this.rowSectionHeadlineTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a pending 0x1 is dropped; nothing is lost, because
                // executeBindings treats either bit the same way.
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
            if (com.wellatec.myjobs.BR.jobListSectionItem == variableId) {
                setJobListSectionItem((com.wellatec.myjobs.joblist.uimodel.JobListSectionItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setJobListSectionItem(@Nullable com.wellatec.myjobs.joblist.uimodel.JobListSectionItem JobListSectionItem) {
        this.mJobListSectionItem = JobListSectionItem;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.wellatec.myjobs.BR.jobListSectionItem);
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
            // Snapshot and clear under the lock; a setter running during the pass sets a fresh
            // bit, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobListSectionItemHeadline = null;
        com.wellatec.myjobs.joblist.uimodel.JobListSectionItem jobListSectionItem = mJobListSectionItem;

        // 0x3 covers both bits: flags 0x1 after a new item and 0x2 after invalidateAll both reach
        // the text update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (jobListSectionItem != null) {
                // read jobListSectionItem.headline
                jobListSectionItemHeadline = jobListSectionItem.getHeadline();
            }
            // With a null item the headline stays null, which empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowSectionHeadlineTextView, jobListSectionItemHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
