package com.wellatec.myjobs.jobdetail.jobstatus.strategy.status;

import android.content.Context;

import com.wellatec.myjobs.jobdetail.JobStatusButtonListener;
import com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button.JobCompleteButton;
import com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button.JobStatusChangeButton;
import com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button.JobSuspendButton;

import java.util.LinkedHashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Strategy-Implementation, which is responsible for JobSuspendButton and JobCompleteButton, and the necessary actions.
 */
public class JobStartedButtonStrategy implements JobStatusButtonStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Builds and returns a {@link LinkedHashSet} upon calling this method. This set
     * will contain 2 buttons, which are suspending and complete job events.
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
        LOG.trace("createJobStatusButtonSet() was called for started status.");
        // Insertion order matters: suspend is added first, so it is laid out before complete.
        LinkedHashSet<JobStatusChangeButton> buttonSet = new LinkedHashSet<>();

        // Suspend uses the secondary colour and no end margin, since the complete button that
        // follows supplies its own margins.
        final JobSuspendButton jobSuspendButton = new JobSuspendButton(context);
        jobSuspendButton.setJobStatusButtonListener(jobStatusButtonListener);
        buttonSet.add(jobSuspendButton);

        // Complete is added last and is the one with an end margin, closing off the row.
        JobCompleteButton jobCompleteButton = new JobCompleteButton(context);
        // Both buttons share the same listener, which tells them apart by the callback method it
        // receives.
        jobCompleteButton.setJobStatusButtonListener(jobStatusButtonListener);
        buttonSet.add(jobCompleteButton);

        return buttonSet;
    }
}
