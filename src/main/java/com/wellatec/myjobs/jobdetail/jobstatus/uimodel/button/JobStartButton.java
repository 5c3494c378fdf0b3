package com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button;

import android.content.Context;
import android.view.View;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.JobStatusButtonListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Button view to handle all relevant actions, meant to start a new job event.
 */
public class JobStartButton extends JobStatusChangeButton implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private JobStatusButtonListener mJobStatusButtonListener;

    public JobStartButton(final Context context) {
        // Primary colour with an end margin, because it is the only button in its set.
        super(context, R.color.job_state_button_primary, true);

        setText(context.getString(R.string.jdm_status_button_start));
        // The button is its own click listener; overriding it stops the event from reaching the
        // listener.
        setOnClickListener(this);
    }

    /**
     * Null is accepted; a click then only logs a warning.
     */
    public void setJobStatusButtonListener(final JobStatusButtonListener jobStatusButtonListener) {
        mJobStatusButtonListener = jobStatusButtonListener;
    }

    /**
     * Called when a job start button is clicked.
     * This method will send an event to the corresponding JobStatusButtonListener.
     *
     * @param v the corresponding View from this button.
     */
    @Override
    public void onClick(View v) {
        LOG.trace("onClick() called.");
        // Without a listener the click is logged and otherwise ignored.
        if (mJobStatusButtonListener != null) {
            mJobStatusButtonListener.onJobStartButtonClicked();
        } else {
            LOG.warn("JobStatusButtonListener is null. Unable to pass event.");
        }
    }
}
