package com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button;

import android.content.Context;
import android.view.View;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.JobStatusButtonListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Button view to handle all relevant actions, meant to suspend the current job event.
 */
public class JobSuspendButton extends JobStatusChangeButton implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private JobStatusButtonListener mJobStatusButtonListener;

    public JobSuspendButton(final Context context) {
        // Secondary colour and no end margin, since the complete button follows it in the row.
        super(context, R.color.job_state_button_secondary, false);

        setText(context.getString(R.string.jdm_status_button_suspend));
        // The button is its own click listener; overriding it would stop the event from being
        // forwarded.
        setOnClickListener(this);
    }

    /**
     * Null is accepted; a click then only logs a warning.
     */
    public void setJobStatusButtonListener(final JobStatusButtonListener jobStatusButtonListener) {
        mJobStatusButtonListener = jobStatusButtonListener;
    }

    /**
     * Called when a job suspend button is clicked.
     * This method will pass an event to the corresponding JobStatusButtonListener.
     *
     * @param v the corresponding View from this button.
     */
    @Override
    public void onClick(View v) {
        LOG.trace("onClick() called.");
        // Without a listener the click is logged and otherwise ignored.
        if (mJobStatusButtonListener != null) {
            mJobStatusButtonListener.onJobSuspendButtonClicked();
        } else {
            LOG.warn("JobStatusButtonListener is null. Unable to pass event.");
        }
    }
}
