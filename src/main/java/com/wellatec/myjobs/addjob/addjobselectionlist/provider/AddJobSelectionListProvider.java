package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.exception.AddJobSelectionListProviderInitializeException;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.addjob.jdsync.exception.JobTypeNullException;
import com.wellatec.myjobs.common.exceptions.base.BaseException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract class for providing list items.
 */
public abstract class AddJobSelectionListProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    protected Context mContext;
    protected boolean mIsInitialized;
    protected AddJobHelper mAddJobHelper = null;
    protected List<AddJobSelectionListBaseItem> mAddJobSelectionListBaseItemList = new ArrayList<>();
    protected JobIdentifier mJobIdentifier;
    protected MyJobsSessionManager mMyJobsSessionManager = null;
    protected Long mOrganizationId = null;

    /**
     * Package-private, so only classes in this package read it; it starts disabled.
     */
    boolean mIsSectionEnabled = false;

    public AddJobSelectionListProvider(Context context) {
        mContext = context;
    }

    /**
     * Set section enabled.
     *
     * @param isSectionEnabled
     */
    public void setSectionEnabled(boolean isSectionEnabled) {
        mIsSectionEnabled = isSectionEnabled;
    }

    /**
     * Initialize data provider.
     *
     * @param targetIdentifierData {@link String} with job id and work assignment id.
     *
     * @throws AddJobSelectionListProviderInitializeException implementation of this method should throw
     *                                                        {@link AddJobSelectionListProviderInitializeException}
     *                                                        if the provider cannot be initialized.
     */
    public void initialize(String targetIdentifierData) throws AddJobSelectionListProviderInitializeException {
        // A second call while initialized only logs and leaves the identifier, session and helper
        // from the first call in place, so a different target needs unInitialize() first.
        if (!mIsInitialized) {
            mMyJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);
            try {
                // The identifier is parsed before the session starts, so a malformed id string
                // fails without touching the session manager.
                mJobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(targetIdentifierData);
                mMyJobsSessionManager.initialize();
                mOrganizationId = mMyJobsSessionManager.getSelectedOrganizationId();
            } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException
                    | MyJobsSessionManagerInitializeException | MyJobsSessionManagerSessionAccessFailedException e) {
                // The flag stays false on any caught failure, so a later initialize() call retries
                // the whole sequence.
                mIsInitialized = false;
                String errorMessage = getClass().getName() + " failed to initialize because "
                        + e.getMessage();
                LOG.error(errorMessage);
                // The original exception is kept as the cause so the parse or session error can
                // still be seen by callers.
                throw new AddJobSelectionListProviderInitializeException(errorMessage, e);
            }
            // The helper is only created after the session and organization id are known, because
            // subclasses pass that organization id to helper queries.
            mAddJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            mAddJobHelper.initialize();
            // Set last, so isInitialized() is true only when identifier, session, organization id
            // and helper are all assigned.
            mIsInitialized = true;

            LOG.trace("AddJobInvoicingInformationProviderDefaultImpl is initialized.");
        } else {
            LOG.debug(getClass().getSimpleName() + " has already been initialized");
        }
    }

    /**
     * Method for un-initializing data providing by reseting all internal variables.
     */
    public void unInitialize() {
        // After this call initialize() runs its full sequence again, and fetchTotalItemCount
        // reports zero until fetchData refills the list.
        mIsInitialized = false;
        mAddJobHelper = null;
        // A fresh list is assigned rather than cleared, so a list already handed to a listener is
        // not emptied underneath it.
        mAddJobSelectionListBaseItemList = new ArrayList<>();
        mMyJobsSessionManager = null;
        mOrganizationId = null;
        mJobIdentifier = null;
    }

    /**
     * Is provider properly initialized.
     *
     * @return true if initialized otherwise false.
     */
    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * Fetch data from provider.
     *
     * @param listener Callback for getting result.
     */
    public abstract void fetchData(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener);

    /**
     * Save data to provider. You can e.g. save a location in this method to provider.
     *
     * @param addJobSelectionListItem List of selected items.
     * @param listener                Callback for getting result.
     *
     * @throws JobTypeNullException        Thrown when accessing a field of null related to the jobType
     */
    public abstract void saveData(final Set<AddJobSelectionListContentItem> addJobSelectionListItem,
                                  final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener)
            throws JobTypeNullException;

    /**
     * Fetch title from provider. You can e.g. set a specific headline in this method from provider.
     *
     * @param listener Callback for getting the title from another place.
     */
    public abstract void fetchTitle(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener);

    /**
     * Fetch the total item count from provider. The count of the {@link AddJobSelectionListProvider#fetchData} is used.
     *
     * @param listener Callback for getting the total item count from another place.
     */
    public void fetchTotalItemCount(final AddJobSelectionListProviderListener<AddJobSelectionListBaseItem> listener) {
        // The count is only as current as the last fetchData; before any fetch it is zero.
        int size = mAddJobSelectionListBaseItemList.size();
        // The size is passed twice: once to pick the plural form and once as the format argument,
        // so 3 items gives the "other" form filled with 3.
        String value = mContext.getResources().getQuantityString(R.plurals.jdm_selection_list_entries, size, size);
        LOG.trace("fetchTotalItemCount() with count: " + value);
        listener.onUpdateTotalItemCount(value);
    }

    /**
     * onItemSelected is called if the user taps on a list item.
     *
     * @param selectedItem The selected {@link AddJobSelectionListContentItem} which was previously tapped.
     * @param index        Index of the tapped item.
     * @param selectedItems    Selected items until now.
     */
    public abstract void onItemSelected(AddJobSelectionListContentItem selectedItem, int index,
                                        Set<AddJobSelectionListContentItem> selectedItems);

    /**
     * onItemDeselected is called if the user has previously selected an item and now tap on another element.
     *
     * @param selectedItem The {@link AddJobSelectionListContentItem} which is currently deselected.
     */
    public abstract void onItemDeselected(AddJobSelectionListContentItem selectedItem);
}
