package com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button;

import android.content.Context;
import android.view.View;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.JobStatusButtonListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Button view to handle all relevant actions, meant to continue the job event, once suspended.
 */
public class JobContinueButton extends JobStatusChangeButton implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private JobStatusButtonListener mJobStatusButtonListener;

    public JobContinueButton(final Context context) {
        // Secondary colour and no end margin, since this button is followed by complete.
        super(context, R.color.job_state_button_secondary, false);

        setText(context.getString(R.string.jdm_status_button_continue));
        // The button handles its own clicks; replacing this listener would stop the event from
        // being passed on.
        setOnClickListener(this);
    }

    /**
     * Null is accepted; a click then only produces a warning.
     */
    public void setJobStatusButtonListener(final JobStatusButtonListener jobStatusButtonListener) {
        mJobStatusButtonListener = jobStatusButtonListener;
    }

    /**
     * Called when a job continue button is clicked.
     * This method will send an event to the corresponding JobStatusButtonListener.
     *
     * @param v the corresponding View from this button.
     */
    @Override
    public void onClick(View v) {
        LOG.trace("onClick() called.");
        // Without a listener the click is logged and not forwarded.
        if (mJobStatusButtonListener != null) {
            mJobStatusButtonListener.onJobContinueButtonClicked();
        } else {
            LOG.warn("JobStatusButtonListener is null. Unable to pass event.");
        }
    }
}
