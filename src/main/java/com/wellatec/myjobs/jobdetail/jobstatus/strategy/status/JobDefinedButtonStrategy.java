package com.wellatec.myjobs.jobdetail.jobstatus.strategy.status;

import android.content.Context;

import com.wellatec.myjobs.jobdetail.JobStatusButtonListener;
import com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button.JobStartButton;
import com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button.JobStatusChangeButton;

import java.util.LinkedHashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Strategy for the defined status: offers a single start button.
 */
public class JobDefinedButtonStrategy implements JobStatusButtonStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Builds and returns a {@link LinkedHashSet} upon calling this method. This set
     * will contain a singleton button, which is starting job events.
     *
     * @param context an AndroidContext, most likely the Activity
     * @param jobStatusButtonListener a JobStatusButtonListener, that a specific implementation of this method may
     *                                register on.
     *
     * @return a {@link LinkedHashSet} with a single JobStatusButton.
     */
    @Override
    public LinkedHashSet<JobStatusChangeButton> createJobStatusButtonSet(
            final Context context,
            final JobStatusButtonListener jobStatusButtonListener) {
        LOG.trace("createJobStatusButtonSet() was called for defined status.");
        // LinkedHashSet keeps insertion order for the caller that lays the buttons out.
        LinkedHashSet<JobStatusChangeButton> buttonSet = new LinkedHashSet<>();

        // Each call creates a fresh view, so a set must not be shared between parents.
        JobStartButton jobStartButton = new JobStartButton(context);
        // Passing a null listener is allowed; clicks are then logged and dropped.
        jobStartButton.setJobStatusButtonListener(jobStatusButtonListener);
        buttonSet.add(jobStartButton);

        return buttonSet;
    }
}
