/*
 * Copies a DoubleTextContentItem's title and subtitle into two TextViews. Setting the item or
 * invalidating sets a bit in mDirtyFlags under the object lock and asks ViewDataBinding to rebind.
 * executeBindings later takes and clears those bits, and if 0x1 or 0x2 is among them it reads both
 * strings from the item and writes them to the views. No observed fields exist, so only the item
 * variable starts a pass.
 */
package com.wellatec.myjobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainFilterContentItemBindingImpl extends MainFilterContentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainFilterContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into three slots, as the casts below show: 0 is the root
        // LinearLayout, 1 is the title view and 2 is the subtitle view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainFilterContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mainFilterContentItemSubtitleTextView.setTag(null);
        this.mainFilterContentItemTitleTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views show the current item even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bits, including the all-ones
                // start value, become 0x2. That value still passes the 0x3 test in
                // executeBindings.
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
        // Routes a generic variable id to the typed setter. This is the same id the setter reports
        // through notifyPropertyChanged, and any other id returns false.
        if (11 == variableId) {
            setDoubleTextContentItem((com.wellatec.myjobs.library.uimodel.DoubleTextContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDoubleTextContentItem(@Nullable com.wellatec.myjobs.library.uimodel.DoubleTextContentItem DoubleTextContentItem) {
        this.mDoubleTextContentItem = DoubleTextContentItem;
        synchronized(this) {
            // Example: flags of 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next
            // executeBindings rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter running during binding sets fresh
        // bits for another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doubleTextContentItemSubtitle = null;
        java.lang.String doubleTextContentItemTitle = null;
        com.wellatec.myjobs.library.uimodel.DoubleTextContentItem doubleTextContentItem = mDoubleTextContentItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and both TextViews end up with no text.
                if (doubleTextContentItem != null) {
                    // read doubleTextContentItem.subtitle
                    doubleTextContentItemSubtitle = doubleTextContentItem.getSubtitle();
                    // read doubleTextContentItem.title
                    doubleTextContentItemTitle = doubleTextContentItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainFilterContentItemSubtitleTextView, doubleTextContentItemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainFilterContentItemTitleTextView, doubleTextContentItemTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doubleTextContentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
