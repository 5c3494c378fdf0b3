/*
 * Builds the concrete field detail binding. The static tables tell mapBindings that slot 1 holds
 * the included row and that slots 2 and 3 are views found by id; the constructor then casts those
 * slots into the base fields. Setting the item raises a dirty bit and schedules a rebind.
 * executeBindings later snapshots and clears the flags, passes the item to the included row when
 * either bit is set, and always flushes the row's own pending work. Invalidation and the pending
 * check both reach into the included binding.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.R;

/**
 * Binds the field item into the included row_detail_sub_view at the top of the field detail; the
 * rate list and the no-information text are found by id. Bit 0x1 marks the item as replaced and
 * bit 0x2 marks a full invalidation.
 */
public class FragmentFieldSubDetailViewBindingImpl extends FragmentFieldSubDetailViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four slots match the count given to mapBindings: root 0, included row 1 and the id
        // views 2 and 3. The include is registered on slot 0, the root LinearLayout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"row_detail_sub_view"},
            new int[] {1},
            new int[] {R.layout.row_detail_sub_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor; for example, slot 2
        // is cast to the TextView and slot 3 to the RecyclerView.
        sViewsWithIds.put(R.id.field_detail_additional_information, 2);
        sViewsWithIds.put(R.id.fragment_field_detail_sub_view_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFieldSubDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is built once here and is then unpacked by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFieldSubDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.wellatec.myjobs.databinding.RowDetailSubViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This links the binding to its root view, so later lookups of a binding from that view
        // find this instance.
        setRootTag(root);
        // A full invalidation guarantees a first pass even if no item is ever set; that pass
        // pushes a null item into the included row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit; 0x2 still falls inside the 0x3
                // mask, so the row is still updated.
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        fieldDetailContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent is not enough: the included row may still have work pending from its own
        // setter.
        return fieldDetailContentView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (com.wellatec.myjobs.BR.detailSubViewContentItem == variableId) {
                setDetailSubViewContentItem((com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem) variable);
            }
            else {
                // An unknown id returns false, so the caller can tell that this layout does not
                // declare the variable.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDetailSubViewContentItem(@Nullable com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem DetailSubViewContentItem) {
        // The field is written before the flag is raised, so any pass that sees the flag also sees
        // the new item. The setter does not compare items, so setting the same item again still
        // causes a pass.
        this.mDetailSubViewContentItem = DetailSubViewContentItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies property-change callbacks registered on this binding for the item
        // variable.
        notifyPropertyChanged(com.wellatec.myjobs.BR.detailSubViewContentItem);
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
            // Copying and clearing under the lock means a setter call during a pass raises a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem detailSubViewContentItem = mDetailSubViewContentItem;

        // The 0x3 mask covers both bits: 0x1 after the setter, 0x2 after invalidateAll, and the
        // initial all-ones value all pass, while 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            this.fieldDetailContentView.setDetailSubViewContentItem(detailSubViewContentItem);
        }
        // This runs outside the dirty check, so the included row applies its pending changes
        // within this same pass.
        fieldDetailContentView.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
