/*
 * Binds topic version items to rows. Each bound holder gets the adapter itself as its listener, so
 * a tap comes back here as a position. onItemSelected looks that position up in the list and
 * forwards the item to the listener set from outside. The list is kept by reference and no notify
 * call is made here, so refreshing the rows after a new list or a changed selection is left to the
 * caller.
 */
package com.wellatec.myjobs.mlt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.mlt.adapter.listener.MltTopicVersionListener;
import com.wellatec.myjobs.mlt.adapter.listener.MltTopicVersionViewHolderListener;
import com.wellatec.myjobs.mlt.adapter.viewholder.MltTopicVersionViewHolder;
import com.wellatec.myjobs.mlt.model.MltTopicVersionItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter of the IoT topic version list of the location tracking debug settings; the selected
 * entry is highlighted and a tap is passed on as the tapped item.
 */
public class MltTopicVersionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements MltTopicVersionViewHolderListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Starts empty, so getItemCount returns 0 before a list is set; passing null to the setter
     * would make getItemCount throw.
     */
    private List<MltTopicVersionItem> mItemList = new ArrayList<>();
    private MltTopicVersionListener mListener = null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mlt_topic_version_item, parent, false);
        return new MltTopicVersionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MltTopicVersionItem item = mItemList.get(position);
        final MltTopicVersionViewHolder viewHolder = (MltTopicVersionViewHolder) holder;

        viewHolder.getTitle().setText(item.getTopicVersion());
        // Holders are recycled, so the listener is set on every bind; it is always this adapter.
        viewHolder.setMltTopicVersionViewHolderListener(this);
        // Both branches set a background, so a recycled row never keeps the highlight of the item
        // it showed before.
        viewHolder.getMltTopicVersionItem().setBackgroundResource(item.isSelected()
                ? R.color.john_wellatec_yellow_100 : R.color.john_wellatec_white_100);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setMltTopicVersionItemList(List<MltTopicVersionItem> itemList) {
        mItemList = itemList;
    }

    public void setMltTopicVersionListener(MltTopicVersionListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemSelected(View view, int position) {
        if (mListener != null) {
            LOG.info("Item at position " + position + " was selected");
            mListener.onItemSelected(mItemList.get(position));
        } else {
            LOG.warn("Listener is null. Unable to pass the selected item.");
        }
    }
}
