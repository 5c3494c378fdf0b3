/*
 * Wraps one row of the job detail list. It binds the row view for data binding, passes row clicks
 * to a selection listener along with the row's adapter position, and hides the lower text block
 * when its left text is empty. The adapter sets the listener and calls adjustLowerTextLayout after
 * each bind. If the listener throws DetailViewListAdapterListenerNullException, the holder posts
 * it as an ErrorEvent on the default EventBus.
 */
package com.wellatec.myjobs.jobdetail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.databinding.DetailViewItemBinding;
import com.wellatec.myjobs.jobdetail.adapter.exception.DetailViewListAdapterListenerNullException;
import com.wellatec.myjobs.jobdetail.ui.DetailViewContentItemSelectionListener;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A detail view holder is responsible to handle the single views of the detail view and pass it to
 * the {@link DetailViewListAdapter}.
 */

public class DetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private ConstraintLayout mConstraintLayout;
    private TextView mLeftText;

    private DetailViewItemBinding mDetailViewItemBinding;
    /**
     * The adapter sets this on every bind. While it is null, clicks are only logged as a warning.
     */
    private DetailViewContentItemSelectionListener mDetailViewContentItemSelectionListener;

    public DetailViewHolder(View itemView) {
        super(itemView);
        mDetailViewItemBinding = DataBindingUtil.bind(itemView);
        mLeftText = itemView.findViewById(R.id.detail_view_content_item_text_left);
        mConstraintLayout = itemView.findViewById(R.id.detail_view_content_constraint_layout);
        // Add the event listener to the view holder view.
        itemView.setOnClickListener(this);
    }

    public DetailViewItemBinding getDetailViewItemBinding() {
        return mDetailViewItemBinding;
    }

    public void setDetailViewContentItemSelectionListener(DetailViewContentItemSelectionListener detailViewContentItemSelectionListener) {
        mDetailViewContentItemSelectionListener = detailViewContentItemSelectionListener;
    }

    @Override
    public void onClick(View v) {
        // RecyclerView returns NO_POSITION while a row is being removed or its layout is pending.
        // Dropping such clicks keeps an invalid index from reaching the listener.
        final int adapterPosition = getAdapterPosition();
        LOG.debug("Item at position " + adapterPosition + " was clicked.");

        // Pass the click event to the main adapter.
        if (null != mDetailViewContentItemSelectionListener && RecyclerView.NO_POSITION != adapterPosition) {
            // The checked exception is turned into an event here because onClick cannot declare
            // it.
            try {
                mDetailViewContentItemSelectionListener.onContentItemSelected(v, adapterPosition);
            } catch (DetailViewListAdapterListenerNullException e) {
                LOG.error("Failed to select item.");
                ErrorEvent errorEvent = new ErrorEvent(e);
                EventBus.getDefault().post(errorEvent);
            }
        } else {
            LOG.warn("Selection listener is null or adapter position is invalid. Unable to pass click event.");
        }
    }

    /**
     * This reads whatever text is in the view at call time, so it belongs after
     * executePendingBindings. For example, empty left text gives GONE and "abc" gives VISIBLE.
     */
    public void adjustLowerTextLayout() {
        LOG.trace("adjustLowerTextLayout() was called");
        if (0 == mLeftText.getText().length()) {
            mConstraintLayout.setVisibility(View.GONE);
        } else {
            mConstraintLayout.setVisibility(View.VISIBLE);
        }
    }
}
