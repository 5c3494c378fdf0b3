/*
 * Shows a list of DetailSubViewContentItem rows in a RecyclerView, each inflated from
 * row_detail_sub_view and wrapped in a DetailSubViewContentItemViewHolder. On bind, the adapter
 * registers itself as the holder's selection listener. A row click therefore comes back here with
 * its position, is turned into the list item at that position and is passed on to the optional
 * DetailSubViewListAdapterListener. The list and an optional click handler for the row bindings
 * are supplied by setters, and both are read on each bind.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.listsubview.DetailSubViewListContentItemSelectionListener;
import com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class handles the display of the Detail SubView list
 *
 */
public class DetailSubViewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DetailSubViewListContentItemSelectionListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Starts empty, so getItemCount is 0 before any list is set; setDetailSubViewContentItemList
     * replaces this reference rather than copying into it.
     */
    private List<DetailSubViewContentItem> mDetailSubViewContentItemList = new ArrayList<>();

    private DetailSubViewListAdapterListener mDetailSubViewListAdapterListener;

    private ViewClickHandler<DetailSubViewContentItem> mDetailSubViewClickHandler = null;

    public void setDetailSubViewClickHandler(ViewClickHandler<DetailSubViewContentItem> viewClickHandler) {
        mDetailSubViewClickHandler = viewClickHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LOG.trace("onCreateViewHolder() was called");
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_detail_sub_view, parent, false);
        // viewType is ignored: every row uses the same layout and holder type, which
        // onBindViewHolder relies on when it casts the holder.
        return new DetailSubViewContentItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        LOG.debug("onBindViewHolder with position " + position + " was called");

        final DetailSubViewContentItem detailSubViewListItem = mDetailSubViewContentItemList.get(position);
        final DetailSubViewContentItemViewHolder detailSubViewContentItemViewHolder = (DetailSubViewContentItemViewHolder) holder;

        // Set on every bind because holders are recycled; the holder calls back with its adapter
        // position, not with the item itself.
        detailSubViewContentItemViewHolder.setDetailSubViewListContentItemSelectionListener(this);
        detailSubViewContentItemViewHolder.getRowDetailSubViewBinding().setVariable(19, detailSubViewListItem);

        if (mDetailSubViewClickHandler != null) {
            detailSubViewContentItemViewHolder.getRowDetailSubViewBinding().setClickHandler(mDetailSubViewClickHandler);
        }
        detailSubViewContentItemViewHolder.setInfoIcon();

        // Forces the pending binding updates to run now instead of on the next frame, so the row
        // shows this position's data before RecyclerView measures and draws it.
        detailSubViewContentItemViewHolder.getRowDetailSubViewBinding().executePendingBindings();

    }

    @Override
    public int getItemCount() {
        return mDetailSubViewContentItemList.size();
    }

    public void setDetailSubViewContentItemList(List<DetailSubViewContentItem> detailSubViewContentItemList) {
        // Does not notify the RecyclerView; the caller must call a notify method so that rows
        // already on screen update.
        mDetailSubViewContentItemList = detailSubViewContentItemList;
    }

    /**
     * This function set the listener of this class
     *
     * @param detailSubViewListAdapterListener listener for notification
     */
    public void setDetailSubViewListAdapterListener(final DetailSubViewListAdapterListener detailSubViewListAdapterListener) {
        mDetailSubViewListAdapterListener = detailSubViewListAdapterListener;
    }

    @Override
    public void onDetailSubViewListContentItemSelected(View view, int position) {
        LOG.trace("Item at position " + position + " was selected");
        // position comes from a bound holder, so it indexes the current list; without an adapter
        // listener the selection is only logged.
        if (mDetailSubViewListAdapterListener != null) {
            LOG.debug("View type is field view");
            mDetailSubViewListAdapterListener.onDetailSubViewContentItemSelected(mDetailSubViewContentItemList.get(position));
        } else {
            LOG.debug("View type is generic");
        }
    }
}
