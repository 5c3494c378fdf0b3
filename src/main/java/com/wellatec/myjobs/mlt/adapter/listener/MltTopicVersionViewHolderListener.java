package com.wellatec.myjobs.mlt.adapter.listener;

import android.view.View;

/**
 * Interface for a callback triggered when a {@link MltTopicVersionViewHolder} is tapped.
 */
public interface MltTopicVersionViewHolderListener
{
    /**
     * Callback invoked when a {@link MltTopicVersionViewHolder} is tapped.
     *
     * @param view     The view of the clicked item.
     * @param position The position of the clicked {@link MltTopicVersionViewHolder}.
     */
    public void onItemSelected(View view, int position);
}
