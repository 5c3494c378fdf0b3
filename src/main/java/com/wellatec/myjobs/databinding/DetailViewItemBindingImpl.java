/*
 * Binds a JobDetailContentItem to the icon, title, left text and two right-hand text views of
 * detail_view_item. Setting the item stores it, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the object lock. When bit 0x1 (item
 * changed) or bit 0x2 (full invalidate) is set, it pushes every value to the views. The item's
 * centeredTextRight flag decides which of the two right-hand views is visible, and both receive
 * the same textRight string.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.util.DataBindingUtil;

public class DetailViewItemBindingImpl extends DetailViewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the constraint layout is looked up by id; slot 6 here matches the bindings[6] cast in
     * the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.detail_view_content_constraint_layout, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DetailViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slot 0 holds the root RelativeLayout and slots 1 to
        // 6 hold the six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DetailViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 image, 2 title, 3 right text, 4 left text, 5 centered right text and 6
        // constraint layout; changing this order would bind values to the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.detailViewContentItemImage.setTag(null);
        this.detailViewContentItemTextLeft.setTag(null);
        this.detailViewContentItemTextRight.setTag(null);
        this.detailViewContentItemTextRightCentered.setTag(null);
        this.detailViewContentItemTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind call on the same root finds this
        // instance.
        setRootTag(root);
        // Runs last so the first binding pass is scheduled only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind even when no item has been set; together with the item
                // bit 0x1, it forms the 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id this binding uses for the jobDetailContentItem variable. Any other id
        // returns false and changes nothing.
        if (13 == variableId) {
            setJobDetailContentItem((com.wellatec.myjobs.jobdetail.uimodel.JobDetailContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobDetailContentItem(@Nullable com.wellatec.myjobs.jobdetail.uimodel.JobDetailContentItem JobDetailContentItem) {
        this.mJobDetailContentItem = JobDetailContentItem;
        synchronized(this) {
            // The lock guards mDirtyFlags against the read-and-reset in executeBindings running at
            // the same time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter call made during binding
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int jobDetailContentItemTextRightCenteredViewVISIBLEJobDetailContentItemTextRightVisibilityGONE = 0;
        int jobDetailContentItemTextRightViewGONEJobDetailContentItemTextRightCenteredViewVISIBLE = 0;
        java.lang.String jobDetailContentItemTextRight = null;
        java.lang.String jobDetailContentItemTextLeft = null;
        com.wellatec.myjobs.jobdetail.uimodel.JobDetailContentItem jobDetailContentItem = mJobDetailContentItem;
        java.lang.String jobDetailContentItemTitle = null;
        int jobDetailContentItemIconId = 0;
        boolean jobDetailContentItemCenteredTextRight = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every value keeps its default: null texts, icon 0 and
                // centeredTextRight false. The plain right view is then shown and the centered one
                // is GONE.
                if (jobDetailContentItem != null) {
                    // read jobDetailContentItem.title
                    jobDetailContentItemTitle = jobDetailContentItem.getTitle();
                    // read jobDetailContentItem.centeredTextRight
                    jobDetailContentItemCenteredTextRight = jobDetailContentItem.isCenteredTextRight();
                    // read jobDetailContentItem.textRight
                    jobDetailContentItemTextRight = jobDetailContentItem.getTextRight();
                    // read jobDetailContentItem.iconId
                    jobDetailContentItemIconId = jobDetailContentItem.getIconId();
                    // read jobDetailContentItem.textLeft
                    jobDetailContentItemTextLeft = jobDetailContentItem.getTextLeft();
                }


                // read JobDetailContentItem.centeredTextRight ? VISIBLE : GONE
                jobDetailContentItemTextRightCenteredViewVISIBLEJobDetailContentItemTextRightVisibilityGONE = ((jobDetailContentItemCenteredTextRight) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read JobDetailContentItem.centeredTextRight ? GONE : VISIBLE
                jobDetailContentItemTextRightViewGONEJobDetailContentItemTextRightCenteredViewVISIBLE = ((jobDetailContentItemCenteredTextRight) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        if((dirtyFlags & 0x3L) != 0) {
            if(jobDetailContentItemCenteredTextRight) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the app's own DataBindingUtil imported above, not the androidx class, to
            // apply the icon id.
            DataBindingUtil.setImageResource(this.detailViewContentItemImage, jobDetailContentItemIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailViewContentItemTextLeft, jobDetailContentItemTextLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailViewContentItemTextRight, jobDetailContentItemTextRight);
            // Example: centeredTextRight true gives textRight GONE and textRightCentered VISIBLE;
            // false gives the reverse. Exactly one of them shows the text.
            this.detailViewContentItemTextRight.setVisibility(jobDetailContentItemTextRightViewGONEJobDetailContentItemTextRightCenteredViewVISIBLE);
            this.detailViewContentItemTextRightCentered.setVisibility(jobDetailContentItemTextRightCenteredViewVISIBLEJobDetailContentItemTextRightVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailViewContentItemTextRightCentered, jobDetailContentItemTextRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailViewContentItemTitle, jobDetailContentItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
