/*
 * Shows one What's New entry: a title, a description and an image taken from a
 * WhatsNewContentItem. Setting the item marks bit 0x1 and requests a rebind. executeBindings
 * copies and clears the flags under the lock, and when bit 0x1 or the full-invalidation bit 0x2 is
 * set it reads the three values and writes them to the views. The image id goes to the project's
 * own DataBindingUtil.setImageResource.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowWhatsNewContentItemBindingImpl extends RowWhatsNewContentItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowWhatsNewContentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the image at 1, the title at 2 and the
        // description at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowWhatsNewContentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes description, image, title, so the slots are passed in the order 3,
        // 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.whatsNewContentItemDescription.setTag(null);
        this.whatsNewContentItemImageView.setTag(null);
        this.whatsNewContentItemTitle.setTag(null);
        setRootTag(root);
        // Only bit 0x2 survives, so the first pass runs even with no item set.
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
        // Id 21 is the only variable this layout accepts; any other id returns false.
        if (21 == variableId) {
            setWhatsNewContentItem((com.wellatec.myjobs.whatsnew.uimodel.WhatsNewContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWhatsNewContentItem(@Nullable com.wellatec.myjobs.whatsnew.uimodel.WhatsNewContentItem WhatsNewContentItem) {
        this.mWhatsNewContentItem = WhatsNewContentItem;
        synchronized(this) {
            // Each call, even with the same item, marks the row stale and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter running mid-pass keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // whatsNewContentItem
        com.wellatec.myjobs.whatsnew.uimodel.WhatsNewContentItem whatsNewContentItem = mWhatsNewContentItem;
        // whatsNewContentItem.getImageResourceId()
        int imageResourceIdInt = 0;
        // whatsNewContentItem.getTitle()
        java.lang.String whatsNewContentItemTitle = null;
        // whatsNewContentItem.getDescription()
        java.lang.String whatsNewContentItemDescription = null;

        // With a null item the defaults stay: both texts null and image id 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (whatsNewContentItem != null) {


                    // read whatsNewContentItem.getTitle()
                    whatsNewContentItemTitle = whatsNewContentItem.getTitle();
                    // read whatsNewContentItem.getImageResourceId()
                    imageResourceIdInt = whatsNewContentItem.getImageResourceId();
                    // read whatsNewContentItem.getDescription()
                    whatsNewContentItemDescription = whatsNewContentItem.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsNewContentItemDescription, whatsNewContentItemDescription);
            // This is the project's own adapter, not the androidx DataBindingUtil, and it receives
            // the raw id, including 0 for a null item.
            com.wellatec.myjobs.common.util.DataBindingUtil.setImageResource(this.whatsNewContentItemImageView, imageResourceIdInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whatsNewContentItemTitle, whatsNewContentItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): whatsNewContentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
