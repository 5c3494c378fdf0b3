package com.wellatec.myjobs.jobdetail.jobstatus.helper;

import android.content.Context;
import android.widget.LinearLayout;

import com.wellatec.myjobs.jobdetail.JobStatusButtonListener;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobCompletedButtonStrategy;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobDefinedButtonStrategy;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStartedButtonStrategy;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusButtonStrategy;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusCompleted;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusDefined;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusStarted;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusSuspended;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobSuspendedButtonStrategy;
import com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button.JobStatusChangeButton;

import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Helper class to easy add status buttons and listen to status button events to the job detail screen
 */
public class JobStatusButtonLayoutHelper {

    private LinearLayout mButtonLayout = null;
    private JobStatusButtonListener mJobStatusButtonListener = null;
    /**
     * Keyed by the exact runtime class of the status; a subclass of a mapped status finds no
     * entry.
     */
    private HashMap<Class<?>, JobStatusButtonStrategy> mJobStatusButtonStrategy = new HashMap<>();

    public JobStatusButtonLayoutHelper(LinearLayout buttonLayout,
                                       JobStatusButtonListener jobStatusButtonListener) {
        mButtonLayout = buttonLayout;
        mJobStatusButtonListener = jobStatusButtonListener;

        // The map must be filled before updateJobStatusButtons can look up any strategy.
        prepareJobStatusButtonStrategyMap();
    }

    /**
     * Fill mJobStatusButtonStrategy with a specific JobStatusButtonStrategy for every JobStatusBase
     */
    private void prepareJobStatusButtonStrategyMap() {
        mJobStatusButtonStrategy.put(JobStatusDefined.class, new JobDefinedButtonStrategy());
        mJobStatusButtonStrategy.put(JobStatusStarted.class, new JobStartedButtonStrategy());
        mJobStatusButtonStrategy.put(JobStatusSuspended.class, new JobSuspendedButtonStrategy());
        mJobStatusButtonStrategy.put(JobStatusCompleted.class, new JobCompletedButtonStrategy());
    }

    /**
     * Fills the {@link #mButtonLayout} with the buttons defined by the given jobStatus
     * @param jobStatus the status which defines which buttons are added
     * @param context the context of the caller to create the buttons from
     */
    public void updateJobStatusButtons(JobStatusBase jobStatus, Context context) {
        // Only the four mapped status classes get a strategy; any other status yields null here
        // and the next call fails with a NullPointerException.
        JobStatusButtonStrategy jobStatusButtonStrategy =
                mJobStatusButtonStrategy.get(jobStatus.getClass());

        // A LinkedHashSet keeps the strategy's insertion order, which becomes the left to right
        // order of the buttons.
        LinkedHashSet<JobStatusChangeButton> jobStatusChangeButton =
                jobStatusButtonStrategy.createJobStatusButtonSet(context,
                        mJobStatusButtonListener);

        // Old buttons are removed only after the new set is built, so a failing strategy leaves
        // the previous buttons in place.
        mButtonLayout.removeAllViews();

        // Add the specific buttons to the specific empty button layout
        for (JobStatusChangeButton jobStatusButton : jobStatusChangeButton) {
            mButtonLayout.addView(jobStatusButton);
        }
    }
}
