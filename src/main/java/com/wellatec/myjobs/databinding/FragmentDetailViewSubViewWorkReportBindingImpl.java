/*
 * Binds the work report sub view layout to a JobDetailWorkReportItem and shows only its header
 * text. The constructor maps three slots: the root at 0, the header text at 1 and the form element
 * layout at 2. It then clears the header's tag and marks everything dirty. Setting the item or
 * calling invalidateAll sets a flag bit and requests a rebind, and executeBindings takes and
 * clears the bits under the instance lock before writing the header text. The form element layout
 * is exposed but never bound here.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem;

public class FragmentDetailViewSubViewWorkReportBindingImpl extends FragmentDetailViewSubViewWorkReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the form element layout is mapped by id; it takes slot 2 because slots 0 and 1 hold
        // the root and the header text.
        sViewsWithIds.put(R.id.fragment_detail_view_sub_view_work_report_form_element_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentDetailViewSubViewWorkReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDetailViewSubViewWorkReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.fragmentDetailViewSubViewWorkReportHeaderTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting the flags at 0x2 makes the first pass write the header text even if no item is
        // ever set.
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
        // Only id 7 is accepted; any other id returns false, and an object of another type for id
        // 7 throws ClassCastException.
        if (7 == variableId) {
            setJobDetailWorkReportItem((JobDetailWorkReportItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setJobDetailWorkReportItem(@Nullable JobDetailWorkReportItem JobDetailWorkReportItem) {
        // The item is stored before bit 0x1 is set so the rebind reads it; a null item blanks the
        // header text.
        this.mJobDetailWorkReportItem = JobDetailWorkReportItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets a setter that runs during binding schedule a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobDetailWorkReportItemHeaderText = null;
        com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem jobDetailWorkReportItem = mJobDetailWorkReportItem;

        // Mask 0x3 combines the setter bit 0x1 and the invalidateAll bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                if (jobDetailWorkReportItem != null) {
                    // read jobDetailWorkReportItem.headerText
                    jobDetailWorkReportItemHeaderText = jobDetailWorkReportItem.getHeaderText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, headerText stays null and is handed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDetailViewSubViewWorkReportHeaderTextView, jobDetailWorkReportItemHeaderText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
