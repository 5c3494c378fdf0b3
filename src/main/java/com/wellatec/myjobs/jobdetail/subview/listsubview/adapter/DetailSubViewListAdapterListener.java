package com.wellatec.myjobs.jobdetail.subview.listsubview.adapter;

import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

/**
 * Receives the model of a tapped row from DetailSubViewListAdapter; without one, taps are only
 * logged.
 */
public interface DetailSubViewListAdapterListener {

    /**
     * Detail View List item selected.
     * @param detailSubViewContentItem ui model of the selected item
     */
    void onDetailSubViewContentItemSelected(DetailSubViewContentItem detailSubViewContentItem);

}
