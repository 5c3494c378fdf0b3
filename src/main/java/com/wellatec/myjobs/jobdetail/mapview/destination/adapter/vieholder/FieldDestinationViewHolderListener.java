package com.wellatec.myjobs.jobdetail.mapview.destination.adapter.vieholder;

import android.view.View;

/**
 * Callback from a view holder to its adapter when a row is clicked.
 */
public interface FieldDestinationViewHolderListener {

    /**
     * Function is called if the RecyclerView.ViewHolder has been selected.
     *
     * @param view the selected RecyclerView.ViewHolder view.
     * @param position position of the selected RecyclerView.ViewHolder.
     */
    void onItemSelected(final View view, final int position);
}
