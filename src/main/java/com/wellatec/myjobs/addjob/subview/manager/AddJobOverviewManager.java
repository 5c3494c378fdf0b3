package com.wellatec.myjobs.addjob.subview.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.addjob.subview.exception.AddJobOverviewProviderNotInitializedException;
import com.wellatec.myjobs.addjob.subview.provider.AddJobOverviewProvider;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.addjob.AddJobOverViewProviderInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.manager.ManagerListener;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager for the add job overview view
 *
 */
public class AddJobOverviewManager extends ManagerBase<JobDetailItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private AddJobOverviewManagerDataObserver mDataObserver = null;

    private boolean mIsInitialized = false;

    private String mJobId = null;

    private AddJobOverviewProvider mProvider = null;

    public AddJobOverviewManager(@NonNull String jobId, Context context) {
        super();
        mJobId = jobId;
        LOG.debug("AddJobOverviewManager was created for jobId=" + mJobId);
        // The provider implementation is resolved at runtime for the interface, so the concrete
        // type depends on the ClassManager setup.
        mProvider = ClassManager.createInstanceForInterface(AddJobOverviewProvider.class, context);
        // The observer holds a reference back to this manager and routes provider callbacks into
        // the listener methods below.
        mDataObserver = new AddJobOverviewManagerDataObserver(this);
        // Set after super(), so this manager is never registered on the event bus by the base
        // class.
        mEventBusRegistrationEnabled = false;
    }

    /**
     * Initialize the manager. Initializes the provider and sets up the default values of the job.
     *
     * @throws ManagerInitializeException is an extended exception of
     *                                    {@link com.wellatec.myjobs.common.exceptions.base.BaseException}.
     *                                    May be thrown when the initialization of the provider fails
     */
    @Override
    public void initialize() throws ManagerInitializeException {
        if (!mIsInitialized) {
            try {
                // Set before the provider calls, so the flag stays true even if initialization
                // throws. A second call after a failure only logs and does not retry.
                mIsInitialized = true;

                mProvider.initialize(mJobId);

                // Add Job Specific behavior
                mProvider.setUpDefaultValuesForJob();

            } catch (AddJobOverViewProviderInitializeException | AddJobOverviewProviderNotInitializedException exception) {
                LOG.error(exception.getMessage());
                throw new ManagerInitializeException("Initialization of the " + getClass().getName() + " failed", exception);
            }
        } else {
            LOG.debug(getClass().getSimpleName() + " has already been initialized");
        }
    }

    /**
     * Uninitialize the manager.
     *
     * @throws ManagerUnInitializeException is an extended exception of
     *                                      {@link com.wellatec.myjobs.common.exceptions.base.BaseException}.
     */
    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        // Only the flag is reset. The provider is not uninitialized here, and the provider itself
        // also ignores repeated initialize calls.
        mIsInitialized = false;
    }

    /**
     * Callback method when a single data object was requested
     *
     * @param uiModel model object which was requested
     */
    @Override
    public void onUpdateSingleData(UiItemBase uiModel) {
        for (ManagerListener<JobDetailItem> listener : mManagerListenerList) {
            // The cast assumes the provider only delivers JobDetailItem instances. Any other
            // UiItemBase raises ClassCastException here.
            listener.onUpdateSingleData((JobDetailItem) uiModel);
        }
    }

    /**
     * Callback method when a list of data objects was requested
     *
     * @param uiModels model object list which was requested
     */
    @Override
    public void onUpdateListData(List<JobDetailItem> uiModels) {
        for (ManagerListener<JobDetailItem> listener : mManagerListenerList) {
            listener.onUpdateListData(uiModels);
        }
    }

    /**
     * Callback method when an error occurred
     *
     * @param exception A specific error object
     */
    @Override
    public void onError(ProviderBaseException exception) {
        LOG.error("onError() was called with Exception " + exception.getMessage());

        // Post the error through the event bus
        ErrorEvent event = new ErrorEvent(exception);
        // Errors go out as an ErrorEvent on the default EventBus, not to the manager listeners.
        EventBus.getDefault().post(event);
    }

    /**
     * Save the job of this manager as a new job. The given data object is not used.
     *
     * @param uiModel data object
     */
    @Override
    public void saveData(JobDetailItem uiModel) {
        // The job saved is the one chosen by the job id passed to initialize, not the argument.
        mProvider.saveJob();
    }

    public String getJobId() {
        return mJobId;
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    public void fetchData() {
        LOG.debug("Event for fetching data in detail view was received");

        // The data observer will call the onUpdateSingleData() inside of this class
        mProvider.fetchData(mDataObserver);
    }

}
