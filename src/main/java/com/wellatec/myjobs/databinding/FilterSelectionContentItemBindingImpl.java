/*
 * Keeps one filter selection row in step with a SelectionContentUiItem: the row's checkbox, title
 * text and background follow the item's selected, multi-selection and title values. The setter and
 * invalidateAll record work in mDirtyFlags and ask for a rebind, and executeBindings later takes
 * and clears those flags under the object lock. It then reads the item once and writes every view
 * in one pass. Bit 0x1 marks a new item and 0x2 marks a full invalidation, so the 0x3 mask means
 * "anything to redo".
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.R;

/**
 * Concrete binding for the selection row layout; it owns the root RelativeLayout, while the base
 * class holds the checkbox and title views.
 */
public class FilterSelectionContentItemBindingImpl extends FilterSelectionContentItemBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone; all three views are found through their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FilterSelectionContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 the checkbox and 2 the title text view,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FilterSelectionContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, leaving
        // the tags free for other code.
        this.filterSelectionContentItemCheckbox.setTag(null);
        this.filterSelectionContentItemTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, so the first rebind has every target ready.
        invalidateAll();
    }

    /**
     * Replaces any earlier flags with 0x2 alone, which still falls inside the 0x3 mask, so the
     * next pass rewrites every view.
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
     * Accepts only variable id 8 and returns false for any other id, so a caller can tell whether
     * this layout has that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setFilterSelectionContentItem((com.wellatec.myjobs.library.uimodel.SelectionContentUiItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind; the views change only when executeBindings runs, not
     * inside this call.
     */
    @Override
    public void setFilterSelectionContentItem(@Nullable com.wellatec.myjobs.library.uimodel.SelectionContentUiItem FilterSelectionContentItem) {
        this.mFilterSelectionContentItem = FilterSelectionContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under one lock means a change made while this pass
        // runs sets fresh bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filterSelectionContentItemIsMultiSelection = false;
        java.lang.String filterSelectionContentItemTitle = null;
        boolean filterSelectionContentItemIsSelectedAndNotMultiSelection = false;
        com.wellatec.myjobs.library.uimodel.SelectionContentUiItem filterSelectionContentItem = mFilterSelectionContentItem;
        boolean filterSelectionContentItemIsSelected = false;
        int filterSelectionContentItemIsMultiSelectionViewVISIBLEViewGONE = 0;
        int filterSelectionContentItemBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults: not multi-selection, not selected and a null
                // title, so the checkbox is hidden and unchecked.
                if (filterSelectionContentItem != null) {
                    // read filterSelectionContentItem.isMultiSelection
                    filterSelectionContentItemIsMultiSelection = filterSelectionContentItem.isMultiSelection();
                    // read filterSelectionContentItem.isSelected
                    filterSelectionContentItemIsSelected = filterSelectionContentItem.isSelected();
                    // read filterSelectionContentItem.title
                    filterSelectionContentItemTitle = filterSelectionContentItem.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(filterSelectionContentItemIsMultiSelection) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Bit 0x80 marks the selected case, which the next block needs before it can compute
            // the combined value.
            if((dirtyFlags & 0x3L) != 0) {
                if(filterSelectionContentItemIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read filterSelectionContentItem.isMultiSelection ? View.VISIBLE : View.GONE
                filterSelectionContentItemIsMultiSelectionViewVISIBLEViewGONE = ((filterSelectionContentItemIsMultiSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Only when the item is selected does the "not multi-selection" part matter, so it is
        // computed here and nowhere else.
        if ((dirtyFlags & 0x80L) != 0) {
            // read !filterSelectionContentItem.isMultiSelection
            filterSelectionContentItemIsSelectedAndNotMultiSelection = !filterSelectionContentItemIsMultiSelection;
        }
        // Example: selected and single-selection gives true; selected and multi-selection gives
        // false; unselected always gives false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read filterSelectionContentItem.isSelected ? !filterSelectionContentItem.isMultiSelection : false
                filterSelectionContentItemIsSelectedAndNotMultiSelection = ((filterSelectionContentItemIsSelected) ? (filterSelectionContentItemIsSelectedAndNotMultiSelection) : (false));
                if (filterSelectionContentItemIsSelectedAndNotMultiSelection) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // The highlight color goes only to a selected single-selection row; a multi-selection row
        // shows its state through the checkbox instead.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (filterSelectionContentItem.isSelected && !filterSelectionContentItem.isMultiSelection) ? @color/add_job_color_selection_item_selected : @color/add_job_color_selection_item_not_selected
                filterSelectionContentItemBackgroundColor = ((filterSelectionContentItemIsSelectedAndNotMultiSelection) ? (R.color.add_job_color_selection_item_selected) : (R.color.add_job_color_selection_item_not_selected));
        }
        // Example: a selected multi-selection item gives a visible, checked box, its title and the
        // not-selected background color.
        if ((dirtyFlags & 0x3L) != 0) {

            this.filterSelectionContentItemCheckbox.setVisibility(filterSelectionContentItemIsMultiSelectionViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterSelectionContentItemCheckbox, filterSelectionContentItemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterSelectionContentItemTitleTextView, filterSelectionContentItemTitle);
            this.mboundView0.setBackgroundResource(filterSelectionContentItemBackgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
