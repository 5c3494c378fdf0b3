package com.wellatec.components.menu.adapter.viewholder;

import android.view.View;

/**
 * Receives the taps on the rows of {@link LogLevelViewHolder}.
 */
public interface LogLevelViewHolderListener {

    /**
     * @param view     the tapped row
     * @param position the adapter position of the row
     */
    void onItemSelected(View view, int position);
}
