/*
 * Sits between the additional-instructions screen and its provider for one job. The constructor
 * creates the provider and a data observer, `initialize` binds the provider to the job id once,
 * and `fetchData` and `saveData` hand the observer to the provider. The observer calls back into
 * `onUpdateListData`, `onUpdateSingleData` and `onError`, which pass data on to every registered
 * listener or post errors on the default EventBus. `initialize` must run before fetching or
 * saving, and `unInitialize` drops the provider, job id, observer and context.
 */
package com.wellatec.myjobs.jobdetail.subview.additionalinstructions.manager;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailSubViewAdditionalInstructionsProviderInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.manager.ManagerListener;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.provider.JobDetailSubViewAdditionalInstructionsProvider;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.uimodel.JobDetailAdditionalInstructionsItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdditionalInstructionsManager extends ManagerBase<JobDetailAdditionalInstructionsItem> {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Obtained from ClassManager for the interface, so the concrete provider class is chosen there
     * rather than here.
     */
    private JobDetailSubViewAdditionalInstructionsProvider mProvider = null;

    /**
     * Passed to the provider on each fetch and save so that results and errors come back into this
     * manager.
     */
    private AdditionalInstructionsManagerDataObserver mDataObserver = null;

    private String mJobId = null;

    /**
     * Guards `initialize` so the provider is bound to the job only once per
     * initialize/unInitialize cycle.
     */
    private boolean mIsInitialized = false;

    private Context mContext = null;

    public AdditionalInstructionsManager(String jobId, Context appContext) {
        LOG.trace("AdditionalInstructionsManager was created");

        mContext = appContext;
        mJobId = jobId;

        // Create provider
        mProvider = ClassManager.createInstanceForInterface(JobDetailSubViewAdditionalInstructionsProvider.class);
        mDataObserver = new AdditionalInstructionsManagerDataObserver(this);

        mEventBusRegistrationEnabled = false;
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        // The flag is set before the provider call, so even when binding fails a later call
        // returns early and does not retry.
        if (!mIsInitialized) {
            mIsInitialized = true;
        } else {
            return;
        }

        try {
            mProvider.initialize(mJobId);
        } catch (JobDetailSubViewAdditionalInstructionsProviderInitializeException e) {
            LOG.error(e.getMessage());
            onError(e);
        }

    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        LOG.trace("Manager should be uninitialized");
        mIsInitialized = false;

        mProvider = null;
        mJobId = null;
        mDataObserver = null;
        mContext = null;
    }

    @Override
    public void onUpdateSingleData(UiItemBase item) {
        LOG.trace("onUpdateSingleData() was called with the item: " + item.toString());

        for (ManagerListener<JobDetailAdditionalInstructionsItem> listener : mManagerListenerList) {
            // The cast throws ClassCastException if the provider reports any other UiItemBase
            // type, and a null item fails earlier on `toString` in the log line.
            listener.onUpdateSingleData((JobDetailAdditionalInstructionsItem) item);
        }
    }

    @Override
    public void onUpdateListData(List<JobDetailAdditionalInstructionsItem> items) {

        LOG.trace("onUpdateListData() was called");

        // send list to all active listeners
        for (ManagerListener<JobDetailAdditionalInstructionsItem> listener : mManagerListenerList) {
            // The same list instance goes to every listener; the default provider always sends a
            // one-element list.
            listener.onUpdateListData(items);
        }

    }

    @Override
    public void onError(ProviderBaseException exc) {
        LOG.error("onError() was called with Exception " + exc.getMessage());
        ErrorEvent evt = new ErrorEvent(exc);
        // Errors go to the default EventBus instead of to the manager listeners, so listeners only
        // ever receive data.
        EventBus.getDefault().post(evt);
    }

    @Override
    public void saveData(JobDetailAdditionalInstructionsItem item) {
        LOG.trace("SaveData was called");
        // The result arrives through the observer; with the default provider that is the saved
        // item echoed back in a one-element list.
        mProvider.saveData(item, mDataObserver);
    }

    public void fetchData() {
        LOG.debug("Event for fetching data in detail view was received");
        mProvider.fetchData(mDataObserver);
    }
}
