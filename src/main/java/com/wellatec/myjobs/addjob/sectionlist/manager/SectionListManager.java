package com.wellatec.myjobs.addjob.sectionlist.manager;

import android.content.Context;

import androidx.annotation.StringRes;

import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderContentItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderInitializeException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderNotInitializedException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderSectionItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.provider.SectionListDataProvider;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.base.BaseException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.model.IndexPath;
import com.wellatec.myjobs.common.model.JobIdentifier;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sits between a SectionListDataProvider and the UI listener and keeps track of which item ids are
 * selected. Most methods use mJobIdentifier, so they need initialize() to have completed first.
 */
public class SectionListManager extends ManagerBase<AdapterUiItemBase> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Context for getting resources.
     */
    private Context mContext;

    /**
     * Job identifier that holds required data for fetching the data.
     */
    private JobIdentifier mJobIdentifier;
    /**
     * Id of the job.
     */
    private String mId;
    /**
     * Data provider that provides data for this manager.
     */
    private SectionListDataProvider mProvider;
    /**
     * Listener will be used for communicating data changes to the UI.
     */
    private SectionListManagerListener mListener;
    /**
     * If multi selection is enabled, Buttons clear will be displayed too.
     */
    private boolean mIsMultiSelectionEnabled;
    /**
     * If true, selecting an item saves the data directly, even with multi selection enabled.
     */
    private boolean mShouldSaveDirectly;
    /**
     * If the back button is pressed by the user. If back button is pressed, then no onDismiss view
     * will be created.
     */
    private boolean mBackButtonPressed = false;
    /**
     * List that holds all selected Items.
     */
    private Set<Long> mSelectedItemList;
    /**
     * Is that manager initialized or not?
     */
    private boolean mIsInitialized = false;
    /**
     * Is used for getting data from the provider and sending information to the manager about the
     * data that was received.
     */
    private SectionListManagerDataObserver mObserver ;
    /*
     * --------------------------------------------------- Public Class
     * Methods ---------------------------------------------------
     */
    /**
     * Constructor
     *
     * @param id                       Job id as a string.
     * @param provider                 Section List Data provider that provides data to the manager.
     * @param listener                 Section List Manager Listener that informs about data changes.
     * @param isMultiSelectionEnabled  Buttons like clear will be displayed only if this is enabled.
     * @param context                  Context for getting resources.
     */
    public SectionListManager(String id, SectionListDataProvider provider, SectionListManagerListener listener, boolean isMultiSelectionEnabled, Context context) {
        // A synchronized, insertion-ordered set, so selections keep their click order.
        // initialize() later replaces it with whatever set the provider returns.
        mSelectedItemList = Collections.synchronizedSet(new LinkedHashSet<Long>());
        mId = id;
        mProvider = provider;
        mListener = listener;
        mEventBusRegistrationEnabled = false;
        mIsMultiSelectionEnabled = isMultiSelectionEnabled;
        mContext = context;
        mObserver = new SectionListManagerDataObserver(this);
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        // The flag is set before the id conversion and provider setup, so it stays true even when
        // initialize throws.
        this.mIsInitialized = true;
        try {
            this.mJobIdentifier = CommonIdConversionUtil.getJobWorkAssignmentIdsFromStringId(mId);
            this.mProvider.initialize();
        } catch (CommonIdConversionUtilInvalidLongValueException | CommonIdConversionUtilInvalidNumberOfIdsException |
                SectionListDataProviderInitializeException baseException) {
            final String message = this.getClass().getSimpleName() + " failed to initialize. " + baseException.getMessage();
            final ManagerInitializeException exception = new ManagerInitializeException(message, baseException);
            LOG.error(message, exception);
            throw exception;
        }
        // Runs only after a successful initialization, replacing any selection made earlier with
        // the provider's stored selection for this job.
        this.mSelectedItemList = mProvider.getSelectedItems(mJobIdentifier.getJobId());
        LOG.debug(this.getClass().getSimpleName() + " has been initialized");
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        mProvider.unInitialize();
        this.mIsInitialized = false;
        LOG.debug(this.getClass().getSimpleName() + " has been uninitialized");
    }

    @Override
    public void onUpdateSingleData(final UiItemBase uiItem) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpdateListData(final List<AdapterUiItemBase> uiItems) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onError(final ProviderBaseException exception) {
        // Provider errors are turned into an ErrorEvent on the default EventBus rather than being
        // thrown to the caller.
        LOG.error("Exception has been  in the " + mProvider.getClass().getSimpleName() + " with message: " + exception.getMessage());
        sendErrorEvent(exception);

    }

    @Override
    public void saveData(final AdapterUiItemBase item) {
        throw new UnsupportedOperationException();
    }

    /**
     * Notify the UI that the data were refreshed.
     */
    public void onUpdateData() {
        LOG.debug("onUpdateData() has been called");
        mListener.onUpdateData();
    }


    /**
     * Update the title.
     * @param titleId Title resource id.
     */
    public void onUpdateTitle(@StringRes final int titleId) {
        LOG.debug("onUpdateTitle() has been called with title id: " + titleId);
        mListener.onUpdateTitle(titleId);
    }

    /**
     * Update the headline.
     * @param headline Headline as a string.
     */
    public void onUpdateHeadline(String headline) {
        LOG.debug("onUpdateHeadline() has been called with headline: " + headline);
        mListener.onUpdateHeadline(headline);
    }

    /**
     * Dismiss the view after a successful save was completed, unless the back button was pressed.
     */
    public void onSaveCompletedSuccessFully() {
        LOG.debug("onSaveCompletedSuccessFully() has been called");
        // When the back button started the save, the view is not dismissed a second time.
        if (!mBackButtonPressed) {
            mListener.onDismissView();
        }
    }

    /**
     * Send an error event when saving failed.
     * @param exception Exception that happened.
     */
    public void onSaveCompletedWithError(ProviderBaseException exception) {
        LOG.debug("onSaveCompletedWithError() has been called with exception: " + exception.toString());
        sendErrorEvent(exception);
    }

    /*
     *----------------------------------------------------------------
     * Communication between Manager and Activity
     * ---------------------------------------------------------------
     */

    /**
     * @return true if the buttons for multi selections like clear should be displayed, false otherwise.
     */
    public boolean shouldShowClearButton() {
        return mIsMultiSelectionEnabled;
    }

    /**
     * @return true if clear button should be activated, false otherwise.
     */
    public boolean shouldActivateClearButton() {
        // Reads the current selection each call, so the answer follows selection changes
        // immediately.
        return !mSelectedItemList.isEmpty();
    }

    /**
     * Listening to the click of the clear button.
     */
    public void onButtonClearPressed() {
        // The provider is told about each deselection before the UI is refreshed.
        deSelectAll();
        mListener.onUpdateData();
        LOG.debug("Clear button was pressed for Provider: " + mProvider.getClass().getName());
    }

    /**
     * Listening to the save click.
     */
    public void onSave() {
        mProvider.saveData(mSelectedItemList, mJobIdentifier.getJobId(), mObserver);
        // The log text says the back button was pressed, although this method runs on every
        // explicit save.
        LOG.debug("Back button was pressed for Provider: " + mProvider.getClass().getName());
    }

    /**
     * @return Count of all sections inside the section list data provider.
     */
    public int getSectionCount() {
        return mProvider.getSectionCount();
    }

    /**
     *
     * @param position Position of the section for which content items count needed.
     * @return Return count of items inside the section.
     */
    public int getContentItemCountForSectionPosition(int position) throws SectionListDataProviderSectionItemNotFoundException {
        LOG.debug("getContentItemCountForSectionPosition was called  in " + this.getClass().getSimpleName() + " for section position " + position);
        return mProvider.getContentItemCountForSectionPosition(position);
    }

    /**
     *
     * @param position Position for which we want to retrieve the section.
     * @return The section item for the position.
     * @throws SectionListDataProviderSectionItemNotFoundException
     */
    public AdapterUiItemBase getSectionForPosition(int position) throws SectionListDataProviderSectionItemNotFoundException {
        LOG.debug("getSectionForPosition was called  in " + this.getClass().getSimpleName() + " for section position " + position);
        return mProvider.getSectionItemAtPosition(position);
    }

    /**
     *
     * @param indexPath Index path for which the item should be returned.
     * @return Adapter item for which the index path was given.
     * @throws SectionListDataProviderContentItemNotFoundException
     * @throws SectionListDataProviderSectionItemNotFoundException
     */
    public AdapterUiItemBase getItemAtIndexPath(IndexPath indexPath) throws SectionListDataProviderContentItemNotFoundException, SectionListDataProviderSectionItemNotFoundException {
        LOG.debug("getItemAtIndexPath was called  in " + this.getClass().getSimpleName() + " for section position " + indexPath.toString());
        AdapterUiItemBase item = mProvider.getItemAtIndexPath(indexPath);
        // The selected and multi selection flags are written onto the provider's item on every
        // lookup, so they always match the manager's current state.
        item.setSelected(itemIsSelected(item.getId()));
        item.setMultiSelection(mIsMultiSelectionEnabled);
        return item;
    }

    /**
     * @return Initial position of the scrolling, where the user can see his selected item without the need to scroll down.
     */
    public int getInitialScrollingPosition() {
        int position;
        try {
            position = mProvider.getInitialScrollingPosition(mJobIdentifier.getJobId());
        } catch (SectionListDataProviderNotInitializedException exception) {
            LOG.error("Getting scroll position failed" );
            EventBus.getDefault().post(new ErrorEvent(exception));
            // Falls back to the top of the list so the UI can still be shown after the error.
            position = 0;
        }
        return position;
    }

    /**
     * Updates the headline by getting it from the provider.
     */
    public void fetchHeadLine() {
        mProvider.fetchHeadLine(mObserver);
    }

    /**
     * Updates the title by getting it from the provider.
     */
    public void fetchTitle() {
        mProvider.fetchTitle(mObserver);
    }

    /**
     * Indicates if the backbutton was pressed by the user.
     * @param isPressed true if it was pressed, false otherwise.
     */
    public void setBackButtonPressed(boolean isPressed) {
        mBackButtonPressed = isPressed;
    }

    /**
     * Fetches data from the provider and publishes the data to the adapter.
     */
    public void fetchData() {
        mProvider.fetchData(mJobIdentifier.getJobId(), mObserver);
    }

    /**
     *
     * @param query Query that should be searched for.
     */
    public void searchForString(String query) {
        mProvider.searchForString(mJobIdentifier.getJobId(), query, mObserver);
    }

    /**
     * @param itemId Item Id of the item that was selected in the UI.
     */
    public void onItemSelected(long itemId) {
        LOG.debug("Item with id= " + itemId + " was selected");
        // The provider is told about the change first, using the state as it was before this
        // click; the local set is updated afterwards.
        if (itemIsSelected(itemId)) {
            mProvider.onItemDeselected(itemId, mJobIdentifier.getJobId());
        } else {
            mProvider.onItemSelected(itemId, mJobIdentifier.getJobId());
        }
        if (mIsMultiSelectionEnabled) {
            LOG.debug("Handle MultiSelection for Provider: " + mProvider.getClass().getName());
            handleMultiSelection(itemId);
        } else {
            LOG.debug("Handle SingleSelection for Provider: " + mProvider.getClass().getName());
            handleSingleSelection(itemId);
        }
        LOG.debug("Multi selection enabled = " + mIsMultiSelectionEnabled);
        mListener.onUpdateData();
        // In single selection mode, or when direct saving is on, every click saves at once.
        // mShouldSaveDirectly is never set here, so it stays false.
        if (!mIsMultiSelectionEnabled || mShouldSaveDirectly) {
            LOG.info("\nSTATUS INFORMATION \nSelection is single selection. Application will return to previous screen");
            LOG.debug("Multi selection enabled = " + mIsMultiSelectionEnabled + " and should save directly = " + mShouldSaveDirectly);
            mProvider.saveData(mSelectedItemList, mJobIdentifier.getJobId(), mObserver);
        }
    }

    /*
     * --------------------------------------------------- Utility Methods
     * ---------------------------------------------------
     */
    /**
     * Handle Selection of items in single select mode.
     * @param itemId The item id that was selected by the user.
     */
    private void handleSingleSelection(long itemId) {
        LOG.debug("handle SingleSelection");
        boolean isSelected = itemIsSelected(itemId);
        LOG.info("Selected item: " + itemId + " was selected: " + isSelected);
        // The already selected item is not deselected together with the others,
        // so selecting it again unchecks it.
        LOG.debug("Deselecting previousSelected items.");
        // Example: with {5} selected, clicking 7 clears 5 and then selects 7, while clicking 5
        // again leaves {}.
        if (!itemIsSelected(itemId)) {
            deSelectAll();
        }
        selectItem(itemId);
    }

    /**
     * Handle Selection of items in multi select mode.
     * @param itemId The item id that was selected by the user.
     */
    private void handleMultiSelection(long itemId) {
        LOG.debug("handle MultiSelection");
        selectItem(itemId);
    }

    /**
     * @param itemId The item id that is checked if it was selected or not.
     * @return true if item is selected, false otherwise.
     */
    private boolean itemIsSelected(long itemId) {
        return mSelectedItemList.contains(itemId);
    }

    /**
     * Select item with id {@code itemId}.
     * @param itemId ItemId of the item which should be selected.
     */
    private void selectItem(long itemId) {
        if (itemIsSelected(itemId)) {
            // Clicking the same item a second time unchecks it.
            mSelectedItemList.remove(itemId);
            LOG.debug("Item with id {} was already selected and will be deselected for Provider: {}", itemId, mProvider.getClass().getName());
        } else {
            LOG.debug("Item with id {} was selected for Provider: {}", itemId, mProvider.getClass().getName());
            mSelectedItemList.add(itemId);
        }
    }

    /**
     * Deselect all items which selected.
     */
    private void deSelectAll() {
        LOG.trace("All items will be deselected");
        // Loops over the synchronized set without locking it, so another thread must not change
        // the set during the loop. The set is cleared only after all provider callbacks have run.
        for (long itemId : mSelectedItemList) {
            mProvider.onItemDeselected(itemId, mJobIdentifier.getJobId());
        }
        mSelectedItemList.clear();
    }

    /**
     * Send error so it can be displayed to the UI.
     * @param exception    The caught exception object
     */
    private void sendErrorEvent(BaseException exception) {
        LOG.error("sendErrorEvent() was called with Exception ", exception);
        ErrorEvent event = new ErrorEvent(exception);
        EventBus.getDefault().post(event);
    }

}
