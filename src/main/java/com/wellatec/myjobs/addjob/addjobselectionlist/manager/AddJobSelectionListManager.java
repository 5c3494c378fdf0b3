package com.wellatec.myjobs.addjob.addjobselectionlist.manager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.wellatec.myjobs.addjob.addjobselectionlist.exception.AddJobSelectionListManagerInvalidSelectionException;
import com.wellatec.myjobs.addjob.addjobselectionlist.exception.AddJobSelectionListProviderInitializeException;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.addjobselectionlist.ui.AddJobSelectionListListener;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.jdsync.exception.JobTypeNullException;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.base.BaseException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The connection between Provider, from where the {@link com.wellatec.myjobs.common.uimodel.UiItemBase}
 * list will be provided, and the {@link com.wellatec.myjobs.addjob.addjobselectionlist.ui.AddJobSelectionListFragment}.
 *
 */
public class AddJobSelectionListManager extends ManagerBase<AddJobSelectionListBaseItem> {
    /**
     * Logger instance for global log messages.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Callback for the {@link com.wellatec.myjobs.addjob.addjobselectionlist.ui.AddJobSelectionListFragment}.
     */
    private AddJobSelectionListListener mAddJobSelectionListListener = null;

    /**
     * Will be true if the back button was pressed.
     */
    private boolean mBackButtonPressed = false;
    /**
     * If set to false previously selected Items can not be deselected if the same Item gets selected
     * again.
     */
    private boolean mDeSelectable = false;

    /**
     * This id identifies the job which will be updated by the {@link AddJobSelectionListManager}.
     */
    private String mId = null;

    /**
     * States if the {@link AddJobSelectionListManager} was initialized correctly.
     */
    private boolean mIsInitialized = false;

    /**
     * The observer which handles communication with the Provider.
     */
    private AddJobSelectionListManagerObserver mObserver = null;

    /**
     * The manager handles the business logic for the {@link AddJobSelectionListFragment}
     * and fetches the data from this Provider.
     */
    private AddJobSelectionListProvider mProvider = null;

    /**
     * Holds the objects which have been selected by the user. They will be
     * handed to the provider when saving.
     */
    private Set<AddJobSelectionListContentItem> mSelectedItemList =
            Collections.synchronizedSet(new LinkedHashSet<AddJobSelectionListContentItem>());

    /**
     * States if the objects which have been selected by the user should be saved immediately or
     * only when saving is requested.
     */
    private boolean mShouldSaveDirectly = false;

    /**
     * Stores all objects and represents them in a list
     * which will be the base for the {@link AddJobSelectionListFragment}.
     */
    private List<AddJobSelectionListBaseItem> mAddJobSelectionListBaseItemList =
            new ArrayList<AddJobSelectionListBaseItem>();

    /**
     * Indicates if the Selection list has MultiSelection enabled.
     */
    private boolean mIsMultiSelectionEnabled;

    /**
     * Constructor of AddJobSelectionListManager.
     *
     * @param provider The provider which provides Objects to be displayed in the
     *                 {@link AddJobSelectionListFragment}.
     * @param id The id of the job which will be updated.
     * @param isMultiSelectionEnabled States if the {@link AddJobSelectionListFragment} has the
     *                                MultiSelection enabled.
     */
    public AddJobSelectionListManager(AddJobSelectionListProvider provider, String id,
                                      boolean isMultiSelectionEnabled) {
        mProvider = provider;
        // The manager is not registered on the event bus itself. It only posts error events
        // through the default bus.
        mEventBusRegistrationEnabled = false;
        // The observer holds this manager before construction has finished, so its callbacks must
        // not arrive until the provider is initialized or asked to fetch.
        mObserver = new AddJobSelectionListManagerObserver(this);
        mId = id;
        mIsMultiSelectionEnabled = isMultiSelectionEnabled;
    }

    /**
     * Returns the callback for the {@link com.wellatec.myjobs.addjob.addjobselectionlist.ui.AddJobSelectionListFragment}.
     * @return The {@link AddJobSelectionListListener}.
     */
    public AddJobSelectionListListener getListener() {
        return mAddJobSelectionListListener;
    }

    /**
     * Sets the target callback for the {@link com.wellatec.myjobs.addjob.addjobselectionlist.ui.AddJobSelectionListFragment}
     * data.
     *
     * @param listener The {@link AddJobSelectionListListener}.
     */
    public void setListener(AddJobSelectionListListener listener) {
        mAddJobSelectionListListener = listener;
    }

