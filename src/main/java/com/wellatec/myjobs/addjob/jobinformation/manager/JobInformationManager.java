/*
 * Drives the job information view. fetchData converts the stored string job id into a
 * JobIdentifier and asks the provider to fetch items for its job id, handing over the observer
 * created in the constructor. Provider results come back through that observer into
 * onUpdateListData, which passes the list to the listener. onItemSelected takes a sub-view
 * configuration from the provider and asks the listener to open a selection list fragment for it.
 * The listener is dereferenced without a null check, so it must be set before results arrive or an
 * item is selected. Conversion and empty-list failures are posted as ErrorEvents on the default
 * EventBus instead of being thrown.
 */
package com.wellatec.myjobs.addjob.jobinformation.manager;

import com.wellatec.myjobs.addjob.jobinformation.exception.JobInformationManagerEmptyConfigurationListException;
import com.wellatec.myjobs.addjob.jobinformation.exception.JobInformationManagerIdConversionException;
import com.wellatec.myjobs.addjob.jobinformation.povider.JobInformationProvider;
import com.wellatec.myjobs.addjob.jobinformation.ui.JobInformationListener;
import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.selection.SelectionProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobInformationManager extends ManagerBase<DoubleTextContentItem> {

    private final static Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Set once in the constructor; supplies both the fetched items and the configuration list read
     * by onItemSelected.
     */
    private JobInformationProvider mProvider = null;

    private JobInformationListener mJobInformationListener = null;

    /**
     * One observer is reused for every fetch; it relays provider callbacks back into this manager.
     */
    private JobInformationManagerDataObserver mObserver;

    /**
     * Guards initialize so repeated calls reach the provider only once until unInitialize clears
     * it.
     */
    private boolean mIsInitialized = false;

    /**
     * String form of the job id: parsed by CommonIdConversionUtil in fetchData, but passed
     * unparsed to the listener in onItemSelected.
     */
    private String mJobId = null;

    public JobInformationManager(JobInformationProvider provider) {
        mProvider = provider;
        mEventBusRegistrationEnabled = false;
        mObserver = new JobInformationManagerDataObserver(this);
    }

    public JobInformationListener getJobInformationListener() {
        return mJobInformationListener;
    }

    public void setJobInformationListener(final JobInformationListener jobInformationListener) {
        mJobInformationListener = jobInformationListener;
    }

    public String getJobId() {
        return mJobId;
    }

    public void setJobId(final String jobId) {
        mJobId = jobId;
    }

    @SuppressWarnings("unused")
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        if (!mIsInitialized) {
            try {
                mIsInitialized = true;
                mProvider.initialize();
            } catch (SelectionProviderInitializeException e) {
                LOG.error(e.getMessage());
                throw new ManagerInitializeException("Initialization of the "
                        + this.getClass().getName()
                        + " failed", e);
            }
            LOG.trace("JobInformationManager has been initialized successfully");
        } else {
            LOG.debug(this.getClass().getSimpleName() + " has been already initialized");
        }
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        mIsInitialized = false;
        LOG.debug(this.getClass().getSimpleName() + " has been uninitialized.");
    }

    @Override
    public void onUpdateSingleData(UiItemBase item) {
        // We don't need it within this manager we only update the list
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpdateListData(List<DoubleTextContentItem> itemList) {
        LOG.debug("Updating items with count " + itemList);
        // Reached through mObserver; the provider's list is handed to the listener as it is.
        mJobInformationListener.onUpdateItemsWithList(itemList);
    }

    @Override
    public void saveData(DoubleTextContentItem singleData) {
        // We don't save any data for single item here
        throw new UnsupportedOperationException();
    }

    @Override
    public void onError(ProviderBaseException exception) {
        // Errors from the provider are ignored
    }

    /**
     * position indexes the provider's configuration list. Only the empty case is handled; with
     * three entries, position 3 throws IndexOutOfBoundsException from List.get.
     */
    public void onItemSelected(int position) {
        List<InitialAddJobSubViewConfiguration> list = mProvider.getSubViewConfigurationList();

        if (list.isEmpty()) {
            JobInformationManagerEmptyConfigurationListException jobInformationManagerEmptyConfigurationListException
                    = new JobInformationManagerEmptyConfigurationListException("Configuration list is empty - no item " +
                    "could be selected");
            LOG.error("Configuration list is empty - no item could be selected",
                    jobInformationManagerEmptyConfigurationListException);
            // The error reaches any EventBus subscriber, and the early return keeps the listener
            // from being called.
            EventBus.getDefault().post(new ErrorEvent(jobInformationManagerEmptyConfigurationListException));
            return;
        }

        mJobInformationListener.onCreateAddJobSelectionListFragment(mJobId, list.get(position));
    }

    public void fetchData() {
        try {
            // The string id is converted into a JobIdentifier; only its job id goes to the
            // provider, with mObserver receiving the results.
            JobIdentifier joWorkAssignmentIds = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(mJobId);
            mProvider.fetchItems(joWorkAssignmentIds.getJobId(), mObserver);
        } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException exception) {
            String message = "Id conversion in the " +
                    this.getClass().getSimpleName() +
                    " failed because of " + exception;
            JobInformationManagerIdConversionException jobInformationManagerIdConversionException =
                    new JobInformationManagerIdConversionException(message, exception);
            LOG.error(message, jobInformationManagerIdConversionException);
            EventBus.getDefault().post(new ErrorEvent(jobInformationManagerIdConversionException));
        }
    }
}
