/*
 * Shows one job's map with job-status buttons along the bottom, and turns taps on those buttons
 * into status changes on the shown job item. The item is supplied through setJobDetailItem, and
 * styleBottomButtonLayout builds the button helper and shows the buttons only when the item is the
 * logged-in user's job. Each tap handler builds the next status and a matching event, then passes
 * both to handleJobStatusButtonClick. That method updates the item, redraws the buttons and posts
 * the event on the default EventBus. Most tap handlers read the item directly, so the item and the
 * helper must both exist before any button can be tapped.
 */
package com.wellatec.myjobs.jobdetail.mapview.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.events.jobstatus.JobCompletedEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobContinuedEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobRestartedEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobStartedEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobStatusChangeEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobSuspendedEvent;
import com.wellatec.myjobs.jobdetail.JobStatusButtonListener;
import com.wellatec.myjobs.jobdetail.jobstatus.helper.JobStatusButtonLayoutHelper;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusCompleted;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusStarted;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusSuspended;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;
import com.wellatec.myjobs.jobdetail.util.JobStatusButtonHandler;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MapOverviewDetailFragment extends MapOverviewFragment implements JobStatusButtonListener {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Stays null until styleBottomButtonLayout runs; handleJobStatusButtonClick redraws the
     * buttons through it.
     */
    @Nullable
    private JobStatusButtonLayoutHelper mJobStateButtonLayoutHelper = null;
    /**
     * Its status is replaced in place on every button tap; a null item keeps the button row from
     * being shown.
     */
    @Nullable
    private JobDetailItem mJobDetailItem = null;

    public void setJobDetailItem(@Nullable JobDetailItem jobDetailItem) {
        mJobDetailItem = jobDetailItem;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The helper is looked up on every resume, so the screen name is reported again each time
        // the fragment comes back to the foreground.
        AnalyticsHelper analyticsHelper =
                ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());
        analyticsHelper.setScreenName("Job Item Map");
    }

    @Override
    protected void styleBottomButtonLayout(@NonNull View fragmentView) {
        LOG.trace("styleBottomButtonLayout() was called.");
        LinearLayout buttonLayout = fragmentView.findViewById(R.id.fragment_map_overview_bottom_button_layout);
        // Passing this fragment as the listener routes button taps back to the on*ButtonClicked
        // methods below.
        mJobStateButtonLayoutHelper = new JobStatusButtonLayoutHelper(buttonLayout, this);

        // Both a non-null item and ownership by the logged-in user are required; otherwise
        // visibility is left as the layout resource defines it and no buttons are drawn.
        if (isUserFromJobItemLoggedIn(mJobDetailItem)) {
            LOG.trace("Set bottom button layout VISIBLE");
            buttonLayout.setVisibility(View.VISIBLE);
            mJobStateButtonLayoutHelper.updateJobStatusButtons(mJobDetailItem.getJobStatus(), getActivity());
        } else {
            LOG.trace("Let bottom button layout GONE");
        }
    }

    @Override
    public void onJobStartButtonClicked() {
        // A tap on start is ignored unless the item exists and belongs to the logged-in user.
        if (isUserFromJobItemLoggedIn(mJobDetailItem)) {
            LOG.info("\nUSER ACTION \nStart work assignment button was selected in map overview.");
            handleJobStatusButtonClick(new JobStatusStarted(), new JobStartedEvent(mJobDetailItem.getId()));
        }
    }

    @Override
    public void onJobSuspendButtonClicked() {
        LOG.info("\nUSER ACTION \nSuspend work assignment button was selected in map overview.");
        handleJobStatusButtonClick(new JobStatusSuspended(), new JobSuspendedEvent(mJobDetailItem.getId()));
    }

    @Override
    public void onJobContinueButtonClicked() {
        LOG.info("\nUSER ACTION \nStart work assignment button was selected in map overview.");
        // Continuing reuses the started status but posts a JobContinuedEvent, so subscribers can
        // tell it apart from a first start or a restart.
        handleJobStatusButtonClick(new JobStatusStarted(), new JobContinuedEvent(mJobDetailItem.getId()));
    }

    @Override
    public void onJobCompleteButtonClicked() {
        LOG.info("\nUSER ACTION \nComplete work assignment button was selected in map overview.");
        // The shared completion handling runs first, with the parent fragment and the activity,
        // before the local status and buttons change.
        JobStatusButtonHandler.handleJobCompleteButtonClicked(mJobDetailItem.getId(), getParentFragment(), getActivity());
        final JobStatusCompleted newJobState = new JobStatusCompleted();
        // This reads the current status before handleJobStatusButtonClick replaces it, so the
        // completed status keeps the same logged-in-user flag as the one it replaces.
        newJobState.setLoggedInUsersJob(mJobDetailItem.getJobStatus().isLoggedInUsersJob());

        LOG.trace("The Job with the id: " + mJobDetailItem.getId() + " was set to complete");
        handleJobStatusButtonClick(newJobState, new JobCompletedEvent(mJobDetailItem.getId()));
    }

    @Override
    public void onJobRestartButtonClicked() {
        LOG.info("\nUSER ACTION \nRestart work assignment button was selected in map overview.");
        // Like continue, a restart moves back to the started status and differs only in the event
        // it posts.
        handleJobStatusButtonClick(new JobStatusStarted(), new JobRestartedEvent(mJobDetailItem.getId()));
    }

    @Override
    public String getSourceViewName() {
        return "job_item";
    }

    /**
     * The item is updated before the buttons are redrawn and before the event is posted, so
     * subscribers that read the same item already see the new status.
     */
    private void handleJobStatusButtonClick(@NonNull final JobStatusBase newJobState, @NonNull final JobStatusChangeEvent event) {
        LOG.trace("Handle job status button called with " + newJobState.getStateDescription() + ". Updating buttons and sending event.");
        mJobDetailItem.setJobStatus(newJobState);
        mJobStateButtonLayoutHelper.updateJobStatusButtons(newJobState, getActivity());
        EventBus.getDefault().post(event);
    }

    private static boolean isUserFromJobItemLoggedIn(@Nullable JobDetailItem jobDetailItem) {
        // The null check runs first and short-circuits, so a missing item gives false instead of
        // reading its status.
        return (jobDetailItem != null) && (jobDetailItem.getJobStatus().isLoggedInUsersJob());
    }
}
