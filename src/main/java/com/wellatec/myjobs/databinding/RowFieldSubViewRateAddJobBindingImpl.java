/*
 * Binds one rate row by holding a DetailSubViewFieldRateAddJobContentItem and, on each rebind,
 * writing its rateTitle into the text view in slot 1. The setter and invalidateAll set bits in a
 * shared dirty mask under a lock and then schedule a rebind. executeBindings takes and clears the
 * mask and writes the title when either bit was set.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateAddJobContentItem;

public class RowFieldSubViewRateAddJobBindingImpl extends RowFieldSubViewRateAddJobBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the form element container, located by its view id. It is only handed to the
        // superclass and receives no data here.
        sViewsWithIds.put(R.id.row_field_sub_view_rate_add_job_form_element_container, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowFieldSubViewRateAddJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root LinearLayout, 1 the title TextView and 2 the
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFieldSubViewRateAddJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the title even before any item is set.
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
        // Only id 26 is accepted. Any other id returns false, and a value of another type fails
        // the cast.
        if (26 == variableId) {
            setDetailSubViewFieldRateAddJobContentItem((com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateAddJobContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailSubViewFieldRateAddJobContentItem(@Nullable com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.uimodel.DetailSubViewFieldRateAddJobContentItem DetailSubViewFieldRateAddJobContentItem) {
        this.mDetailSubViewFieldRateAddJobContentItem = DetailSubViewFieldRateAddJobContentItem;
        synchronized(this) {
            // Marks bit 0x1, and requestRebind then schedules the pass that rewrites the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // Copies and clears the mask in one locked step, so a setter that runs during this
            // pass marks it again for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String detailSubViewFieldRateAddJobContentItemRateTitle = null;
        DetailSubViewFieldRateAddJobContentItem detailSubViewFieldRateAddJobContentItem = mDetailSubViewFieldRateAddJobContentItem;

        // Mask 0x3 covers a new item and invalidateAll. With a null item the title stays null, and
        // that null is still passed to setText, so the old title is not kept.
        if ((dirtyFlags & 0x3L) != 0) {



                if (detailSubViewFieldRateAddJobContentItem != null) {
                    // read detailSubViewFieldRateAddJobContentItem.rateTitle
                    detailSubViewFieldRateAddJobContentItemRateTitle = detailSubViewFieldRateAddJobContentItem.getRateTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, detailSubViewFieldRateAddJobContentItemRateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailSubViewFieldRateAddJobContentItem
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
