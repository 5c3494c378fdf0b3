package com.wellatec.components.menu.adapter.viewholder;

import android.view.View;

/**
 * Receives the taps on the rows of the side menu.
 */
public interface MenuViewHolderListener {

    /**
     * A selection or icon row was tapped.
     *
     * @param view     the tapped row
     * @param position the adapter position of the row
     */
    void onSelectionItemSelected(View view, int position);

    /**
     * The switch of a switch row was tapped.
     *
     * @param view      the switch
     * @param position  the adapter position of the row
     * @param isChecked the new state of the switch
     */
    void onSwitchStatusChange(View view, int position, boolean isChecked);
}
