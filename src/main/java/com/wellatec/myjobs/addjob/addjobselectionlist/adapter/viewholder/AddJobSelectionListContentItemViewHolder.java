/*
 * Selectable content row: the constructor binds the layout and routes taps on the whole row and on
 * its check box to one onClick. onClick forwards the selection to the listener injected through
 * setListener, and only does so when a listener is set and the holder still has a valid adapter
 * position.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.adapter.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;
import com.wellatec.myjobs.databinding.RowSelectionListContentItemBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobSelectionListContentItemViewHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AdapterListenerBase mListener;
    private RowSelectionListContentItemBinding mRowSelectionListContentItemBinding;
    private CheckBox mCheckBox;

    public AddJobSelectionListContentItemViewHolder(final View itemView) {
        super(itemView);
        mRowSelectionListContentItemBinding = DataBindingUtil.bind(itemView);
        itemView.setOnClickListener(this);
        itemView.setClickable(true);

        mCheckBox = itemView.findViewById(R.id.add_job_selection_list_content_item_check_box);
        // The check box shares the row's handler, so a tap on either one reports the same item to
        // the listener.
        mCheckBox.setOnClickListener(this);
    }

    public ViewDataBinding getRowContentItemBinding() {
        return mRowSelectionListContentItemBinding;
    }

    public void setListener(final AdapterListenerBase listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(final View v) {
        // Returns NO_POSITION while the item is removed or an adapter update is still pending;
        // such clicks are dropped below.
        int position = getAdapterPosition();

        LOG.debug("Item at position " + position + " was selected");

        if (mListener == null || RecyclerView.NO_POSITION == position) {
            LOG.warn("Selection listener is null or adapter position is " +
                    "invalid. Unable to pass click event.");
        } else {
            // The layout position is passed rather than the adapter position read above; the two
            // can differ until a pending layout pass completes.
            mListener.onItemSelected(v, getLayoutPosition());
            LOG.debug("Item at layout position" + getLayoutPosition() + " was selected");
            // v is whichever view was tapped, either the row or the check box, so only that view
            // gets the selected state.
            v.setSelected(true);
        }
    }
}
