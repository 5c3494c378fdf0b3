/*
 * Abstract RecyclerView adapter that shows DoubleTextContentItem rows, inflating each from the
 * main filter content item layout and filling it through data binding. Subclasses fill
 * mDoubleTextContentItemList and decide what a row click does. Each bound holder reports its
 * clicks back to this adapter.
 */
package com.wellatec.myjobs.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.filter.mainfilter.adapter.MainFilterContentItemClickListener;
import com.wellatec.myjobs.filter.mainfilter.adapter.MainFilterContentItemViewHolder;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SelectionOverviewBaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements MainFilterContentItemClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Context mContext;
    /**
     * getItemCount and onBindViewHolder read this list directly, so after changing it a subclass
     * has to call a RecyclerView notify method before the rows update.
     */
    protected List<DoubleTextContentItem> mDoubleTextContentItemList = new ArrayList<>();

    public SelectionOverviewBaseListAdapter(Context context) {
        LOG.trace("SelectionOverviewBaseListAdapter was created");
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LOG.debug("onCreateViewHolder() was called");

        // Only one view type exists, so viewType is ignored and every row gets the same layout.
        int layoutId = R.layout.main_filter_content_item;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row's layout params be resolved.
        View view = inflater.inflate(layoutId, parent, false);

        return new MainFilterContentItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LOG.debug("onBindViewHolder with position " + position + " was called");

        DoubleTextContentItem doubleTextContentItem = mDoubleTextContentItemList.get(position);

        // The cast holds because onCreateViewHolder only creates MainFilterContentItemViewHolder
        // instances.
        MainFilterContentItemViewHolder myViewHolder = (MainFilterContentItemViewHolder) holder;
        // Set again on every bind because holders are recycled across positions.
        myViewHolder.setClickListener(this);

        // 11 is the generated binding id of the content item variable
        myViewHolder.getMainFilterContentItemBinding().setVariable(11, doubleTextContentItem);
        // Forces the binding now, so a recycled row never keeps the previous item's text.
        myViewHolder.getMainFilterContentItemBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mDoubleTextContentItemList.size();
    }

    @Override
    public abstract void onListItemClicked(View view, int position);
}
