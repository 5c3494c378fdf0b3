/*
 * Shows a list of detail sub-view content items in a RecyclerView, one row per item, using the
 * row_detail_sub_view layout and its data binding. The list is replaced as a whole through
 * setDetailSubViewContentItemList, which triggers a full redraw. Each bound row reports taps back
 * to this adapter, which looks up the tapped item by its position and passes it on to the adapter
 * listener when one is set.
 */
package com.wellatec.myjobs.tankmixdetails.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.listsubview.DetailSubViewListContentItemSelectionListener;
import com.wellatec.myjobs.jobdetail.subview.listsubview.adapter.DetailSubViewContentItemViewHolder;
import com.wellatec.myjobs.jobdetail.subview.listsubview.adapter.DetailSubViewListAdapterListener;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Acts as the row selection listener itself, so every row holder created here reports to this one
 * adapter.
 */
public class TankMixDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        DetailSubViewListContentItemSelectionListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Starts as an empty list so getItemCount returns 0 before any data arrives, and must not be
     * set to null.
     */
    private List<DetailSubViewContentItem> mDetailSubViewContentItemList;

    /**
     * Optional; while null, row selections are only logged.
     */
    private DetailSubViewListAdapterListener mDetailSubViewListAdapterListener;

    public TankMixDetailsAdapter() {
        mDetailSubViewContentItemList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LOG.trace("onCreateViewHolder() was called");
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_detail_sub_view, parent, false);
        // Every row uses the same holder type, which is what lets onBindViewHolder cast without
        // checking the view type.
        return new DetailSubViewContentItemViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LOG.debug("onBindViewHolder with position " + position + " was called");
        // The position comes from the RecyclerView and stays within 0 to getItemCount() - 1 for
        // the current list.
        DetailSubViewContentItem rowItem = mDetailSubViewContentItemList.get(position);

        DetailSubViewContentItemViewHolder detailSubViewContentItemViewHolder = (DetailSubViewContentItemViewHolder) holder;
        // Assign the view listener
        detailSubViewContentItemViewHolder.setDetailSubViewListContentItemSelectionListener(this);

        // Assign the current item (data binding variable id 19)
        detailSubViewContentItemViewHolder.getRowDetailSubViewBinding().setVariable(19, rowItem);
        // Forces the binding to apply now rather than on the next frame, so a recycled row does
        // not briefly show the previous item's values.
        detailSubViewContentItemViewHolder.getRowDetailSubViewBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDetailSubViewContentItemList.size();
    }

    public void setDetailSubViewContentItemList(List<DetailSubViewContentItem> detailSubViewContentItemList) {
        // Keeps the caller's list reference as is, so later changes the caller makes to that list
        // are seen here without a notify call.
        mDetailSubViewContentItemList = detailSubViewContentItemList;
        notifyDataSetChanged();
    }

    @Override
    public void onDetailSubViewListContentItemSelected(View view, int position) {
        LOG.trace("Item at position " + position + " was selected");
        if (mDetailSubViewListAdapterListener != null) {
            LOG.debug("View type is field view");
            // Looks the item up in the current list, so the position must still be valid for it
            // when the tap is reported.
            mDetailSubViewListAdapterListener.onDetailSubViewContentItemSelected(mDetailSubViewContentItemList.get(position));
        } else {
            LOG.debug("View type is generic");
        }
    }
}
