/*
 * Runs text searches for add-job selection list items scoped to one job and work assignment.
 * initialize converts the string id from the constructor into a JobIdentifier, and searchForString
 * then sends the query, the shared observer and that identifier's job and work assignment ids to
 * the provider's asyncSearch. Results come back through the observer to onResultFetched, which
 * sets the multi-selection flag on content items before handing them to the listener, and provider
 * errors are posted as ErrorEvent on the default EventBus. initialize must succeed before
 * searchForString is called.
 */
package com.wellatec.myjobs.search.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.search.provider.AddJobSearchProviderParameterObject;
import com.wellatec.myjobs.search.provider.SearchProviderBase;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchUiSelectionListManager extends ManagerBase<AddJobSelectionListBaseItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Context  mContext;
    /**
     * Raw combined id, parsed only in initialize, so an invalid value surfaces there as
     * ManagerInitializeException rather than in the constructor.
     */
    private String   mId;
    /**
     * Set only by a successful initialize and cleared by unInitialize.
     */
    private JobIdentifier   mJobIdentifier;
    /**
     * Forwards the provider callbacks to this manager.
     */
    private SearchUiSelectionListManagerDataObserver mObserver;
    private boolean mIsInitialized = false;
    /**
     * Applied to every content item of each result list, overriding whatever the provider set,
     * whether true or false.
     */
    private boolean mIsMultiSelectionEnabled = false;
    private SearchUiSelectionManagerListener                                                     mListener;
    private SearchProviderBase<AddJobSelectionListBaseItem, AddJobSearchProviderParameterObject> mProvider;

    public SearchUiSelectionListManager(String id, SearchUiSelectionManagerListener searchUiSelectionManagerListener,
                                        boolean isMultiSelectionEnabled,
                                        SearchProviderBase<AddJobSelectionListBaseItem,
                                                AddJobSearchProviderParameterObject> provider) {
        mId = id;
        mListener = searchUiSelectionManagerListener;
        mObserver = new SearchUiSelectionListManagerDataObserver(this);
        mProvider = provider;
        mIsMultiSelectionEnabled = isMultiSelectionEnabled;
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        if (!mIsInitialized) {
            // The flag is set before the conversion, so if the conversion throws, a later
            // initialize call returns without retrying until unInitialize clears the flag.
            mIsInitialized = true;
            // convert the received id to a set of ids
            JobIdentifier jobIdentifier;
            try {
                jobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(mId);
            } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException e) {
                // Both conversion failures are wrapped in ManagerInitializeException with the
                // original as cause, and the error is logged before rethrowing, with the manager
                // class name in the message.
                String errorMessage = "Conversion of the id failed in " + getClass().getSimpleName() + " because of: " + e.getMessage();
                ManagerInitializeException managerInitializeException = new ManagerInitializeException(errorMessage, e);

                LOG.error(errorMessage, managerInitializeException);
                throw managerInitializeException;
            }

            LOG.trace("Job identifier: {}", jobIdentifier);

            mJobIdentifier = jobIdentifier;
        }
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        mIsInitialized = false;
        mJobIdentifier = null;
    }

    @Override
    public void onUpdateSingleData(UiItemBase data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpdateListData(List<AddJobSelectionListBaseItem> selectionListBaseItems) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onError(ProviderBaseException exception) {
        // Errors go to EventBus subscribers, not to the listener.
        EventBus.getDefault().post(new ErrorEvent(exception));
    }

    @Override
    public void saveData(AddJobSelectionListBaseItem uiDataModel) {
        throw new UnsupportedOperationException();
    }

    public void onResultFetched(List<AddJobSelectionListBaseItem> results, String query) {
        LOG.trace("onResultFetched() was invoked with: {} and: {}.", results, query);

        // Apply the multi selection setting to all content items
        applyMultiSelectionForItems(results);

        // The listener receives the same list instance that was just modified in place.
        mListener.onUpdateSearchResult(results, query);
    }

    public void searchForString(@NonNull String query) {
        LOG.trace("searchForString() was invoked with: {}.", query);

        // mJobIdentifier must be set, so initialize must have succeeded and unInitialize not been
        // called since; otherwise this throws NullPointerException.
        AddJobSearchProviderParameterObject parameterObject =
                new AddJobSearchProviderParameterObject(query, mObserver, mJobIdentifier.getJobId(), mJobIdentifier.getWorkAssignmentId());
        mProvider.asyncSearch(parameterObject);
    }

    public void cancelSearch() {
        LOG.trace("cancelSearch() was invoked.");
        mProvider.cancelSearch();
    }

    /**
     * Apply the multi selection property for all content elements in the list
     *
     * @param selectionListBaseItems which are used for the selection list
     */
    private void applyMultiSelectionForItems(List<AddJobSelectionListBaseItem> selectionListBaseItems) {
        // Example: for a list of one non-content item and two content items with multi-selection
        // enabled, both content items get true and the other item is left as the provider built
        // it; with multi-selection disabled, the two content items get false.
        for (AddJobSelectionListBaseItem addJobSelectionListBaseItem : selectionListBaseItems) {
            if (addJobSelectionListBaseItem instanceof AddJobSelectionListContentItem) {
                addJobSelectionListBaseItem.setMultiSelection(mIsMultiSelectionEnabled);
            }
        }
    }
}
