/*
 * Connects the initial add job screen to its provider. createNewJobId stores a new string job id.
 * fetchData converts that id and asks the provider for items, which come back through the data
 * observer into onUpdateListData and on to the listener. onItemSelected looks up a sub-view
 * configuration by position and hands it, with the job id, to the listener. Provider errors,
 * id-conversion failures and an empty configuration list are not thrown but posted as ErrorEvent
 * on the default EventBus.
 */
package com.wellatec.myjobs.addjob.manager;

import android.content.Context;

import com.wellatec.myjobs.addjob.manager.exception.InitialAddJobManagerEmptyConfigurationListException;
import com.wellatec.myjobs.addjob.manager.exception.InitialAddJobManagerIdConversionException;
import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.addjob.provider.InitialAddJobProvider;
import com.wellatec.myjobs.addjob.ui.InitialAddJobListener;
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

/**
 * This class performs data management on the initial add job screen
 * and controls listener reactions
 * <p/>
 */
public class InitialAddJobManager extends ManagerBase<DoubleTextContentItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Context mContext = null;
    /**
     * Null until setListener is called; onUpdateListData and onItemSelected call it without a null
     * check, so it must be set before data arrives or an item is picked.
     */
    private InitialAddJobListener mInitialAddJobListener = null;
    private boolean mIsInitialized = false;
    /**
     * Null until createNewJobId stores the provider's new id; fetchData converts it and
     * onItemSelected passes it to the listener.
     */
    private String mJobId = null;
    private InitialAddJobManagerDataObserver mObserver = null;
    private InitialAddJobProvider mProvider = null;

    /**
     * Constructor
     *
     * @param provider instance of provider
     * @param context  Context that is needed inside this class
     */
    public InitialAddJobManager(InitialAddJobProvider provider, Context context) {
        mContext = context;
        mProvider = provider;
        // We do not need to register to the event bus
        mEventBusRegistrationEnabled = false;

        // The observer keeps this manager, so provider callbacks come back into onUpdateListData
        // and onError; the same instance is handed to the provider on every fetch.
        mObserver = new InitialAddJobManagerDataObserver(this);
    }

    public InitialAddJobListener getListener() {
        return mInitialAddJobListener;
    }

    public void setListener(InitialAddJobListener listener) {
        mInitialAddJobListener = listener;
    }

    public void createNewJobId() {
        mJobId = mProvider.createNewJobId();
    }

    public String getJobId() {
        return mJobId;
    }

    /**
     * Only asks the provider to delete incomplete jobs; mJobId keeps its current value.
     */
    public void discardCurrentJob() {
        mProvider.deleteIncompleteJobs();
    }

    /**
     * @return true if Manager was already initialized, false otherwise
     */
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        if (mIsInitialized) {
            LOG.debug(getClass().getSimpleName() + " has already been initialized");
        } else {
            try {
                mIsInitialized = true;
                mProvider.initialize();
            } catch (SelectionProviderInitializeException e) {
                LOG.error(e.getMessage());
                throw new ManagerInitializeException("Initialization of the " +
                        getClass().getName() + " failed", e);
            }
            LOG.trace("InitialAddJobManager is now initialized");
        }
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        // Only clears the flag and does not call the provider, so the next initialize call
        // initializes the provider again.
        mIsInitialized = false;
        LOG.debug(getClass().getSimpleName() + " was uninitialized.");
    }

    @Override
    public void onUpdateSingleData(final UiItemBase data) {
        // The observer forwards single-item updates here, so such a provider callback ends in this
        // exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpdateListData(final List<DoubleTextContentItem> data) {
        LOG.debug("Updating Items with count " + data.size());
        mInitialAddJobListener.onUpdateItemsWithList(data);
    }

    @Override
    public void onError(ProviderBaseException exception) {
        // Provider errors are not rethrown; they are wrapped in an ErrorEvent and posted on the
        // default EventBus for its subscribers, although this manager does not register itself.
        LOG.error("onError() was called with Exception " + exception.getMessage());

        ErrorEvent newEvent = new ErrorEvent(exception);
        EventBus.getDefault().post(newEvent);
    }

    @Override
    public void saveData(final DoubleTextContentItem entry) {
        throw new UnsupportedOperationException();
    }

    public boolean isReadyToContinue() {
        return mProvider.isReadyToContinue();
    }

    public void onItemSelected(int position) {
        List<InitialAddJobSubViewConfiguration> initialAddJobSubViewConfigurationList =
                mProvider.getSubViewConfigurationList();

        // With no configurations nothing can be opened, so the error is posted and the method
        // returns before get(position) is reached; otherwise position must be a valid index into
        // this list.
        if (initialAddJobSubViewConfigurationList.isEmpty()) {
            InitialAddJobManagerEmptyConfigurationListException baseException = new
                    InitialAddJobManagerEmptyConfigurationListException(
                    "Configuration List is empty no item could be selected");
            LOG.error("Configuration List is empty no item could be selected", baseException);
            EventBus.getDefault().post(new ErrorEvent(baseException));
            return;
        }

        InitialAddJobSubViewConfiguration initialAddJobSubViewConfiguration =
                initialAddJobSubViewConfigurationList.get(position);

        mInitialAddJobListener.onCreateAddJobSelectionListFragment(mJobId,
                initialAddJobSubViewConfiguration);
    }

    /**
     * Fetches the items for the current job from the provider
     */
    public void fetchData() {
        try {
            // The string id from createNewJobId becomes a JobIdentifier, and only its job id goes
            // to the provider; the items come back through mObserver into onUpdateListData.
            JobIdentifier jobIdentifier = CommonIdConversionUtil.
                    getJobWorkAssignmentIdsFromStringId(mJobId);

            mProvider.fetchItems(jobIdentifier.getJobId(), mObserver);

            LOG.debug("Items for list in InitialAddJob View are fetched for job with id " +
                    jobIdentifier.getJobId());
        } catch (CommonIdConversionUtilInvalidLongValueException
                | CommonIdConversionUtilInvalidNumberOfIdsException e) {
            // Both conversion failures are wrapped with the original as cause and posted as an
            // ErrorEvent, so callers of fetchData do not receive these exceptions.
            String exceptionTransitionStatement = "Id conversion in the " +
                    getClass().getSimpleName() + " failed because of " + e;
            InitialAddJobManagerIdConversionException baseException = new InitialAddJobManagerIdConversionException(
                    exceptionTransitionStatement, e);
            LOG.error(exceptionTransitionStatement, baseException);
            EventBus.getDefault().post(new ErrorEvent(baseException));
        }
    }
}
