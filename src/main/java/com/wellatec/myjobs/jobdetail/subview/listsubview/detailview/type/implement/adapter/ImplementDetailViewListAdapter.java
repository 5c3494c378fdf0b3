package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.uimodel.JobDetailImplementItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * List adapter used for implement detail view list
 */
public class ImplementDetailViewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Logger for this class
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Items which should be shown as table
     */
    private List<JobDetailImplementItem> mJobDetailImplementItemList = new ArrayList<>();

    /**
     * Default constructor
     */
    public ImplementDetailViewListAdapter() {
        // Empty
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LOG.debug("onCreateViewHolder() was called");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_implements_detail_view, parent, false);
        return new ImplementDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LOG.debug("onBindViewHolder with position " + position + " was called");
        // The position must be below getItemCount, so the list must not shrink without the adapter
        // being notified.
        JobDetailImplementItem jobDetailImplementItem = mJobDetailImplementItemList.get(position);

        // Safe only because onCreateViewHolder returns this holder type for every view type.
        ImplementDetailViewHolder implementDetailViewHolder = (ImplementDetailViewHolder) holder;
        // 23 is the generated binding variable id for the implement item
        implementDetailViewHolder.getRowImplementsDetailViewBinding()
                .setVariable(23, jobDetailImplementItem);
        // Applies the new item immediately so a recycled row never shows the previous item's
        // values during layout.
        implementDetailViewHolder.getRowImplementsDetailViewBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mJobDetailImplementItemList.size();
    }

    /**
     * Assigns new implement list to adapter {@link #mJobDetailImplementItemList}.
     *
     * @param jobDetailImplementItemList implement list which should be assigned to adapter list
     */
    public void setJobDetailImplementItemList(List<JobDetailImplementItem> jobDetailImplementItemList) {
        // Stores the caller's list itself, and nothing here notifies the adapter, so the caller
        // must trigger a refresh after setting it.
        this.mJobDetailImplementItemList = jobDetailImplementItemList;
    }
}
