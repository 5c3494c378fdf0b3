package com.wellatec.myjobs.mlt.adapter.listener;

import android.view.View;

/**
 * Interface for a callback triggered when a {@link MltUpdateRateViewHolder} is tapped.
 */
public interface MltUpdateRateViewHolderListener
{
    /**
     * Callback invoked when a {@link MltUpdateRateViewHolder} is tapped.
     *
     * @param view     The view of the clicked item.
     * @param position The position of the clicked {@link MltUpdateRateViewHolder}.
     */
    public void onItemSelected(View view, int position);
}
