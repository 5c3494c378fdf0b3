/*
 * Carries the id of the work order whose guidance-line summary row was clicked; it is posted on
 * EventBus.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.util;

public class GuidanceLinesSelectedEvent {

    private long mWorkOrderId;

    public GuidanceLinesSelectedEvent(long pWorkOrderId) {
        mWorkOrderId = pWorkOrderId;
    }

    public long getWorkOrderId() {
        return mWorkOrderId;
    }
}
