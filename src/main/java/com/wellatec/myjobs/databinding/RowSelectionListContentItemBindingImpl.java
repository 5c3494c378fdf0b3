/*
 * Copies an AddJobSelectionListContentItem onto the row's checkbox, icon, two text views and root
 * background. Setting the item, or calling invalidateAll, raises a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits, reads the
 * item once, derives visibility, checked state and background color, and writes them to the views.
 * Only the item variable, id 15, is accepted. No observable fields are watched, so changes inside
 * the item reach the views only after the item is set again or the binding is invalidated.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.R;

public class RowSelectionListContentItemBindingImpl extends RowSelectionListContentItemBinding  {

    /**
     * Both stay null, which tells mapBindings there are no included layouts and no extra views to
     * look up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a five-slot array. Slot 0 is the root RelativeLayout, 1 the icon, 2 the
     * checkbox, 3 addJobSelectionListContentItemTextView and 4
     * addJobSelectionListContentItemMtgTextView, matching the casts in the private constructor.
     */
    public RowSelectionListContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSelectionListContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The view tags are cleared once the views have been found. setRootTag then marks the root
        // so DataBindingUtil can later find this binding from the view.
        this.addJobSelectionListContentItemCheckBox.setTag(null);
        this.addJobSelectionListContentItemIcon.setTag(null);
        this.addJobSelectionListContentItemMtgTextView.setTag(null);
        this.addJobSelectionListContentItemTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so the views show the state for a null item before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the invalidate-all bit. It overwrites any pending 0x1 instead of merging with it,
        // which is harmless because executeBindings tests the mask 0x3 and refreshes every view
        // for either bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings, which clears all of them.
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
        // 15: variable id of addJobSelectionContentItem
        if (15 == variableId) {
            setAddJobSelectionContentItem((com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddJobSelectionContentItem(@Nullable com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem AddJobSelectionContentItem) {
        // The field is written before bit 0x1 is set, so the rebind that follows reads the new
        // item. notifyPropertyChanged(15) informs observers of this binding.
        this.mAddJobSelectionContentItem = AddJobSelectionContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step, so a setter call racing with this method
        // is not lost: its bit lands in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addJobSelectionContentItemMTGIdentiefier = null;
        boolean addJobSelectionContentItemIsMultiSelection = false;
        android.graphics.drawable.Drawable addJobSelectionContentItemDrawableIcon = null;
        boolean addJobSelectionContentItemIsSelected = false;
        com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem addJobSelectionContentItem = mAddJobSelectionContentItem;
        java.lang.String addJobSelectionContentItemName = null;
        int addJobSelectionContentItemIsMultiSelectionViewVISIBLEViewGONE = 0;
        int drawableHiddenIconViewViewGONEViewVISIBLE = 0;
        int selectedBackgroundColor = 0;
        boolean notMultiSelection = false;
        boolean drawableHiddenIconView = false;
        boolean highlightSelected = false;

        // 0x3 covers the item bit 0x1 and the invalidate-all bit 0x2. When the item is null, every
        // derived value keeps its default: no text, no drawable, the checkbox GONE and unchecked,
        // the icon GONE, and the not-selected background.
        if ((dirtyFlags & 0x3L) != 0) {



                if (addJobSelectionContentItem != null) {
                    // read addJobSelectionContentItem.mTGIdentiefier
                    addJobSelectionContentItemMTGIdentiefier = addJobSelectionContentItem.getMTGIdentiefier();
                    // read addJobSelectionContentItem.isMultiSelection()
                    addJobSelectionContentItemIsMultiSelection = addJobSelectionContentItem.isMultiSelection();
                    // read addJobSelectionContentItem.drawableIcon
                    addJobSelectionContentItemDrawableIcon = addJobSelectionContentItem.getDrawableIcon();
                    // read addJobSelectionContentItem.isSelected()
                    addJobSelectionContentItemIsSelected = addJobSelectionContentItem.isSelected();
                    // read addJobSelectionContentItem.name
                    addJobSelectionContentItemName = addJobSelectionContentItem.getName();
                }
            // The bits from 0x4 to 0x200 only record which branch each condition took within this
            // call. Of these, only 0x80 (selected) is tested further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(addJobSelectionContentItemIsMultiSelection) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(addJobSelectionContentItemIsSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ((drawableIcon) == (null))
                drawableHiddenIconView = ((addJobSelectionContentItemDrawableIcon) == (null));
                // read (addJobSelectionContentItem.isMultiSelection()) ? (View.VISIBLE) : (View.GONE)
                addJobSelectionContentItemIsMultiSelectionViewVISIBLEViewGONE = ((addJobSelectionContentItemIsMultiSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(drawableHiddenIconView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (drawableHiddenIconView) ? (View.GONE) : (View.VISIBLE)
                drawableHiddenIconViewViewGONEViewVISIBLE = ((drawableHiddenIconView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // notMultiSelection is computed only for selected items, because highlightSelected reads
        // it only when isSelected() is true and is false otherwise.
        if ((dirtyFlags & 0x80L) != 0) {

                // read (!(addJobSelectionContentItem.isMultiSelection()))
                notMultiSelection = !(addJobSelectionContentItemIsMultiSelection);
        }

        // Example: a selected multi-selection item gives highlightSelected false, so the checkbox
        // is visible and checked and the row keeps the not-selected color. A selected
        // single-selection item gives true, so the row gets the selected color and the checkbox is
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // only single-selection rows get the selected background
                highlightSelected = ((addJobSelectionContentItemIsSelected) ? (notMultiSelection) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(highlightSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read ((highlightSelected) ? (@color/add_job_color_selection_item_selected) : (@color/add_job_color_selection_item_not_selected))
                selectedBackgroundColor = ((highlightSelected) ? (R.color.add_job_color_selection_item_selected) : (R.color.add_job_color_selection_item_not_selected));
        }
        // All five views are written together whenever either bit in 0x3 was set.
        // setBackgroundResource receives the color resource id chosen above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.addJobSelectionListContentItemCheckBox.setVisibility(addJobSelectionContentItemIsMultiSelectionViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.addJobSelectionListContentItemCheckBox, addJobSelectionContentItemIsSelected);
            this.addJobSelectionListContentItemIcon.setVisibility(drawableHiddenIconViewViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addJobSelectionListContentItemIcon, addJobSelectionContentItemDrawableIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addJobSelectionListContentItemMtgTextView, addJobSelectionContentItemMTGIdentiefier);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addJobSelectionListContentItemTextView, addJobSelectionContentItemName);
            this.mboundView0.setBackgroundResource(selectedBackgroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
