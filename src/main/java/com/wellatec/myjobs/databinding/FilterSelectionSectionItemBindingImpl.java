/*
 * Fills the section headline text from a SelectionSectionUiItem. Setting the item or calling
 * invalidateAll records bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads getHeadlineText once and writes it to the title
 * view. Bit 0x1 marks a new item and 0x2 a full invalidation, and the 0x3 mask covers both.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterSelectionSectionItemBindingImpl extends FilterSelectionSectionItemBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are found through their binding tags, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterSelectionSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the headline TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FilterSelectionSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags that mapBindings used to locate these views.
        this.filterSelectionSectionItemTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x2 alone, which falls in the 0x3 mask, so the next pass redraws the
     * headline.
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
     * Only variable id 2 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setFilterSelectionSectionItem((com.wellatec.myjobs.library.uimodel.SelectionSectionUiItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind; the text view changes later, in executeBindings.
     */
    @Override
    public void setFilterSelectionSectionItem(@Nullable com.wellatec.myjobs.library.uimodel.SelectionSectionUiItem FilterSelectionSectionItem) {
        this.mFilterSelectionSectionItem = FilterSelectionSectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // Taking and zeroing the flags together means a change made during this pass is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filterSelectionSectionItemHeadlineText = null;
        com.wellatec.myjobs.library.uimodel.SelectionSectionUiItem filterSelectionSectionItem = mFilterSelectionSectionItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the headline text null, so the view shows no text.
            if (filterSelectionSectionItem != null) {
                // read filterSelectionSectionItem.headlineText
                filterSelectionSectionItemHeadlineText = filterSelectionSectionItem.getHeadlineText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either a new item (0x1) or a full invalidation (0x2).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterSelectionSectionItemTitleTextView, filterSelectionSectionItemHeadlineText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
