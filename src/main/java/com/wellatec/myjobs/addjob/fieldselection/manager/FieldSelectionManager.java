package com.wellatec.myjobs.addjob.fieldselection.manager;

import android.content.Context;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.fieldselection.exception.FieldSelectionProviderInitializeException;
import com.wellatec.myjobs.addjob.fieldselection.provider.FieldSelectionProvider;
import com.wellatec.myjobs.addjob.fieldselection.ui.FieldSelectionListener;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @ingroup myjobs_ui_manager
 * Manager for the field selection view
 */
public class FieldSelectionManager extends ManagerBase<AddJobSelectionListBaseItem> {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private String mId = null;
    private Context mContext = null;

    private FieldSelectionListener mFieldSelectionListener = null;
    private FieldSelectionManagerDataObserver mObserver = null;
    private FieldSelectionProvider mProvider = null;

    /**
     * Replaced wholesale by each list the provider delivers; it is never merged with the previous
     * contents.
     */
    private List<AddJobSelectionListBaseItem> mAddJobSelectionListBaseItemList = new ArrayList<>();
    private boolean mIsInitialized = false;

    /**
     * @param id    the string id of the job which is passed to the provider
     */
    public FieldSelectionManager(final String id, FieldSelectionProvider provider, Context context) {
        // The id is only stored here; parsing and validation happen in the provider's initialize.
        mId = id;
        mContext = context;
        // The observer holds this manager and forwards every provider callback back to it.
        mObserver = new FieldSelectionManagerDataObserver(this);
        mProvider = provider;
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        // A second call is only logged, so the provider is initialized at most once per
        // initialize/unInitialize cycle.
        if (!mIsInitialized) {
            try {
                // Set before the provider call, so the manager reports itself initialized even
                // when the provider fails below.
                mIsInitialized = true;

                mProvider.initialize(mId);

                LOG.debug(getClass().getSimpleName() + " has been initialized");
            } catch (FieldSelectionProviderInitializeException e) {
                final String errorMessage = "Could not initialize the field selection manager because of: " + e.getMessage();
                LOG.error(errorMessage);
                onError(e);
            }
        } else {
            LOG.debug(getClass().getSimpleName() + " has already been initialized");
        }
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        // Only the flag is reset; the provider keeps its own state, and its initialize skips work
        // while already initialized.
        mIsInitialized = false;
        LOG.trace("Manager has been uninitialized");
    }

    @Override
    public void onUpdateSingleData(UiItemBase data) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpdateListData(List<AddJobSelectionListBaseItem> data) {
        // The delivered list is stored by reference, not copied.
        mAddJobSelectionListBaseItemList = data;
        // A listener must be set before data arrives, otherwise this throws a
        // NullPointerException.
        mFieldSelectionListener.onUpdateSelectedItems(mAddJobSelectionListBaseItemList);
    }

    @Override
    public void onError(ProviderBaseException e) {
        // Errors go to the default EventBus, so any subscriber to ErrorEvent receives them, not
        // the listener.
        EventBus.getDefault().post(new ErrorEvent(e));
    }

    @Override
    public void saveData(AddJobSelectionListBaseItem savedItem) {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the id
     */
    public String getId() {
        return mId;
    }

    /**
     * @return the listener
     */
    public FieldSelectionListener getListener() {
        return mFieldSelectionListener;
    }

    /**
     * @param listener the listener to set
     */
    public void setListener(FieldSelectionListener listener) {
        mFieldSelectionListener = listener;
    }

    /**
     * @return true if the field selection manager is initialized, otherwise false
     */
    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * Notifies the listener that the selected view has been updated
     */
    public void onSelectedViewUpdated() {
        // Also requires a listener to be set beforehand.
        mFieldSelectionListener.onSelectedItemsUpdated();
    }

    /**
     * Fetches the data using the connected provider, and its listener
     */
    public void fetchData() {
        // Results arrive through the observer, which calls onUpdateListData or onError on this
        // manager.
        mProvider.fetchData(mObserver);
    }

    /**
     * Saves the priority changes using the connected provider, and its listener
     */
    public void savePriorityChange(List<AddJobSelectionListBaseItem> selectedItems) {
        // On success the provider reports back through onSelectedViewUpdated rather than with a
        // new list.
        mProvider.savePriorityChange(selectedItems, mObserver);
    }

    /**
     * Saves the deletion using the connected provider, and its listener
     */
    public void saveItemDeletion(List<AddJobSelectionListBaseItem> itemsToBeInTheSelectedView) {
        // The list passed in holds the items that remain after deletion, not the deleted ones.
        mProvider.saveDeletion(itemsToBeInTheSelectedView, mObserver);
    }

    /**
     * @return the text to be shown when there is no content
     */
    public String getNoItemsFoundTextViewText() {
        // The provider returns a string resource id, which is resolved with the stored context.
        int noItemsFoundTextViewText = mProvider.getNoItemsFoundTextViewText();
        return mContext.getString(noItemsFoundTextViewText);
    }
}
