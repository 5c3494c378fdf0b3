package com.wellatec.myjobs.library.provider.selectionbase;

import android.content.Context;

import androidx.annotation.StringRes;

import com.wellatec.myjobs.analytics.AnalyticsFilterClearHandler;
import com.wellatec.myjobs.common.exceptions.base.BaseException;
import com.wellatec.myjobs.common.exceptions.filter.BaseItemNotFoundInSelectedDataException;
import com.wellatec.myjobs.common.exceptions.filter.BaseItemNotSelectedException;
import com.wellatec.myjobs.common.exceptions.provider.DataProviderException;
import com.wellatec.myjobs.common.exceptions.provider.dataprovider.DataProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.runtime.ProviderNotAvailableException;
import com.wellatec.myjobs.filter.subfilter.FilterListener;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.provider.DataProvider;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.library.provider.strategy.DataProviderUsePersistentDataStrategy;
import com.wellatec.myjobs.search.provider.FilterSelectionListSearchProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base for one filter list: holds every item loaded from a DataProvider, tracks which of them are
 * selected, and reports results or errors to registered FilterListeners. Each collection is a
 * synchronized set, so an item is kept once and insertion order is preserved.
 */
public abstract class SelectionBase implements AnalyticsFilterClearHandler {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * DataProvider from which the SelectionBase should be able to fetch and modify
     * its data from
     */
    private DataProvider mDataProvider = null;

    /**
     * Listener that listen for actions done and results received by SelectionBase
     * on all operations like fetching data and setting properties of selection
     */
    private Set<FilterListener> mListenerList = Collections.synchronizedSet(new LinkedHashSet<FilterListener>());

    /**
     * Set of ids that the manager force to select after a new fetchData()
     */
    private Set<Long> mSelectedIds = Collections.synchronizedSet(new LinkedHashSet<Long>());

    /**
     * Collection of all data fetched from the DataProvider
     */
    Set<SelectionListBaseItem> mSelectionData = Collections.synchronizedSet(new LinkedHashSet<SelectionListBaseItem>());

    /**
     * Set of all selected items this Selection subclass has selected
     */
    Set<SelectionListBaseItem> mSelectedItemList = Collections.synchronizedSet(new LinkedHashSet<SelectionListBaseItem>());

    /**
     * Base contructor for a SelectionBase that will add a dataProvider to load data with
     * later on
     *
     * @param dataProvider The instance on which data should be loaded later
     */
    public SelectionBase(DataProvider dataProvider) {
        mDataProvider = dataProvider;
    }

    /**
     * Convert a list of DataProviderItems to a list of SelectionListBaseItems
     *
     * @param data List of DataProviderItems representing data loaded from a DataProvider
     * @return List of SelectionListBaseItems
     */
    protected abstract List<SelectionListBaseItem> convertData(List<DataProviderItem> data);

    @StringRes
    public abstract int getNameResource();

    public abstract FilterSelectionListSearchProvider createSearchProviderForSelectionBase(Context context);

    public void initialize() throws DataProviderInitializeException {
        mDataProvider.initialize();
    }

    /**
     * FILTER DATA
     */
    public void fetchData(final DataProviderUsePersistentDataStrategy strategy) {

        BaseException exception = null;

        List<SelectionListBaseItem> convertedData = new ArrayList<>();

        LOG.trace("fetchData() was called");
        try {
            // Ids are backed up before resetData() because resetData() deselects everything and
            // empties mSelectedItemList; swapping these two calls would lose the previous
            // selection.
            backupSelectedFilterIdsBeforeFetchData();
            resetData();
            // The null check comes after the reset, so a missing provider still leaves the data
            // and selection cleared. ProviderNotAvailableException is not among the caught types,
            // so it propagates and listeners are not notified.
            if (mDataProvider == null) {
                LOG.error("Data provider was not set before loading data!");
                throw new ProviderNotAvailableException("Data provider was not set before loading data!");
            }
            List<DataProviderItem> data = mDataProvider.loadData(strategy);
            convertedData = convertData(data);
            // Items must be in mSelectionData before they are reselected, since selectItem()
            // throws for any item not contained there.
            mSelectionData.addAll(convertedData);
            selectAlreadySelectedItems(convertedData);
            LOG.debug("fetchData() returned  " + convertedData.size() + " items");
        } catch (BaseItemNotSelectedException
                | DataProviderException
                | BaseItemNotFoundInSelectedDataException e) {
            // On a caught failure listeners get onError() instead of data; convertedData may still
            // hold items if the failure happened after conversion.
            exception = e;
            LOG.error(e.getMessage());
        }
        callListener(convertedData, exception);
    }

