/*
 * Holds one selectable content row, keeps its data binding and turns clicks into selection
 * callbacks. The constructor wires clicks by mode: in multi selection only the checkbox reacts,
 * while in single selection the whole row reacts as well. onClick highlights the clicked view in
 * single mode and flips the checkbox for row clicks. It then reports the position, title text and
 * checked state to the listener given through setSelectionListener.
 */
package com.wellatec.myjobs.filter.subfilter.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.databinding.FilterSelectionContentItemBinding;
import com.wellatec.myjobs.filter.subfilter.FilterSelectionContentItemSelectionListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A @ViewHolder for filter selection content items.
 */
public class FilterSelectionContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private FilterSelectionContentItemBinding mFilterSelectionContentItemBinding;
    private FilterSelectionContentItemSelectionListener mSelectionListener;
    private boolean mIsMultiSelection;
    private CheckBox mCheckBox;
    private TextView mTitleTextView;

    public FilterSelectionContentViewHolder(View itemView, boolean isMultiSelection) {
        super(itemView);
        mFilterSelectionContentItemBinding = DataBindingUtil.bind(itemView);
        mIsMultiSelection = isMultiSelection;
        // The row itself is clickable only in single selection, so in multi selection a tap
        // outside the checkbox does nothing.
        if (!mIsMultiSelection) {
            itemView.setOnClickListener(this);
        }
        mCheckBox = (CheckBox) itemView.findViewById(R.id.filter_selection_content_item_checkbox);
        mCheckBox.setOnClickListener(this);
        mTitleTextView = (TextView) itemView.findViewById(R.id.filter_selection_content_item_title_text_view);
    }

    public FilterSelectionContentItemBinding getFilterSelectionContentItemBinding() {
        return mFilterSelectionContentItemBinding;
    }

    public void setSelectionListener(FilterSelectionContentItemSelectionListener selectionListener) {
        mSelectionListener = selectionListener;
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder has no valid
        // position, for example during a removal; that value is filtered out below.
        int adapterPosition = getAdapterPosition();
        LOG.debug("Item at position " + adapterPosition + " was clicked.");

        // In single selection a click on the row or the checkbox highlights the clicked view; a
        // row click flips the checkbox in code, while a checkbox click has already toggled
        // itself.
        if (!mIsMultiSelection) {
            v.setBackgroundResource(R.color.add_job_color_selection_item_selected);
            // A checkbox click has already toggled the box, so it is flipped in code only when the
            // row was clicked; flipping it again would undo the user's change.
            if (v != mCheckBox) {
                handleCheckBoxesCheckStatus();
            }
        }

        LOG.debug("Item at position " + adapterPosition + " was clicked.");
        // The listener must be set before clicks arrive. Without it, or at position -1, the click
        // is only logged and the checkbox change stays local to the view.
        if (null != mSelectionListener && -1 != adapterPosition) {
            mSelectionListener.onChangeCheckboxSelectionStatus(adapterPosition, String.valueOf(mTitleTextView.getText()), mCheckBox.isChecked());
        } else {
            LOG.warn("Selection listener is null or adapter position is invalid. Unable to pass click event.");
        }
    }

    /**
     * Inverts the checkbox state, so a checked box becomes unchecked and an unchecked one becomes
     * checked.
     */
    private void handleCheckBoxesCheckStatus() {
        if (mCheckBox.isChecked()) {
            LOG.trace("Checkbox was checked, set checked status to false");
            mCheckBox.setChecked(false);
        } else {
            LOG.trace("Checkbox was unchecked, set checked status to true");
            mCheckBox.setChecked(true);
        }
    }
}
