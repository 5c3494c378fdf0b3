/*
 * Bridges a JobDetailProvider and the default EventBus for one job id. The constructor gets the
 * provider from ClassManager and wraps this manager in a JobDetailManagerDataObserver, and
 * initialize() then sets up the provider with the same id. When a JobDetailProviderFetchDataEvent
 * arrives, the provider is asked for the item and answers through the observer. The observer calls
 * back into this manager, which reposts the item as a JobDetailUpdateEvent and any provider
 * failure as an ErrorEvent.
 */
package com.wellatec.myjobs.jobdetail.manager;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.provider.jobdetail.JobDetailProviderFetchDataEvent;
import com.wellatec.myjobs.common.events.provider.jobdetail.JobDetailUpdateEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.JobDetailProviderInitializeException;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.jobstatus.manager.JobStatusManagerBase;
import com.wellatec.myjobs.jobdetail.provider.JobDetailProvider;
import com.wellatec.myjobs.jobdetail.uimodel.JobDetailItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobDetailManager extends JobStatusManagerBase<JobDetailItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private JobDetailProvider mJobDetailProvider = null;
    private JobDetailManagerDataObserver mJobDetailManagerDataObserver = null;
    /**
     * Also handed to the superclass constructor; kept here because provider initialization needs
     * it.
     */
    private String mId = null;

    public JobDetailManager(final String id, final Context context) {
        super(id, context);
        LOG.trace("JobDetailManager was created");

        mJobDetailProvider = ClassManager.createInstanceForInterface(JobDetailProvider.class, context);
        mId = id;
        // The observer holds a reference back to this manager, so provider callbacks land in the
        // overridden methods below.
        mJobDetailManagerDataObserver = new JobDetailManagerDataObserver(this);
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        // The superclass is initialized before the provider, so any superclass failure propagates
        // before the provider is touched.
        super.initialize();

        // A provider initialization failure is not rethrown; it is logged and posted as an
        // ErrorEvent, so initialize() still returns normally.
        try {
            mJobDetailProvider.initialize(mId);
        } catch (final JobDetailProviderInitializeException e) {
            LOG.error(e.getMessage());
            onError(e);
        }
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        LOG.trace("Manager should be uninitialized");
    }

    @Override
    public void onUpdateSingleData(final UiItemBase uiItem) {
        // The cast accepts only JobDetailItem instances; any other UiItemBase subtype makes it
        // throw ClassCastException.
        final JobDetailUpdateEvent event = new JobDetailUpdateEvent((JobDetailItem) uiItem);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onUpdateListData(final List<JobDetailItem> updateList) {

    }

    @Override
    public void saveData(final JobDetailItem dataToStore) {

    }

    @Override
    public void onError(final ProviderBaseException pException) {
        LOG.error("onError() was called with Exception " + pException.getMessage());

        final ErrorEvent event = new ErrorEvent(pException);
        EventBus.getDefault().post(event);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessageEvent(final JobDetailProviderFetchDataEvent event) {
        LOG.debug("Event for fetching data in detail view was received");

        // The result comes back asynchronously through the observer, ending in onUpdateSingleData
        // or onError.
        mJobDetailProvider.fetchJobDetailItem(mJobDetailManagerDataObserver);
    }


}