    /**
     * Returns the id of the job handled by this manager.
     * @return The id of the job.
     */
    public String getId() {
        return mId;
    }

    @Override
    public void initialize() throws ManagerInitializeException {
        if (!mIsInitialized) {
            try {
                // The flag is set before calling the provider, so it stays true even when provider
                // initialization fails. A second initialize call then does nothing until
                // unInitialize runs.
                mIsInitialized = true;
                mProvider.initialize(mId);
                LOG.debug(getClass().getSimpleName() + " has been initialized");
            } catch (AddJobSelectionListProviderInitializeException e) {
                String errorMessage = "Could not initialize the add job selection list provider because of : " + e.getMessage();
                LOG.error(errorMessage);
                onError(e);
            }
        } else {
            LOG.debug(getClass().getSimpleName() + " has already been initialized");
        }
    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {
        mProvider.unInitialize();
        mIsInitialized = false;
        // New, empty collections are created instead of clearing the old ones, so references
        // handed out earlier by the getters keep their old contents.
        mSelectedItemList = Collections.synchronizedSet(new LinkedHashSet<AddJobSelectionListContentItem>());
        mAddJobSelectionListBaseItemList = new ArrayList<>();
        LOG.trace("Manager has been uninitialized");
    }

    @Override
    public void onUpdateSingleData(UiItemBase uiItemBase) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onUpdateListData(List<AddJobSelectionListBaseItem> uiItemBaseList) {
        // The provider's list is used as is. Selection flags on its items are changed in place by
        // the steps below.
        mAddJobSelectionListBaseItemList = uiItemBaseList;
        // Multi-selection mode has to be applied before preselection, so the listener receives
        // items that are both fully configured and marked.
        applyMultiSelectionForItems();
        preSelectItems();
        LOG.trace("onUpdateListData() was called with a uiItemBaseList");
        // A listener must be set before data arrives, otherwise this call throws a
        // NullPointerException.
        mAddJobSelectionListListener.onUpdateData(mAddJobSelectionListBaseItemList);
    }

    @Override
    public void onError(ProviderBaseException exception) {
        LOG.trace("onError() was called with Exceptions " + exception.getMessage());
        sendErrorEvent(exception);
    }

    @Override
    public void saveData(AddJobSelectionListBaseItem aJobSelectionListBaseItem) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns if the {@link AddJobSelectionListManager} was initialized correctly.
     *
     * @return True if the {@link AddJobSelectionListManager} was initialized correctly, false otherwise.
     */
    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * If an exception occurred the user will be informed via {@link ErrorEvent}.
     *
     * @param baseException The exception which occurred.
     */
    private void sendErrorEvent(BaseException baseException) {
        LOG.error("sendErrorEvent() was called with Exception ", baseException);
        ErrorEvent errorEvent = new ErrorEvent(baseException);
        EventBus.getDefault().post(errorEvent);
    }

    /**
     * Called when the save operation is done successfully.
     */
    public void onSaveCompletedSuccessfully(){
        // This output is only logged. As an example, items "A" and "B" give "A, B," because only
        // the trailing space is removed, not the comma.
        StringBuilder builder = new StringBuilder();
        for (AddJobSelectionListContentItem contentItem : mSelectedItemList){
            builder.append(contentItem.getName()).append(", ");
        }
        String selectedItems;
        if(builder.length()>0) {
            selectedItems = builder.substring(0, builder.length() -1);
        } else {
            selectedItems = "";
        }
        LOG.debug("Save completed successfully for job with id: " + mId
                + " and selected items: " + selectedItems);
        // After a back press the view is left to close itself, so the listener is not asked to
        // dismiss it.
        if (!mBackButtonPressed) {
            mAddJobSelectionListListener.onDismissView();
        }
    }

    /**
     * Called when an error occurs during saving the job.
     * @param baseException The exception which occurred while saving.
     */
    public void onSaveCompletedWithError(BaseException baseException){
        sendErrorEvent(baseException);
        if (!mBackButtonPressed) {
            mAddJobSelectionListListener.onDismissView();
        }
    }

    /**
     * Return true if the clear button should be displayed
     * @return True if ClearButton shall be shown.
     */
    public boolean shouldShowClearButton() {
        return mIsMultiSelectionEnabled;
    }

    /**
     * Return true if the clear button needs to be activated.
     * @return True if ClearButton needs to be active.
     */
    public boolean shouldActivateClearButton() {
        return !mSelectedItemList.isEmpty();
    }

    /**
     * Will be called when clear button was pressed.
     */
    public void onButtonClearPressed() {
        deSelectAll();
        if (isShouldSaveDirectly()) {
            // Clearing saves on a new thread, while the UI update below runs right away on the
            // calling thread. The save therefore reads the selected set after it has been emptied,
            // and that set is synchronized.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    onSave();
                }
            }).start();
        }
        mAddJobSelectionListListener.onUpdateData(mAddJobSelectionListBaseItemList);
    }

    /**
     * Saves the selected items via the {@link AddJobSelectionListProvider}.
     */
    public void onSave() {
        saveData();
    }

    /**
     * Fetches the {@link AddJobSelectionListBaseItem}s from the {@link AddJobSelectionListProvider}.
     */
    public void fetchData() {
        LOG.debug("Fetching data for Provider: " + mProvider.getClass().getName());
        mProvider.fetchData(mObserver);
    }

    /**
     * Publishes the {@link AddJobSelectionListBaseItem}s already held by this manager again.
     */
    public void fetchDataFromManager() {
        onUpdateListData(mAddJobSelectionListBaseItemList);
    }

    /**
     * Sets the Title for the respective Fragment.
     *
     * @param titleResourceId The string resource id of the title for the Fragment.
     */
    public void onUpdateTitle(@StringRes int titleResourceId) {
        LOG.debug("Updating title to title with id: " + titleResourceId +
                " for Provider: " + mProvider.getClass().getName());
        mAddJobSelectionListListener.onUpdateTitle(titleResourceId);
    }

    /**
     * Updates the headline of the {@link AddJobSelectionListFragment}.
     *
     * @param headlineText The new headline text.
     */
    public void onUpdateHeadline(@NonNull String headlineText) {
        LOG.debug("Updating Headline to: " + headlineText +
                " for Provider: " + mProvider.getClass().getName());
        mAddJobSelectionListListener.onUpdateHeadline(headlineText);
    }

    /**
     * Fetches the title of the respective provider.
     */
    public void fetchTitle() {
        LOG.debug("Fetching title for Provider: " + mProvider.getClass().getName());
        mProvider.fetchTitle(mObserver);
    }

    /**
     * Fetches the headline (the total item count) of the respective provider.
     */
    public void fetchHeadline() {
        LOG.debug("Fetching Headline for Provider: " + mProvider.getClass().getName());
        mProvider.fetchTotalItemCount(mObserver);
    }

    /**
     * Will be called if an {@link AddJobSelectionListContentItem} was selected.
     * Handles the selection according to the Single- or MultiSelection.
     *
     * @param item The selected {@link AddJobSelectionListContentItem}.
     */
    public void onItemSelected(AddJobSelectionListContentItem item){
        LOG.debug("Item with id= " + item.getId() + " was selected");
        // The provider is told about the change before the manager toggles its own state. It is
        // passed the selection size the change would produce, for example 3 when two items are
        // already selected.
        if (item.isSelected()) {
            mProvider.onItemDeselected(item);
        } else {
            mProvider.onItemSelected(item, mSelectedItemList.size() + 1, mSelectedItemList);
        }
        if (mIsMultiSelectionEnabled) {
            LOG.debug("Handle MultiSelection for Provider: " + mProvider.getClass().getName());
            handleMultiSelection(item);
        } else {
            LOG.debug("Handle SingleSelection for Provider: " + mProvider.getClass().getName());
            handleSingleSelection(item);
        }
        LOG.debug("Multi selection enabled = " + mIsMultiSelectionEnabled);
        mAddJobSelectionListListener.onUpdateData(mAddJobSelectionListBaseItemList);
        // Single selection always saves immediately. Multi-selection saves only when immediate
        // saving is enabled.
        if (!mIsMultiSelectionEnabled || mShouldSaveDirectly) {
            LOG.debug("Saving selected item: " + item);
            LOG.info("\nSTATUS INFORMATION \nSelection is single selection " +
                    "Application will return to previous screen");
            saveData();
        }
    }

    /**
     * Writes the data via {@link AddJobSelectionListProvider}.
     */
    private void saveData(){
        try {
            // Only a JobTypeNullException is handled here. It is posted as an error event, and no
            // dismissal takes place.
            mProvider.saveData(mSelectedItemList, mObserver);
        } catch (JobTypeNullException e) {
            String errorMessage = "JobType enum is null with exception: " + e.getMessage();
            LOG.error(errorMessage);
            ErrorEvent errorEvent = new ErrorEvent(e);
            EventBus.getDefault().post(errorEvent);
        }
    }

    /**
     * Preselects the AddJobSelectionListContentItems which were passed to the
     * Fragment.
     */
    private void preSelectItems() {
        LOG.trace("PreSelecting list items.");
        // The selected set is rebuilt from the items' own flags each time the list updates.
        mSelectedItemList.clear();
        LOG.debug("Cleared mSelectedItemList items.");
        for (AddJobSelectionListBaseItem currentItem : mAddJobSelectionListBaseItemList) {
            if (currentItem instanceof AddJobSelectionListContentItem) {
                if (currentItem.isSelected()) {
                    LOG.debug("Item with id: " + currentItem.getId() + " is selected");
                    // selectItem toggles, and this item is not in the set that was just cleared,
                    // so it gets added and stays selected.
                    selectItem((AddJobSelectionListContentItem) currentItem);
                }
            }
        }
    }

    /**
     * Handles SingleSelections and preselects the target Item
     */
    private void handleSingleSelection(AddJobSelectionListContentItem selectedItem) {
        LOG.debug("handle SingleSelection");
        // This state is read before deSelectAll clears every flag. Without that, a tap could not
        // be told apart from a repeat tap.
        boolean isAlreadySelected = selectedItem.isSelected();
        LOG.debug("Selected item: " + selectedItem +
                " was selected: " + isAlreadySelected);
        LOG.debug("Deselecting previousSelected items.");
        deSelectAll();
        // A repeat tap on the same item deselects it only when deselection is allowed. Otherwise
        // the item stays selected.
        if (!isAlreadySelected || !mDeSelectable) {
            LOG.debug("Selecting item: " + selectedItem);
            // The flag is already cleared by deSelectAll. Here it only makes sure that selectItem
            // sees an unselected item.
            selectedItem.setSelected(false);
            selectItem(selectedItem);
        }
    }

    /**
     * Handles multiSelections and preselects the target Items
     */
    private void handleMultiSelection(AddJobSelectionListContentItem selectedItem) {
        LOG.debug("handle MultiSelection");
        selectItem(selectedItem);
    }

    /**
     * Toggles the selection of an item of the AddJobSelectionListBaseItemList (mAddJobSelectionListBaseItemList).
     *
     * @param itemToSelect The item which will be selected or deselected.
     */
    private void selectItem(AddJobSelectionListContentItem itemToSelect) {
        // contains and indexOf rely on the items' equals. Items that are not in the current list
        // are reported as an invalid selection and otherwise ignored.
        if (mAddJobSelectionListBaseItemList.contains(itemToSelect)) {
            if (mSelectedItemList.contains(itemToSelect)) {
                // Membership in the set decides the toggle, not the item's own flag, so the two
                // have to be kept in step.
                mSelectedItemList.remove(itemToSelect);
                LOG.info("\nUSER ACTION \nItem with name: " + itemToSelect.getName()
                        + " and local id: " + itemToSelect.getId() + ", was deselected");
                LOG.debug("Item with id {} was already selected and will "
                                + "be deselected for Provider: {}",
                        itemToSelect.getId(),
                        mProvider.getClass().getName());

                // Updates the equal element stored in the list, which may be a different instance
                // from the item passed in.
                synchronizeSelection(itemToSelect, false);
                itemToSelect.setSelected(false);
            } else {
                LOG.info("\nUSER ACTION \nItem with name: " + itemToSelect.getName()
                        + " and local id: " + itemToSelect.getId() + ", was selected");
                LOG.debug("Item with id {} was selected for Provider: {}",
                        itemToSelect.getId(),
                        mProvider.getClass().getName());

                synchronizeSelection(itemToSelect, true);
                itemToSelect.setSelected(true);
                mSelectedItemList.add(itemToSelect);
            }
        } else {
            String errorMessage = "Selected item with id " + itemToSelect.getId() +
                    " does not exist in item list.";
            sendErrorEvent(new AddJobSelectionListManagerInvalidSelectionException(errorMessage));
        }
    }

    /**
     * Adjusts the selection value of the matching item in the item list.
     * @param itemToSelectOrDeSelect The {@link AddJobSelectionListContentItem} which needs to be
     *                               synchronized.
     * @param isSelected             If true the object will be selected.
     */
    private void synchronizeSelection(AddJobSelectionListContentItem itemToSelectOrDeSelect,
                                      boolean isSelected) {
        if (mAddJobSelectionListBaseItemList.contains(itemToSelectOrDeSelect)) {
            int indexPositionOfItem = mAddJobSelectionListBaseItemList.indexOf(itemToSelectOrDeSelect);
            AddJobSelectionListBaseItem item = mAddJobSelectionListBaseItemList.get(indexPositionOfItem);
            item.setSelected(isSelected);
        }
    }

    /**
     * Deselects all AddJobSelectionListContentItems in the list
     * which were preselected.
     */
    private void deSelectAll() {
        LOG.trace("All items will be deselected");
        mSelectedItemList.clear();
        for (AddJobSelectionListBaseItem addJobSelectionListBaseItem : mAddJobSelectionListBaseItemList) {
            if (addJobSelectionListBaseItem instanceof AddJobSelectionListContentItem) {
                AddJobSelectionListContentItem addJobSelectionListContentItem =
                        ((AddJobSelectionListContentItem) addJobSelectionListBaseItem);
                LOG.debug("Item with id " +
                        addJobSelectionListContentItem.getId() + " was deselected");
                addJobSelectionListContentItem.setSelected(false);
                // The provider is told about every content item, including ones that were not
                // selected.
                mProvider.onItemDeselected(addJobSelectionListContentItem);
            }
        }
    }

    /**
     * Applies the selectionMode to the AddJobSelectionListContentItems so that the UI representation
     * of each item symbolizes if the selection should be one or multiple.
     */
    private void applyMultiSelectionForItems() {
        for (AddJobSelectionListBaseItem addJobSelectionListBaseItem : mAddJobSelectionListBaseItemList) {
            // Header or other non-content items are skipped. Only content items have a selection
            // mode.
            if (addJobSelectionListBaseItem instanceof AddJobSelectionListContentItem) {
                ((AddJobSelectionListContentItem) addJobSelectionListBaseItem).setMultiSelection(mIsMultiSelectionEnabled);
            }
        }
    }

    /**
     * Returns if the selected objects should be saved immediately.
     * @return True if the selected objects should be saved
     * immediately, false otherwise.
     */
    public boolean isShouldSaveDirectly() {
        return mShouldSaveDirectly;
    }

    /**
     * Sets if the selected objects should be saved immediately.
     * @param shouldSaveDirectly True if the objects should be saved directly,
     *                           false otherwise.
     */
    public void setShouldSaveDirectly(boolean shouldSaveDirectly) {
        mShouldSaveDirectly = shouldSaveDirectly;
    }

    /**
     * If false selection Items can not be deSelected.
     * @return True if deselection is possible, false otherwise.
     */
    public boolean isDeSelectable() {
        return mDeSelectable;
    }

    /**
     * If set to false, selected items can not be deselected.
     * @param deSelectable False if selected items should not be deselectable.
     */
    public void setDeSelectable(boolean deSelectable) {
        mDeSelectable = deSelectable;
    }

    /**
     * Returns the selected {@link AddJobSelectionListContentItem}.
     * @return The selected {@link AddJobSelectionListContentItem}.
     */
    public Set<AddJobSelectionListContentItem> getSelectedItemList() {
        // This is the live synchronized set. Iterating over it from another thread needs to
        // synchronize on the set.
        return mSelectedItemList;
    }

    /**
     * Returns all {@link AddJobSelectionListBaseItem}s which will be represented in the
     * {@link AddJobSelectionListFragment}.
     *
     * @return The List of {@link AddJobSelectionListBaseItem}s.
     */
    public List<AddJobSelectionListBaseItem> getAddJobSelectionListBaseItemList() {
        return mAddJobSelectionListBaseItemList;
    }

    /**
     * Sets if the back button was pressed by the user.
     *
     * @param isBackButtonPressed True if the back button was pressed.
     */
    public void setBackButtonPressed(boolean isBackButtonPressed) {
        mBackButtonPressed = isBackButtonPressed;
    }
}
