/*
 * Binds a section item's headline into the inactive machines section row. mapBindings fills two
 * slots; the constructor passes the headline to the base class and keeps the root. The setter
 * stores the item, raises bit 0x1, notifies variable 4 and schedules a rebind. executeBindings
 * snapshots and clears the flags, reads the headline only from a non-null item, and sets the text
 * when bit 0x1 or 0x2 is set.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * There are no included bindings and no observable fields, so only this binding's own flags decide
 * whether work is pending.
 */
public class RowMltInactiveMachinesSelectionListSectionItemBindingImpl extends RowMltInactiveMachinesSelectionListSectionItemBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public RowMltInactiveMachinesSelectionListSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 mapped views: the root layout and the headline text, both found by tag, so there is no
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowMltInactiveMachinesSelectionListSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The tag is reset on the headline as well as on the root before the binding is attached
        // to the root.
        this.mltInactiveMachinesSectionItemHeadline.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with flags 0x2, so a row shown before any item is set gets an empty
        // headline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind. Any pass with 0x1 or 0x2 set redraws the headline.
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
        // There is no nested binding to ask, so clean flags mean nothing is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // 4 is the generated id of the mltInactiveMachinesSelectionListSectionItem variable.
            setMltInactiveMachinesSelectionListSectionItem((com.wellatec.myjobs.mlt.uimodel.MltInactiveMachinesSelectionListSectionItem) variable);
        }
        else {
            // Any other id leaves the binding unchanged and is reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new item is not compared with the current one, so setting the same item again still
     * causes a pass.
     */
    public void setMltInactiveMachinesSelectionListSectionItem(@Nullable com.wellatec.myjobs.mlt.uimodel.MltInactiveMachinesSelectionListSectionItem MltInactiveMachinesSelectionListSectionItem) {
        this.mMltInactiveMachinesSelectionListSectionItem = MltInactiveMachinesSelectionListSectionItem;
        synchronized(this) {
            // OR keeps a pending 0x2 bit; for example, 0x2 | 0x1 gives 0x3, which still passes the
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The rebind is scheduled, not run now; hasPendingBindings stays true until
        // executeBindings clears the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter call during this pass raises
            // a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mltInactiveMachinesSelectionListSectionItem
        com.wellatec.myjobs.mlt.uimodel.MltInactiveMachinesSelectionListSectionItem mltInactiveMachinesSelectionListSectionItem = mMltInactiveMachinesSelectionListSectionItem;
        // mltInactiveMachinesSelectionListSectionItem.getHeadline()
        java.lang.String mltInactiveMachinesSelectionListSectionItemHeadline = null;

        // Worked case: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 0x2, so this block
        // runs; with flags 0 neither block runs and the headline stays untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null section item leaves the headline as null, which clears the text instead
                // of keeping the old value from a recycled row.
                if (mltInactiveMachinesSelectionListSectionItem != null) {


                    // read mltInactiveMachinesSelectionListSectionItem.getHeadline()
                    mltInactiveMachinesSelectionListSectionItemHeadline = mltInactiveMachinesSelectionListSectionItem.getHeadline();
                }
        }
        // This is the same mask as the read above, so the text is written only in a pass that has
        // also computed the headline.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mltInactiveMachinesSectionItemHeadline, mltInactiveMachinesSelectionListSectionItemHeadline);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): mltInactiveMachinesSelectionListSectionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
