/*
 * Wraps one inflated detail row: the constructor binds the data-binding object to the row and
 * makes the row clickable. Clicks are forwarded, with the holder's current adapter position, to a
 * selection listener that the adapter sets during binding. setInfoIcon reads whichever item the
 * binding currently holds, so it is meant to run after the adapter has handed an item to the
 * binding.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.databinding.RowDetailSubViewBinding;
import com.wellatec.myjobs.jobdetail.subview.listsubview.DetailSubViewListContentItemSelectionListener;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.wellatec.myjobs.tankmixdetails.ui.TankMixInfoIconHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ViewHolder representing the Detail SubView Content items
 *
 */
public class DetailSubViewContentItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private DetailSubViewListContentItemSelectionListener mDetailSubViewListContentItemSelectionListener;
    private RowDetailSubViewBinding mRowDetailSubViewBinding;
    private TextView mJobDetailRightTextTop;

    public DetailSubViewContentItemViewHolder(View itemView) {
        super(itemView);

        // The holder is the click listener for the whole row view, and onClick forwards each click
        // to the selection listener.
        itemView.setOnClickListener(this);

        // Looked up once here and kept, so setInfoIcon can hand it to the icon helper on every
        // bind without another view search.
        mJobDetailRightTextTop = (TextView) itemView.findViewById(R.id.job_detail_right_text_top);

        mRowDetailSubViewBinding = DataBindingUtil.bind(itemView);
    }

    public RowDetailSubViewBinding getRowDetailSubViewBinding() {
        return mRowDetailSubViewBinding;
    }

    public void setDetailSubViewListContentItemSelectionListener(DetailSubViewListContentItemSelectionListener detailSubViewListContentItemSelectionListener) {
        mDetailSubViewListContentItemSelectionListener = detailSubViewListContentItemSelectionListener;
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns RecyclerView.NO_POSITION while the holder is not bound or its
        // position is pending an update; in that case, or with no listener set, the click is only
        // logged.
        int adapterPosition = getAdapterPosition();
        LOG.debug("Item at position " + adapterPosition + " was clicked.");
        if (mDetailSubViewListContentItemSelectionListener != null && RecyclerView.NO_POSITION != adapterPosition) {
            mDetailSubViewListContentItemSelectionListener.onDetailSubViewListContentItemSelected(view, adapterPosition);
        } else {
            LOG.warn("Selection listener is null or adapter position is invalid. Unable to pass click event.");
        }
    }

    /**
     * Sets the tank mix info icon for the tag of the bound item
     */
    public void setInfoIcon() {
        // The bound item's tag is passed to the helper together with the row's context and the
        // text view found in the constructor.
        DetailSubViewContentItem detailSubViewContentItem = mRowDetailSubViewBinding.getDetailSubViewContentItem();
        TankMixInfoIconHelper.setTankMixInfoIcon(detailSubViewContentItem.getTag(), itemView.getContext(),
                mJobDetailRightTextTop, true);
    }
}
