/*
 * Pushes a JobDetailImplementItem into a row that holds an image and a text view. mapBindings
 * finds three views with no id table; the constructor hands slots 1 and 2 to the base class and
 * keeps slot 0, the root. The setter stores the item, raises a bit and schedules a rebind.
 * executeBindings reads the icon and right text from the item and writes them through the
 * library's image and text adapters.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an implement item's icon and text into the row under a LinearLayout root. Bit 0x1 marks
 * the item as replaced and bit 0x2 marks a full invalidation.
 */
public class RowImplementsDetailViewBindingImpl extends RowImplementsDetailViewBinding  {

    /**
     * Both tables are null: there are no included layouts and no views located by id, so the three
     * slots are filled without any id lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowImplementsDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root in slot 0, the image in slot 1 and the text in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowImplementsDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are reset on both child views as well as on the root before the binding is attached
        // to the root.
        this.jobDetailImplementImageView.setTag(null);
        this.jobDetailImplementText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full invalidation guarantees a first pass that clears the image and the text even if
        // no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 bit, and 0x2 alone still passes the 0x3
                // mask.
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
            // Only the implement item variable is accepted; any other id leaves the binding
            // unchanged and returns false.
            if (com.wellatec.myjobs.BR.jobDetailImplementItem == variableId) {
                setJobDetailImplementItem((com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel.JobDetailImplementItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setJobDetailImplementItem(@Nullable com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel.JobDetailImplementItem JobDetailImplementItem) {
        // The setter does not compare the new item with the current one, so setting the same item
        // again still schedules a pass.
        this.mJobDetailImplementItem = JobDetailImplementItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies callbacks registered on this binding for the implement item variable.
        notifyPropertyChanged(com.wellatec.myjobs.BR.jobDetailImplementItem);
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
            // The flags are snapshotted and cleared under the lock, so a setter call during this
            // pass raises a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both locals start as null, so a null item gives a null drawable and null text, which
        // clears any values left from a previous item.
        android.graphics.drawable.Drawable jobDetailImplementItemIcon = null;
        java.lang.String jobDetailImplementItemRightText = null;
        com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel.JobDetailImplementItem jobDetailImplementItem = mJobDetailImplementItem;

        // Worked example: the first pass has flags 0x2, and 0x2 & 0x3 is nonzero; after the setter
        // the flags are 0x1, which also passes; with flags 0 neither view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // The getters are called only for a non-null item; otherwise the null defaults are
            // kept.
            if (jobDetailImplementItem != null) {
                // read jobDetailImplementItem.icon
                jobDetailImplementItemIcon = jobDetailImplementItem.getIcon();
                // read jobDetailImplementItem.rightText
                jobDetailImplementItemRightText = jobDetailImplementItem.getRightText();
            }
            // Both writes sit inside the dirty check, so a pass with no flags leaves the image and
            // the text as they were.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.jobDetailImplementImageView, jobDetailImplementItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobDetailImplementText, jobDetailImplementItemRightText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
