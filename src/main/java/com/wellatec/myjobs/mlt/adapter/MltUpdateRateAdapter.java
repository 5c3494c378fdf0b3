/*
 * Binds update rate items to rows, in the same way as the topic version adapter. Each bound holder
 * reports taps back to this adapter as a position. onItemSelected turns that position into the
 * item and forwards it to the external listener. The list is held by reference and nothing here
 * calls notify, so the caller must refresh the rows after changing the list or the selection.
 */
package com.wellatec.myjobs.mlt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.mlt.adapter.listener.MltUpdateRateListener;
import com.wellatec.myjobs.mlt.adapter.listener.MltUpdateRateViewHolderListener;
import com.wellatec.myjobs.mlt.adapter.viewholder.MltUpdateRateViewHolder;
import com.wellatec.myjobs.mlt.model.MltUpdateRateItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Adapter of the update rate list of the location tracking debug settings; the selected
 * entry is highlighted and a tap is passed on as the tapped item.
 */
public class MltUpdateRateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements MltUpdateRateViewHolderListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Empty until a list is set, so no rows are shown; a null list passed to the setter would make
     * getItemCount throw.
     */
    private List<MltUpdateRateItem> mItemList = new ArrayList<>();
    private MltUpdateRateListener mListener = null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mlt_update_rate_item, parent, false);
        return new MltUpdateRateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MltUpdateRateItem item = mItemList.get(position);
        final MltUpdateRateViewHolder viewHolder = (MltUpdateRateViewHolder) holder;

        viewHolder.getTitle().setText(item.getUpdateRate());
        // Recycled holders get the listener again on each bind; it is always this adapter.
        viewHolder.setMltUpdateRateViewHolderListener(this);
        // Setting the background in both cases clears any highlight left over from the row's
        // previous item.
        viewHolder.getMltUpdateRateItem().setBackgroundResource(item.isSelected()
                ? R.color.john_wellatec_yellow_100 : R.color.john_wellatec_white_100);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setMltUpdateRateItemList(List<MltUpdateRateItem> itemList) {
        mItemList = itemList;
    }

    public void setMltUpdateRateListener(MltUpdateRateListener listener) {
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
