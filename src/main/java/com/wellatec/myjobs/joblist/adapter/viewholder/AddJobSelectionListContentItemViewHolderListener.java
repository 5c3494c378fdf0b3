package com.wellatec.myjobs.joblist.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.addjob.sectionlist.adapter.AdapterListenerBase;

/**
 * Listener interface  dealing with user interaction for the content item view holder
 */

public interface AddJobSelectionListContentItemViewHolderListener extends AdapterListenerBase {

    /**
     * Redeclared from AdapterListenerBase, so implementers receive the tapped view and its
     * position.
     */
    @Override
    void onItemSelected(View view, final int position);

    /**
     * Receives the holder whose row is being dragged.
     */
    @Override
    void onItemDragged(final RecyclerView.ViewHolder viewHolder);
}
