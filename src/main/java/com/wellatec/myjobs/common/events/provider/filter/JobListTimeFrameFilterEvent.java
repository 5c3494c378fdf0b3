/*
 * Job-list filter event carrying the currently chosen SelectionTimeFrameListBaseItem. The value is
 * set once in the constructor and exposed read-only, because the class has no setter.
 */
package com.wellatec.myjobs.common.events.provider.filter;

import com.wellatec.myjobs.common.events.base.JobListDataProviderBaseEvent;
import com.wellatec.myjobs.joblist.model.SelectionTimeFrameListBaseItem;

public class JobListTimeFrameFilterEvent extends JobListDataProviderBaseEvent {

    private SelectionTimeFrameListBaseItem mCurrentTimeFrame;

    public JobListTimeFrameFilterEvent(SelectionTimeFrameListBaseItem currentTimeFrame) {
        mCurrentTimeFrame = currentTimeFrame;
    }

    public SelectionTimeFrameListBaseItem getCurrentTimeFrame() {
        return mCurrentTimeFrame;
    }

}
