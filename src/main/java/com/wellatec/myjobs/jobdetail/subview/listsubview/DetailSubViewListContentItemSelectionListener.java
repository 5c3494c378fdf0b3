package com.wellatec.myjobs.jobdetail.subview.listsubview;

import android.view.View;

/**
 * Callback when an item in the detail list view is selected
 *
 */
public interface DetailSubViewListContentItemSelectionListener {
    /** Callback when an item is selected in the detail list view
     *
     * @param view ui element of the selected item
     * @param position position of the detail list view item in the list
     */
    void onDetailSubViewListContentItemSelected(View view, int position);
}
