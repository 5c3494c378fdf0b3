package com.wellatec.myjobs.jobdetail.jobstatus.strategy.status;

import android.content.Context;

import com.wellatec.myjobs.jobdetail.JobStatusButtonListener;
import com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button.JobRestartButton;
import com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button.JobStatusChangeButton;

import java.util.LinkedHashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Strategy-Implementation, which is responsible for single JobRestartButton and the necessary actions.
 */
public class JobCompletedButtonStrategy implements JobStatusButtonStrategy {

    /**
     * All job status classes log under the shared "MY_J" logger name rather than a per-class name.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Builds and returns a {@link LinkedHashSet} upon calling this method. This set
     * will contain a singleton button, which is restarting job events.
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
        LOG.trace("createJobStatusButtonSet() was called for completed status.");
        // A LinkedHashSet keeps insertion order, so callers see the buttons in the order they are
        // added here.
        LinkedHashSet<JobStatusChangeButton> buttonSet = new LinkedHashSet<>();

        // A new button is built on every call, so each returned set holds its own view instances.
        JobRestartButton jobRestartButton = new JobRestartButton(context);
        // A null listener is stored as given; the button then only logs a warning when clicked.
        jobRestartButton.setJobStatusButtonListener(jobStatusButtonListener);
        buttonSet.add(jobRestartButton);

        return buttonSet;
    }
}
