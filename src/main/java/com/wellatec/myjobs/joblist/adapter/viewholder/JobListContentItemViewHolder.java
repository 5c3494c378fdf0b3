/*
 * Holds one content row of the job list, binds its layout through data binding, and turns taps on
 * the row into selection callbacks. A tap goes to the listener set through
 * setJobListContentItemSelectionListener, while setSelection lets the adapter mark the row
 * selected or not from outside.
 */
package com.wellatec.myjobs.joblist.adapter.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.databinding.RowContentItemBinding;
import com.wellatec.myjobs.joblist.JobListContentItemSelectionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobListContentItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private View mView;
    private RowContentItemBinding mRowContentItemBinding;
    private JobListContentItemSelectionListener mJobListContentItemSelectionListener;

    public JobListContentItemViewHolder(final View view) {
        super(view);
        mView = view;

        // The binding is made once per holder and reused while the holder is recycled for other
        // positions; the adapter fills it through getRowContentItemBinding.
        mRowContentItemBinding = DataBindingUtil.bind(mView);

        mView.setOnClickListener(this);
        mView.setClickable(true);
    }

    public ViewDataBinding getRowContentItemBinding() {
        return mRowContentItemBinding;
    }

    public void setJobListContentItemSelectionListener(final JobListContentItemSelectionListener jobListContentItemSelectionListener) {
        this.mJobListContentItemSelectionListener = jobListContentItemSelectionListener;
    }

    public void setSelection(final boolean isSelected) {
        mView.setSelected(isSelected);
    }

    @Override
    public void onClick(final View view) {
        int mAdapterPosition = this.getAdapterPosition();

        LOG.debug("Item at position" + mAdapterPosition + " was clicked");
        // Clicks are dropped while no listener is set, or while the holder has no adapter
        // position, as after its item was removed but before the next layout.
        if (null == mJobListContentItemSelectionListener || RecyclerView.NO_POSITION == mAdapterPosition) {
            LOG.warn("Selection listener is null or adapter position is invalid. Unable to pass click event.");
        } else {
            // The guard checks the adapter position, but the listener receives the layout
            // position; the two can differ while adapter changes are still waiting for layout.
            mJobListContentItemSelectionListener.onJobListItemSelected(view, this.getLayoutPosition());
            view.setSelected(true);
        }
    }
}
