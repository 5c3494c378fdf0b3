package com.wellatec.myjobs.jobdetail.adapter;

import com.wellatec.myjobs.jobdetail.uimodel.JobDetailContentItem;

/**
 * Defines a callback to get notified, that the position of the recycler view is selected.
 */

public interface JobDetailViewAdapterListener {

    /**
     * Receives the item at the clicked position of the current list.
     */
    void onJobDetailItemSelected(JobDetailContentItem jobDetailItem);
}