    /**
     * Selects every item that is already marked as selected or whose id was backed up
     * before the last fetchData(), then clears the backed up ids
     *
     * @param objects the newly converted items
     */
    private void selectAlreadySelectedItems(List<SelectionListBaseItem> objects)
            throws BaseItemNotFoundInSelectedDataException {

        LOG.debug("selectAlreadySelectedItems() was called with " + objects.size() + " items");
        for (SelectionListBaseItem object : objects) {
            // An item is reselected when the provider already marked it selected or when its id
            // was selected before the fetch, so a selection survives a reload even though the
            // items are new objects.
            if (object.isSelected() || mSelectedIds.contains(object.getId())) {
                selectItem(object);
            }
        }
        // Backed up ids are used for one fetch only; an id absent from the new data is dropped
        // here rather than kept for later fetches.
        mSelectedIds.clear();
    }

    /**
     * If there is any selected item, it has to be backed up since it will be deselected when
     * fetchData() is called and it has to be selected again later
     */
    private void backupSelectedFilterIdsBeforeFetchData() {
        // Only ids are stored, because the item objects are replaced on every fetch and cannot be
        // matched by reference.
        for (SelectionListBaseItem selectionListBaseItem : mSelectedItemList) {
            mSelectedIds.add(selectionListBaseItem.getId());
            LOG.debug(selectionListBaseItem.getClass().getSimpleName()
                    + " with id " + selectionListBaseItem.getId() + " has been backed up as selected before fetchData()");
        }
    }

    public void clearSelectedFilterIds() {
        mSelectedIds.clear();
    }

    /**
     * Clears the list and deselect all items
     */
    private void resetData()
            throws BaseItemNotSelectedException, BaseItemNotFoundInSelectedDataException {

        LOG.trace("resetData() was called");
        // Deselecting first resets the selected flag on the old items before the data set is
        // emptied; deSelectItem() would throw once the items are no longer in mSelectionData.
        deSelectAll();
        mSelectionData.clear();
    }

    /**
     * SELECT ITEMS
     */
    public void selectItem(SelectionListBaseItem item) throws BaseItemNotFoundInSelectedDataException {

        LOG.debug("selectItem() was called for: " + item.toString());
        // Containment relies on the item's equals() and hashCode(), so an item must come from the
        // current data or compare equal to one of it.
        if (!mSelectionData.contains(item)) {
            String exceptionMessage = "Selected item " + item.toString() + " was not found in selected data";
            BaseItemNotFoundInSelectedDataException e = new BaseItemNotFoundInSelectedDataException(exceptionMessage);
            LOG.error(exceptionMessage, e);
            throw e;
        } else {
            // Every data entry with the same id gets the flag, covering an equal but distinct
            // instance passed in by the caller.
            synchronizeSelection(item, true);
            item.setSelected(true);
            // Adding twice has no effect, since mSelectedItemList is a set; reselecting an item
            // keeps the count unchanged.
            mSelectedItemList.add(item);
            LOG.debug(item.toString() + " was selected");
        }
    }

    /**
     * Select item and return object to all listeners
     */
    public void selectItemWithCallback(SelectionListBaseItem item)
            throws BaseItemNotFoundInSelectedDataException {
        selectItem(item);
        callListener(new ArrayList<>(mSelectionData), null);
    }

    /**
     * DESELECT ITEMS
     */
    public void deSelectItem(SelectionListBaseItem item)
            throws BaseItemNotSelectedException, BaseItemNotFoundInSelectedDataException {

        LOG.debug("deSelectItem() was called for: " + item.toString());
        if (!mSelectionData.contains(item)) {
            String exceptionMessage = "Deselected item " + item.toString() + " was not found in selected data";
            BaseItemNotFoundInSelectedDataException e = new BaseItemNotFoundInSelectedDataException(exceptionMessage);
            LOG.error(exceptionMessage, e);
            throw e;
        }

        // if an item was not selected before, deselection of this item is not allowed!
        if (!mSelectedItemList.contains(item)) {
            String exceptionMessage = "Deselected item " + item.toString() + " was not found in selected item list";
            BaseItemNotSelectedException e = new BaseItemNotSelectedException(exceptionMessage);
            LOG.error(exceptionMessage, e);
            throw e;
        }

        mSelectedItemList.remove(item);

        synchronizeSelection(item, false);

        item.setSelected(false);
        LOG.debug(item.toString() + " was deSelected");
    }

    /**
     * Set selection state for item in selectionData if it is available in there
     */
    private void synchronizeSelection(SelectionListBaseItem item, boolean isSelected) {
        if (mSelectionData.contains(item)) {
            for (SelectionListBaseItem selectionListBaseItem : mSelectionData) {
                // Ids are compared with ==, which holds for a primitive long; if getId() returns a
                // boxed Long this compares references.
                if (selectionListBaseItem.getId() == item.getId()) {
                    selectionListBaseItem.setSelected(isSelected);
                }
            }
        }
    }

