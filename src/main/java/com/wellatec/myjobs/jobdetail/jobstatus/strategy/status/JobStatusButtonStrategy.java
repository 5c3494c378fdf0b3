package com.wellatec.myjobs.jobdetail.jobstatus.strategy.status;

import android.content.Context;

import com.wellatec.myjobs.jobdetail.JobStatusButtonListener;
import com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button.JobStatusChangeButton;

import java.util.LinkedHashSet;

/**
 * These Strategy-Implementations are responsible for changing the active buttons of the JobStatusBar.
 */
public interface JobStatusButtonStrategy {

    /**
     * Builds and returns a {@link LinkedHashSet} upon calling this method. This set
     * will contain the necessary {@link JobStatusChangeButton}s, per specific strategy implementation.
     *
     * @param context an AndroidContext, most likely the Activity
     * @param jobStatusButtonListener a JobStatusButtonListener, that a specific implementation of this method may
     *                                register on.
     *
     * @return a {@link LinkedHashSet} with JobStatusButtons.
     */
    LinkedHashSet<JobStatusChangeButton> createJobStatusButtonSet(Context context, JobStatusButtonListener jobStatusButtonListener);
}
