package com.wellatec.myjobs.jobdetail.jobstatus.uimodel.button;

import android.content.Context;
import android.view.View;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.jobdetail.JobStatusButtonListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Button view to handle all relevant actions, meant to stop the current job event, as completed.
 */
public class JobCompleteButton extends JobStatusChangeButton implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private JobStatusButtonListener mJobStatusButtonListener;

    public JobCompleteButton(final Context context) {
        // Primary colour with an end margin, which suits this button sitting last in a row.
        super(context, R.color.job_state_button_primary, true);

        setText(context.getString(R.string.jdm_status_button_complete));
        // The button is its own click listener, so an external setOnClickListener call would
        // replace this dispatch.
        setOnClickListener(this);
    }

    /**
     * May be called with null, or never called; onClick handles both cases.
     */
    public void setJobStatusButtonListener(final JobStatusButtonListener jobStatusButtonListener) {
        mJobStatusButtonListener = jobStatusButtonListener;
    }

    /**
     * Called when a job complete button is clicked.
     * This method will pass an event to the corresponding JobStatusButtonListener.
     *
     * @param v the corresponding View from this button.
     */
    @Override
    public void onClick(View v) {
        // This button logs at info, while its sibling buttons log at trace.
        LOG.info("onClick() called.");
        // Without a listener the click is logged and otherwise ignored.
        if (mJobStatusButtonListener != null) {
            mJobStatusButtonListener.onJobCompleteButtonClicked();
        } else {
            LOG.warn("JobStatusButtonListener is null. Unable to pass event.");
        }
    }
}