    /**
     * Deselect item and return object to all listeners
     */
    public void deSelectItemWithCallback(SelectionListBaseItem item)
            throws BaseItemNotSelectedException, BaseItemNotFoundInSelectedDataException {
        // With nothing selected the deselect is skipped, so no BaseItemNotSelectedException is
        // thrown and listeners are still notified.
        if (!mSelectedItemList.isEmpty()) {
            deSelectItem(item);
        }
        callListener(new ArrayList<>(mSelectionData), null);
    }

    /**
     * Select all elements without notifying listeners
     *
     * @throws BaseItemNotFoundInSelectedDataException
     */
    public void selectAll() throws BaseItemNotFoundInSelectedDataException {
        LOG.trace("selectAll() was called");
        // The selected set is cleared first so the result matches the current data exactly. The
        // flags of items not in mSelectionData are not reset here.
        mSelectedItemList.clear();
        for (SelectionListBaseItem item : mSelectionData) {
            selectItem(item);
        }
    }

    /**
     * Deselect all selected elements without notifying listeners
     *
     * @throws BaseItemNotSelectedException
     * @throws BaseItemNotFoundInSelectedDataException
     */
    public void deSelectAll()
            throws BaseItemNotFoundInSelectedDataException, BaseItemNotSelectedException {
        // Iterates over a copy because deSelectItem() removes from mSelectedItemList, which would
        // otherwise change the set during iteration.
        Set<SelectionListBaseItem> copy = Collections.synchronizedSet(new LinkedHashSet<>(mSelectedItemList));
        LOG.trace("deSelectAll() was called");
        for (SelectionListBaseItem item : copy) {
            deSelectItem(item);
        }
    }

    /**
     * Getter for count
     */
    public int getDataCount() {
        LOG.trace("getDataCount() was called and returned " + mSelectionData.size());
        return mSelectionData.size();
    }

    /**
     * Getter for number of selected items
     */
    public int getSelectedItemCount() {
        LOG.trace("getSelectedItemCount() was called and returned " + mSelectedItemList.size());
        return mSelectedItemList.size();
    }

    /**
     * Implementation to handle firing results and/or errors to all Listeners
     */
    private void callListener(List<SelectionListBaseItem> returnedData, BaseException returnedError) {
        // A snapshot of the listeners is taken under the set's lock, so a listener added or
        // removed during the callback does not break the loop.
        List<FilterListener> listeners;
        synchronized (mListenerList) {
            listeners = new ArrayList<FilterListener>(mListenerList);
        }

        if (returnedError == null) {
            LOG.trace("callListener() was called with " + returnedData.size() + " filtered items");
            for (FilterListener listener : listeners) {
                listener.didReceiveData(returnedData);
            }
        } else {
            LOG.trace("callListener() was called with exception: " + returnedError.getMessage());
            for (FilterListener listener : listeners) {
                listener.onError(returnedError);
            }
        }
    }

    /**
     * Manager for adding, removing and cleanining FilterListeners
     */
    public void addListener(FilterListener listener) {
        LOG.trace("addListener() was called");
        mListenerList.add(listener);
    }

    public void removeListener(FilterListener listener) {
        LOG.trace("removeListener() was called");
        if (mListenerList.contains(listener)) {
            mListenerList.remove(listener);
        } else {
            LOG.debug("Listener " + listener.getClass().getSimpleName()
                    + " cannot be removed from SelectionBase as it seems to not have been added");
        }
    }

    public void removeAllListeners() {
        LOG.trace("removeAllListeners() was called");
        mListenerList.clear();
    }

    /**
     * Property for the DataProvider
     */
    public void setDataProvider(DataProvider dataProvider) {
        LOG.trace("setDataProvider() was called");
        mDataProvider = dataProvider;
    }

    /**
     * The argument is ignored; whichever provider is set is cleared. Afterwards fetchData() throws
     * ProviderNotAvailableException.
     */
    public void removeDataProvider(DataProvider unusedDataProvider) {
        LOG.info("removeDataProvider() was called");
        mDataProvider = null;
    }

    /**
     * Getter for selected items
     */
    public Set<SelectionListBaseItem> getSelectedItemList() {
        LOG.debug("getSelectedItemList() was called and returned " + mSelectedItemList.size() + " items");
        // Returns the live set, not a copy, so callers that change it change this selection
        // directly.
        return mSelectedItemList;
    }

    /**
     * Passes the selected items to the data provider.
     */
    public void applyFilterData() {
        // Throws NullPointerException if the provider was removed.
        mDataProvider.applyFilterData(getSelectedItemList());
    }

    /**
     * Passes the currently loaded data as a list to all listeners
     */
    public void fetchItemsAsList() {
        List<SelectionListBaseItem> list = new ArrayList<>();
        // A copy is passed so listeners cannot change mSelectionData through the list.
        list.addAll(mSelectionData);

        callListener(list, null);
    }

    /**
     * This must be overridden if a subclass wants to react on
     * clear events
     */
    @Override
    public void onClearSelected() {
    }
}
