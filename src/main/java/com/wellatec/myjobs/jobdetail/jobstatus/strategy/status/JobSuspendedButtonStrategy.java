package com.wellatec.myjobs.jobdetail.jobstatus.strategy.status;

import android.content.Context;

import com.wellatec.myjobs.jobdetail.JobStatusButtonListener;
import com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button.JobCompleteButton;
import com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button.JobContinueButton;
import com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button.JobStatusChangeButton;

import java.util.LinkedHashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Strategy-Implementation, which is responsible for JobContinueButton and JobCompleteButton, and the necessary actions.
 */
public class JobSuspendedButtonStrategy implements JobStatusButtonStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Builds and returns a {@link LinkedHashSet} upon calling this method. This set
     * will contain 2 buttons, which are continuing and complete job events.
     *
     * @param context an AndroidContext, most likely the Activity
     * @param jobStatusButtonListener a JobStatusButtonListener, that a specific implementation of this method may
     *                                register on.
     *
     * @return a {@link LinkedHashSet} with 2 JobStatusButtons.
     */
    @Override
    public LinkedHashSet<JobStatusChangeButton> createJobStatusButtonSet(
            final Context context,
            final JobStatusButtonListener jobStatusButtonListener) {
        LOG.trace("createJobStatusButtonSet() was called for suspended status.");
        // Insertion order matters: continue comes before complete in the laid-out row.
        LinkedHashSet<JobStatusChangeButton> buttonSet = new LinkedHashSet<>();

        // Continue uses the secondary colour and no end margin, so its spacing relies on the
        // complete button placed after it.
        JobContinueButton jobContinueButton = new JobContinueButton(context);
        jobContinueButton.setJobStatusButtonListener(jobStatusButtonListener);
        buttonSet.add(jobContinueButton);

        // Complete is added last and carries the end margin for the row.
        JobCompleteButton jobCompleteButton = new JobCompleteButton(context);
        // Both buttons share one listener, which is told apart by the callback that fires.
        jobCompleteButton.setJobStatusButtonListener(jobStatusButtonListener);
        buttonSet.add(jobCompleteButton);

        return buttonSet;
    }
}
