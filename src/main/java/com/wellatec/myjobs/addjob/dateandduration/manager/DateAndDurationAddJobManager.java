/*
 * Coordinates the date-and-duration step of adding a job: it holds the job id, starts a provider
 * created through ClassManager, and forwards reads and saves to it. Results come back through a
 * DateAndDurationAddJobManagerObserver, which calls this manager's onUpdateSingleData,
 * onUpdateListData or onError. The two update callbacks fan out to every registered
 * ManagerListener, while errors are posted as an ErrorEvent on the default EventBus. setJobId must
 * run before initialize, because the provider converts that id during initialization, and
 * fetchData, saveData and getInitialDate rely on that initialization.
 */
package com.wellatec.myjobs.addjob.dateandduration.manager;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.addjob.dateandduration.exception.DateAndDurationProviderInitializeException;
import com.wellatec.myjobs.addjob.dateandduration.provider.DateAndDurationAddJobProvider;
import com.wellatec.myjobs.addjob.dateandduration.uiitem.DateAndDurationItem;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider.JdSyncJobNotFoundException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.manager.ManagerListener;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateAndDurationAddJobManager extends ManagerBase<DateAndDurationItem> {


    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Context mContext = null;
    private DateAndDurationAddJobManagerObserver mDataObserver = null;
    private boolean mIsInitialized = false;
    private String mJobId = null;
    private DateAndDurationAddJobProvider mProvider = null;


    /**
     * Builds one provider and one observer per manager; the observer keeps a reference back to
     * this manager so provider callbacks land here. The inherited mEventBusRegistrationEnabled
     * flag is cleared, and this class itself only posts to the EventBus.
     */
    public DateAndDurationAddJobManager(Context context) {
        super();
        mContext = context;
        mProvider = ClassManager.createInstanceForInterface(DateAndDurationAddJobProvider.class);
        mDataObserver = new DateAndDurationAddJobManagerObserver(this);
        mEventBusRegistrationEnabled = false;
    }


    @Override
    public void initialize() throws ManagerInitializeException {

        // The flag is set before the provider call, so even when the provider throws, the manager
        // counts as initialized. A later initialize then does nothing until unInitialize clears
        // the flag.
        if (!mIsInitialized) {
            mIsInitialized = true;
            try {
                // The provider converts mJobId here, so it has to be set beforehand.
                mProvider.initialize(mJobId);

            } catch (DateAndDurationProviderInitializeException eAssignmentSubViewProviderInitializeException) {
                // The failure is not rethrown: it is logged and turned into an ErrorEvent through
                // onError, so callers of initialize see no exception.
                LOG.error(eAssignmentSubViewProviderInitializeException.getMessage());
                onError(eAssignmentSubViewProviderInitializeException);
            }

        }
    }


    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        // Only the manager's flag is reset; the provider's own state is left as it was.
        mIsInitialized = false;
    }







    @Override
    public void onUpdateSingleData(UiItemBase data) {

        LOG.trace("onUpdateSingleData() was called with the item: " + data.toString());

        // The cast assumes every single-data update is a DateAndDurationItem; any other UiItemBase
        // subtype fails here with ClassCastException.
        for (ManagerListener<DateAndDurationItem> managerListener : mManagerListenerList) {
            managerListener.onUpdateSingleData((DateAndDurationItem) data);
        }
    }


    @Override
    public void onUpdateListData(List<DateAndDurationItem> dataList) {
        for (ManagerListener<DateAndDurationItem> managerListener : mManagerListenerList) {
            managerListener.onUpdateListData(dataList);
        }
    }


    @Override
    public void onError(ProviderBaseException exception) {
        LOG.trace("onError() was called with Exceptions " + exception.getMessage() );

        // Errors do not reach the ManagerListeners; they leave this manager only as this EventBus
        // post.
        ErrorEvent errorEvent = new ErrorEvent(exception);
        EventBus.getDefault().post(errorEvent);
    }



    @Override
    public void saveData(DateAndDurationItem dateAndDurationItem) {
        LOG.trace("DateAndDurationAddJobSaveDataEvent was received by DateAndDurationAddJobManager");

        // Nothing is returned here; any error or update is reported through mDataObserver.
        mProvider.saveDate(dateAndDurationItem,mDataObserver);

    }


    public String getJobId() {
        return mJobId;
    }


    public void setJobId(String jobId) {
        mJobId = jobId;
    }



    public void fetchData()
    {
        LOG.debug("Event for fetching data in detail view was received");
        // The loaded item arrives through the observer's onUpdateSingleData, or through onError if
        // the job is missing, rather than as a return value.
        mProvider.fetchData(mDataObserver);
    }


    public DateAndDurationItem getInitialDate() throws JdSyncJobNotFoundException {

        // Unlike fetchData, this is a direct call: a missing job surfaces as a thrown
        // JdSyncJobNotFoundException instead of an ErrorEvent.
        DateAndDurationItem dateAndDurationItem = mProvider.getInitialDate();
        return dateAndDurationItem;
    }

}
