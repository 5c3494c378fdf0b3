/*
 * Binds a job detail screen layout to one JobDetailItem. The constructor collects the layout's
 * views into a bindings array, hands them to the superclass, clears their tags and marks
 * everything dirty. Setting the item or calling invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the instance lock,
 * reads the header item and job type from the item, and writes title, subtitle, date, area, icon
 * and colour into the views. A null item or header leaves every value at null or 0.
 */
package com.wellatec.myjobs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.util.DataBindingUtil;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;

public class FragmentDetailViewBindingImpl extends FragmentDetailViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no bound value to their slot in the bindings array; slots 0 to 6
     * are left for the root and the six views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_detail_view_toolbar_replacement_layout, 7);
        sViewsWithIds.put(R.id.detail_view_bottom_button_layout, 8);
        sViewsWithIds.put(R.id.detail_view_app_bar_layout, 9);
        sViewsWithIds.put(R.id.detail_view_job_status_image_wrapper, 10);
        sViewsWithIds.put(R.id.detail_view_job_status_image_view_circle, 11);
        sViewsWithIds.put(R.id.detail_view_bottom_text_views_constraint_layout, 12);
        sViewsWithIds.put(R.id.detail_view_date_text_view, 13);
        sViewsWithIds.put(R.id.detail_view_fields_text_view, 14);
        sViewsWithIds.put(R.id.fragment_detail_view_recyclerview, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15, the highest slot used by the map and by the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are watched; each cast
        // takes the view stored at the slot named for it.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags of the views at slots 1 to 6, the ones that receive bound values, before
        // any binding runs.
        this.detailViewDateValueTextView.setTag(null);
        this.detailViewFieldsValueTextView.setTag(null);
        this.detailViewJobStatusImageView.setTag(null);
        this.detailViewLinearLayoutColorSeparatorHeader.setTag(null);
        this.detailViewSubTitleTextView.setTag(null);
        this.detailViewTitleTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 so the first executeBindings pass fills every view even if no
        // item is ever set.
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
            // Any set bit, whether from the setter or from invalidateAll, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false and leaves the item
        // unchanged, while a non-JobDetailItem object for id 25 throws ClassCastException.
        if (25 == variableId) {
            setJobDetailItem((JobDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no local fields there is nothing to observe.
        return false;
    }

    @Override
    public void setJobDetailItem(@Nullable JobDetailItem JobDetailItem) {
        // The item is stored before bit 0x1 is set, so the rebind that follows reads the new
        // value; null is allowed and blanks the bound views.
        this.mJobDetailItem = JobDetailItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobDetailHeaderItemSubtitle = null;
        com.wellatec.myjobs.jobdetail.uimodel.JobDetailHeaderItem jobDetailHeaderItem = null;
        java.lang.String jobDetailHeaderItemTitle = null;
        com.wellatec.myjobs.common.model.jobtype.JobTypeBase jobTypeBase = null;
        java.lang.String jobDetailHeaderItemDateDuration = null;
        java.lang.String jobDetailHeaderItemTotalArea = null;
        com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem jobDetailItem = mJobDetailItem;
        java.lang.Integer jobDetailHeaderItemIconId = null;
        int jobTypeBaseJobTypeColor = 0;
        int JobDetailHeaderItemIconIdInt0 = 0;

        // Mask 0x3 covers bit 0x1 from setJobDetailItem and bit 0x2 from invalidateAll, so either
        // one refreshes all six views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the header item and the job type null, so everything
                // read below stays null or 0.
                if (jobDetailItem != null) {
                    // read jobDetailItem.jobDetailHeaderItem
                    jobDetailHeaderItem = jobDetailItem.getJobDetailHeaderItem();
                    // read jobDetailItem.jobTypeBase
                    jobTypeBase = jobDetailItem.getJobTypeBase();
                }


                if (jobDetailHeaderItem != null) {
                    // read jobDetailHeaderItem.subtitle
                    jobDetailHeaderItemSubtitle = jobDetailHeaderItem.getSubtitle();
                    // read jobDetailHeaderItem.title
                    jobDetailHeaderItemTitle = jobDetailHeaderItem.getTitle();
                    // read jobDetailHeaderItem.iconId
                    jobDetailHeaderItemIconId = jobDetailHeaderItem.getIconId();
                    // read jobDetailHeaderItem.totalArea
                    jobDetailHeaderItemTotalArea = jobDetailHeaderItem.getTotalArea();
                    // read jobDetailHeaderItem.dateDuration
                    jobDetailHeaderItemDateDuration = jobDetailHeaderItem.getDateDuration();
                }


                if (jobTypeBase != null) {
                    // read jobTypeBase.jobTypeColor
                    jobTypeBaseJobTypeColor = jobTypeBase.getJobTypeColor();
                }


                // read ViewDataBinding.safeUnbox(jobDetailHeaderItem.iconId)
                JobDetailHeaderItemIconIdInt0 = ViewDataBinding.safeUnbox(jobDetailHeaderItemIconId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailViewDateValueTextView, jobDetailHeaderItemDateDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailViewFieldsValueTextView, jobDetailHeaderItemTotalArea);
            // The icon id arrives here through safeUnbox, so a missing header or a null iconId is
            // passed as 0.
            DataBindingUtil.setImageResource(this.detailViewJobStatusImageView, JobDetailHeaderItemIconIdInt0);
            // A null jobTypeBase leaves the colour at 0, which setBackgroundResource treats as
            // removing the background.
            this.detailViewLinearLayoutColorSeparatorHeader.setBackgroundResource(jobTypeBaseJobTypeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailViewSubTitleTextView, jobDetailHeaderItemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailViewTitleTextView, jobDetailHeaderItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
