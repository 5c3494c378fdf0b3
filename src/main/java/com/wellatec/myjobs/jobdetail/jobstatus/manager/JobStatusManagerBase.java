/*
 * Turns job status events from the EventBus into provider calls, and turns provider results back
 * into events. Each job status event handler builds a status object and hands it, together with
 * the shared data observer, to the provider's update method; a fetch event asks the provider for
 * the current status through the same observer. The observer calls back into onUpdateJobStatus,
 * which posts a JobStatusProviderUpdateJobStatusEvent, or into onError, which logs and posts an
 * ErrorEvent. The provider receives the job detail id only in initialize, and the default
 * provider's lookups use the helper and ids set during that call.
 */
package com.wellatec.myjobs.jobdetail.jobstatus.manager;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobCompletedEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobContinuedEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobRestartedEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobStartedEvent;
import com.wellatec.myjobs.common.events.jobstatus.JobSuspendedEvent;
import com.wellatec.myjobs.common.events.provider.jobstatus.JobStatusProviderFetchJobStatusEvent;
import com.wellatec.myjobs.common.events.provider.jobstatus.JobStatusProviderUpdateJobStatusEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.jobstatus.JobStatusProviderInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.jobstatus.provider.JobStatusProvider;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusCompleted;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusStarted;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusSuspended;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager implementation for the Job Status module of the MyJobs App
 *
 * @param <T> UI item type handled by this manager
 */

public abstract class JobStatusManagerBase<T extends UiItemBase> extends ManagerBase<T> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Provider resolved by ClassManager for the JobStatusProvider interface; every status read and
     * write of this manager goes through it.
     */
    protected JobStatusProvider mJobStatusProvider = null;
    /**
     * One observer shared by every provider call, routing provider results and errors back into
     * this manager.
     */
    protected JobStatusManagerBaseDataObserver mJobStatusManagerBaseDataObserver = null;

    protected Context mContext = null;

    /**
     * Unique identifier for Job Detail
     */
    protected String mId;

    /**
     * AbstractConstructor
     *
     * @param id      unique id
     * @param context context
     */
    public JobStatusManagerBase(String id, Context context) {
        mId = id;
        mContext = context;
        // The provider is resolved once per manager using the context; its initialization with the
        // id happens later, in initialize().
        mJobStatusProvider = ClassManager.createInstanceForInterface(
                JobStatusProvider.class, mContext);
        // The observer holds a reference to this manager, so provider callbacks reach the
        // overridable onUpdateJobStatus and onError.
        mJobStatusManagerBaseDataObserver = new JobStatusManagerBaseDataObserver(this);
    }

    //************************************************************************************************
    // Public methods
    //************************************************************************************************

    @Override
    public void initialize() throws ManagerInitializeException {

        // Failure is reported twice: as an ErrorEvent through onError and as a
        // ManagerInitializeException to the caller, which carries only the original message, not
        // the cause.
        try {
            mJobStatusProvider.initialize(mId);
        } catch (JobStatusProviderInitializeException e) {
            String debugMessage = e.getMessage();
            LOG.error(debugMessage);
            onError(e);
            throw new ManagerInitializeException(
                    "Initialization of JobStatusManagerBase failed: " + e.getMessage());
        }
    }

    /**
     * Called by the data observer once the provider has stored or loaded a status; wraps it in an
     * event and posts it on the default EventBus.
     */
    public void onUpdateJobStatus(com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase
                                          jobStatus) {
        JobStatusProviderUpdateJobStatusEvent jobStatusProviderUpdateJobStatusEvent =
                new JobStatusProviderUpdateJobStatusEvent(jobStatus);
        EventBus.getDefault().post(jobStatusProviderUpdateJobStatusEvent);
    }

    @Override
    public void onError(ProviderBaseException providerBaseException) {
        // Shared error path for initialization failures and provider callbacks: logs the message,
        // then posts an ErrorEvent wrapping the exception on the default EventBus.
        LOG.error(providerBaseException.getMessage());
        EventBus.getDefault().post(new ErrorEvent(providerBaseException));
    }

    //************************************************************************************************
    // Event Handling
    //************************************************************************************************

    /**
     * Handles  JobStartedEvent
     *
     * @param jobStartedEvent JobStartedEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobStartedEvent jobStartedEvent) {
        // ThreadMode.POSTING runs this handler on the thread that posted the event, so the
        // provider update happens inside that post call.
        com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase
                jobStatusStarted =
                new JobStatusStarted();
        updateJobStatus(jobStatusStarted);
    }

    /**
     * Handles  JobCompletedEvent
     *
     * @param jobCompletedEvent JobCompletedEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobCompletedEvent jobCompletedEvent) {
        // Completion maps to JobStatusCompleted; the rest of the flow matches the start handler.
        com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase
                jobStatusCompleted =
                new JobStatusCompleted();
        updateJobStatus(jobStatusCompleted);
    }

    /**
     * Handles  JobRestartedEvent
     *
     * @param myJobsApiJobRestartedEvent JobRestartedEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobRestartedEvent myJobsApiJobRestartedEvent) {
        // A restart is stored as JobStatusStarted, the same status as a fresh start.
        com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase
                jobStatusStarted =
                new JobStatusStarted();
        updateJobStatus(jobStatusStarted);
    }

    /**
     * Handles  JobContinuedEvent
     *
     * @param myJobsApiJobContinuedEvent JobContinuedEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobContinuedEvent myJobsApiJobContinuedEvent) {
        // Continuing a suspended job also maps back to JobStatusStarted.
        com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase
                jobStatusStarted =
                new JobStatusStarted();
        updateJobStatus(jobStatusStarted);
    }

    /**
     * Handles  JobSuspendedEvent
     *
     * @param jobSuspendedEvent JobSuspendedEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobSuspendedEvent jobSuspendedEvent) {
        // Suspension maps to JobStatusSuspended.
        com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase
                jobStatusSuspend =
                new JobStatusSuspended();
        updateJobStatus(jobStatusSuspend);
    }

    /**
     * JobStatusProviderFetchJobStatusEvent
     *
     * @param jobStatusProviderFetchJobStatusEvent JobStatusProviderFetchJobStatusEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(JobStatusProviderFetchJobStatusEvent
                                       jobStatusProviderFetchJobStatusEvent) {
        // A read rather than a write: the provider delivers the current status through the
        // observer, so it reaches subscribers as the same update event a change produces.
        mJobStatusProvider.fetchJobStatus(mJobStatusManagerBaseDataObserver);
    }

    private void updateJobStatus(com.wellatec.myjobs.jobdetail.jobstatus.strategy
                                         .status.JobStatusBase jobStatusBase) {
        // Single point where status changes reach the provider; with the default provider the
        // observer is called before this method returns.
        mJobStatusProvider.updateJobStatusInProvider(jobStatusBase,
                mJobStatusManagerBaseDataObserver);
    }
}
