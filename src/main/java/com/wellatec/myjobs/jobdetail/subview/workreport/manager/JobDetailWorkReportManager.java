/*
 * Connects the work report view to a provider that is looked up through ClassManager. The view
 * talks to it through EventBus events, and the provider reports back through an observer that
 * wraps this manager. initialize() must run first, because it gives the provider the job id. A
 * fetch event then makes the provider load the report, and the observer's callback turns the
 * result into an update event. A save event passes the edited item to the provider, and completion
 * or failure comes back as a save-completed or save-failed event.
 */
package com.wellatec.myjobs.jobdetail.subview.workreport.manager;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport.JobDetailWorkReportFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport.JobDetailWorkReportSaveCompletedEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport.JobDetailWorkReportSaveDataEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport.JobDetailWorkReportSaveFailedEvent;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.workreport.JobDetailWorkReportUpdateEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailWorkReportProviderInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.subview.workreport.provider.JobDetailWorkReportProvider;
import com.wellatec.myjobs.jobdetail.subview.workreport.uimodel.JobDetailWorkReportItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager class for the work report view. This class should be the connection between View and Provider.
 * Fetch data event and provider error messages are handled here.
 */
public class JobDetailWorkReportManager extends ManagerBase<UiItemBase> {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Combined string id that is handed unchanged to the provider in initialize(); the provider
     * splits it into job and work assignment ids.
     */
    private String mId = null;

    private JobDetailWorkReportProvider mJobDetailWorkReportProvider = null;

    private JobDetailWorkReportManagerDataObserver mJobDetailWorkReportManagerDataObserver = null;

    private Context mContext = null;

    public JobDetailWorkReportManager(final String id, final Context context) {
        LOG.trace("JobDetailWorkReportManager was created");
        mId = id;
        mContext = context;

        // Which provider implementation is used depends on ClassManager's binding for the
        // interface, and the Android context is passed to its constructor.
        mJobDetailWorkReportProvider = ClassManager.createInstanceForInterface(
                JobDetailWorkReportProvider.class,
                context);
        // One observer is kept for the manager's whole life and reused for every fetch and save
        // call, so all provider callbacks end in this instance.
        mJobDetailWorkReportManagerDataObserver = new JobDetailWorkReportManagerDataObserver(this);
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        try {
            // Must succeed before any fetch or save event is handled, since the provider needs the
            // parsed ids and its strategy maps from this call.
            mJobDetailWorkReportProvider.initialize(mId);

        } catch (final JobDetailWorkReportProviderInitializeException e) {
            LOG.error(e.getMessage());

            // A bad id is not rethrown as ManagerInitializeException; it is reported to the view
            // through the same events as any other provider error.
            onError(e);
        }
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        LOG.trace("Manager should be uninitialized");
    }

    @Override
    public void onUpdateListData(final List<UiItemBase> data) {
        // Empty implementation by intention
    }

    @Override
    public void onUpdateSingleData(final UiItemBase uiItemBase) {
        // The cast assumes the provider only ever delivers a JobDetailWorkReportItem; any other
        // UiItemBase subtype would throw ClassCastException here.
        final JobDetailWorkReportItem jobDetailWorkReportItem = (JobDetailWorkReportItem) uiItemBase;

        /**
         * Notify the View that the data was loaded.
         */
        EventBus.getDefault().post(new JobDetailWorkReportUpdateEvent(jobDetailWorkReportItem));
    }

    /**
     * Called for every provider error, including failures from initialize() and fetch, not only
     * from saving. In each case it posts the save-failed event first and then a generic ErrorEvent
     * that carries the exception.
     */
    @Override
    public void onError(final ProviderBaseException e) {
        LOG.error("onError() was called with Exception " + e.getMessage());
        /**
         * Notify the View that the data was not saved successfully.
         */
        EventBus.getDefault().post(new JobDetailWorkReportSaveFailedEvent());
        EventBus.getDefault().post(new ErrorEvent(e));
    }

    @Override
    public void saveData(final UiItemBase uiItemBase) {
        // Empty implementation by intention, saving is triggered by the save data event.
    }

    /**
     * Reached through the observer once the provider has processed every element of a save
     * request, after being posted to the main thread.
     */
    public void onSaveCompleted() {
        /**
         * Notify the View that the data was saved successfully.
         */
        EventBus.getDefault().post(new JobDetailWorkReportSaveCompletedEvent());
    }

    /**
     * Main Events
     */

    @SuppressWarnings("unused")
    @Subscribe
    public void onMessageEvent(final JobDetailWorkReportFetchDataEvent event) {
        /**
         * Start to fetch the data.
         */
        mJobDetailWorkReportProvider.fetchData(mJobDetailWorkReportManagerDataObserver);
    }

    /**
     * Passes the item carried by the event straight to the provider; the provider does the work on
     * its own thread, so this returns at once.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onMessageEvent(final JobDetailWorkReportSaveDataEvent event) {
        /**
         * Start to save the data.
         */
        mJobDetailWorkReportProvider.saveData(event.getJobDetailWorkReportItem(),
                mJobDetailWorkReportManagerDataObserver);
    }
}
