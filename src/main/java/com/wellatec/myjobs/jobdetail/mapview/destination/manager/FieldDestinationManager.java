package com.wellatec.myjobs.jobdetail.mapview.destination.manager;

import android.content.Context;

import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.mapoverview.FieldDestinationProviderInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.jobdetail.mapview.destination.provider.FieldDestinationProvider;
import com.wellatec.myjobs.jobdetail.mapview.destination.ui.FieldDestinationListListener;
import com.wellatec.myjobs.jobdetail.mapview.destination.uimodel.FieldDestinationItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class extends {@link ManagerBase} which is of the type <T> {@link FieldDestinationItem}.
 * Type <T> just gives some constraints to the {@link ManagerBase} class which need to be implemented.
 * The manager has accesses to the {@link FieldDestinationProvider} in order to fetch the data required
 * by the view.
 */
public class FieldDestinationManager extends ManagerBase<FieldDestinationItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    // This member variable represents the jobId which is used in case of retrieving data for the
    // destination list.
    private String mJobId = null;

    private Context mContext = null;
    private FieldDestinationProvider mFieldDestinationProvider = null;
    private FieldDestinationListListener mFieldDestinationListListener = null;
    private FieldDestinationManagerDataObserver mFieldDestinationManagerDataObserver = null;
    private boolean mIsInitialized = false;

    public FieldDestinationManager(final FieldDestinationProvider fieldDestinationProvider, final String jobId,
            final Context context) {

        this.mFieldDestinationProvider = fieldDestinationProvider;
        this.mJobId = jobId;
        this.mFieldDestinationManagerDataObserver = new FieldDestinationManagerDataObserver(this);
        this.mContext = context;

        // This manager does not register itself with the EventBus.
        mEventBusRegistrationEnabled = false;

    }

    @Override
    public void initialize() throws ManagerInitializeException {

        if (!mIsInitialized) {

            try {
                mIsInitialized = true;
                mFieldDestinationProvider.initialize(mJobId);
            }
            catch (FieldDestinationProviderInitializeException e) {
                LOG.error(e.getMessage());
                // Provider initialize failures are not thrown to the caller; they are posted as an
                // ErrorEvent.
                onError(e);
            }
        }
        else {
            LOG.debug(this.getClass().getSimpleName() + " has already been initialized");
        }
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {

        // Only clears the flag; the provider is not shut down.
        mIsInitialized = false;
        LOG.trace("Manager should be uninitialized");
    }

    @Override
    public void onUpdateSingleData(UiItemBase uiItemBase) {
        // This manager handles list updates only.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpdateListData(List<FieldDestinationItem> fieldDestinationItems) {

        LOG.trace("onUpdateListData() was called");
        // Throws a NullPointerException if data arrives before setListener has been called.
        mFieldDestinationListListener.onUpdateData(fieldDestinationItems);
    }

    @Override
    public void onError(final ProviderBaseException exception) {

        LOG.error("onError() was called with Exception " + exception.getMessage());

        ErrorEvent errorEvent = new ErrorEvent(exception);
        EventBus.getDefault().post(errorEvent);
    }

    @Override
    public void saveData(FieldDestinationItem uiItemType) {

        // Saving is not supported for destinations.
        throw new UnsupportedOperationException();
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * This function can be used to trigger the "fetch data" and to pass the data observer {@link FieldDestinationManagerDataObserver}
     * to the {@link FieldDestinationProvider}.
     */
    public void fetchData() {
        // Gives the observer to the provider, so the results come back asynchronously through
        // onUpdateListData or onError.
        mFieldDestinationProvider.fetchData(mFieldDestinationManagerDataObserver);
    }

    public void setListener(final FieldDestinationListListener listener) {
        this.mFieldDestinationListListener = listener;
    }

    public FieldDestinationListListener getListener() {
        return mFieldDestinationListListener;
    }

    public String getJobId() {
        return mJobId;
    }
}
