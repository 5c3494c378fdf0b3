/*
 * Connects a SelectionBase provider to a screen-side SelectionListManagerListener.
 * addFilterBaseListenerAndFetchData registers the data observer and starts a fetch, and the items
 * it receives come back through didReceiveData to the listener. Selection changes go through
 * filterBaseItemSelected, which selects or deselects in the provider and refreshes the clear menu
 * item; clearSelection resets everything. Failures, including a null provider, are not thrown but
 * posted to the default EventBus as ErrorEvent.
 */
package com.wellatec.myjobs.filter.subfilter.manager;

import android.content.Context;

import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.filter.BaseItemNotFoundInSelectedDataException;
import com.wellatec.myjobs.common.exceptions.filter.BaseItemNotSelectedException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.runtime.FilterBaseNotAvailableException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.filter.subfilter.manager.listener.SelectionListManagerListener;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionBase;
import com.wellatec.myjobs.library.provider.strategy.DataProviderMainFilterUsePersistentDataStrategy;

import java.io.StringWriter;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Central management entry point for filter.
 */
public class SelectionListManager extends ManagerBase<UiItemBase> {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private Context mContext = null;
    private SelectionBase mSelectionBase = null;
    /**
     * updateClearMenuItem, didReceiveData and clearSelection call this listener without a null
     * check, so it must be set before data arrives or the selection changes.
     */
    private SelectionListManagerListener mSelectionListManagerListener;
    /**
     * Created once in the constructor so that addListener and removeListener receive the same
     * instance.
     */
    private SelectionListManagerDataObserver mSelectionListManagerDataObserver = null;

    public SelectionListManager(SelectionBase selectionBase, Context context) {
        mSelectionBase = selectionBase;
        mContext = context;
        mSelectionListManagerDataObserver = new SelectionListManagerDataObserver(SelectionListManager.this);
    }

    /**
     * The lifecycle and data hooks inherited from ManagerBase are empty; this manager does its
     * work through the public methods below.
     */
    @Override
    public void initialize() throws ManagerInitializeException {

    }

    @Override
    public void unInitialize() throws ManagerUnInitializeException {

    }

    @Override
    public void saveData(UiItemBase data) {

    }

    @Override
    public void onUpdateSingleData(UiItemBase updatedData) {

    }

    @Override
    public void onUpdateListData(List<UiItemBase> updatedDataList) {

    }

    @Override
    public void onError(ProviderBaseException exception) {
        LOG.error("onError() was called with Exceptions " + exception.getMessage());
        ErrorEvent errorEvent = new ErrorEvent(exception);
        EventBus.getDefault().post(errorEvent);
    }

    public void setSelectionListManagerListener(SelectionListManagerListener selectionListManagerListener) {
        mSelectionListManagerListener = selectionListManagerListener;
    }

    /**
     * The observer is registered before the fetch starts, so data delivered by the fetch can reach
     * didReceiveData.
     */
    public void addFilterBaseListenerAndFetchData() {
        if (null != mSelectionBase) {
            mSelectionBase.addListener(mSelectionListManagerDataObserver);
            mSelectionBase.fetchData(new DataProviderMainFilterUsePersistentDataStrategy());
        } else {
            sendFilterBaseNotAvailableException("Filter base is null! Unable to fetch filter data.");
        }
    }

    public void removeFilterBaseListener() {
        if (null != mSelectionBase) {
            mSelectionBase.removeListener(mSelectionListManagerDataObserver);
        } else {
            sendFilterBaseNotAvailableException("Filter base is null! Unable to remove listener.");
        }
    }

    /**
     * didCheck true selects and false deselects, and the clear menu item is refreshed afterwards,
     * even when a provider exception was posted. The item is read for logging before any check, so
     * it must not be null.
     */
    public void filterBaseItemSelected(SelectionListBaseItem selectionListBaseItem, boolean didCheck) {
        LOG.debug("Did change filter base item selection status " + selectionListBaseItem.getName() + " to " + didCheck);
        if (null != mSelectionBase) {
            if (didCheck) {
                selectSelectionBaseItem(selectionListBaseItem);
            } else {
                deselectFilterBaseItem(selectionListBaseItem);
            }
            updateClearMenuItem();
        } else {
            sendFilterBaseNotAvailableException("Filter base is null! Unable to select filter base item " + selectionListBaseItem.getName() + ".");
        }
    }

    private void selectSelectionBaseItem(SelectionListBaseItem selectionListBaseItem) {
        try {
            mSelectionBase.selectItemWithCallback(selectionListBaseItem);
            LOG.trace("Filter base item successfully selected.");
            LOG.trace(selectionListBaseItem.getName());
        } catch (BaseItemNotFoundInSelectedDataException bifd) {
            LOG.error("Unable to select filter base item " + selectionListBaseItem.getName() + ": " + bifd.getMessage());
            ErrorEvent event = new ErrorEvent(bifd);
            EventBus.getDefault().post(event);
        }
    }

    private void deselectFilterBaseItem(SelectionListBaseItem selectionListBaseItem) {
        try {
            mSelectionBase.deSelectItemWithCallback(selectionListBaseItem);
        } catch (BaseItemNotSelectedException | BaseItemNotFoundInSelectedDataException selectedDataException) {
            LOG.error("Unable to deselect filter base item " + selectionListBaseItem.getName() + ": " + selectedDataException.getMessage());
            ErrorEvent event = new ErrorEvent(selectedDataException);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Forwards straight to the provider, so mSelectionBase must be non-null when this is called.
     */
    public void applyFilterData() {
        LOG.trace("applyFilterData() was called");
        mSelectionBase.applyFilterData();
    }

    /**
     * The message argument only goes to the log; the posted exception carries a fixed text plus
     * the current thread's stack trace.
     */
    private void sendFilterBaseNotAvailableException(String message) {
        LOG.error(message);
        FilterBaseNotAvailableException filterBaseNotAvailableException = new FilterBaseNotAvailableException("Filter base is not available! Due to sendFilterBaseNotAvailableException. " + stackTraceToString());
        ErrorEvent errorEvent = new ErrorEvent(filterBaseNotAvailableException);
        EventBus.getDefault().post(errorEvent);
    }

    public void updateClearMenuItem() {
        if (null != mSelectionBase) {
            // The menu item is enabled exactly when the selected count is nonzero: 3 selected
            // items enable it, 0 disables it.
            mSelectionListManagerListener.enableClearMenuItem(mSelectionBase.getSelectedItemCount() != 0);
        } else {
            sendFilterBaseNotAvailableException("Filter base is null! Unable to update clear menu item.");
        }
    }

    /**
     * Called by the data observer; logs each item name at trace level and hands the unchanged list
     * to the listener.
     */
    public void didReceiveData(List<SelectionListBaseItem> selectionListItemArrayList) {
        LOG.trace("didReceiveData() was called with a list of filter base items: ");
        for (int i = 0; i < selectionListItemArrayList.size(); i++) {
            LOG.trace(selectionListItemArrayList.get(i).getName());
        }
        mSelectionListManagerListener.onDidReceiveData(selectionListItemArrayList);
    }

    /**
     * Order matters: the provider is told of the clear, all items are deselected and the stored
     * filter ids are cleared, then the menu item is refreshed and the listener notified. An
     * exception from any provider step skips the remaining steps and is posted as an ErrorEvent
     * instead.
     */
    public void clearSelection() {
        LOG.trace("clearSelection() was called");
        if (null != mSelectionBase) {
            try {
                mSelectionBase.onClearSelected();
                mSelectionBase.deSelectAll();
                mSelectionBase.clearSelectedFilterIds();
                updateClearMenuItem();
                mSelectionListManagerListener.onClearSelection();
            } catch (BaseItemNotFoundInSelectedDataException | BaseItemNotSelectedException selectedDataException) {
                LOG.error("Unable to deselect all items: " + selectedDataException.getMessage());
                ErrorEvent errorEvent = new ErrorEvent(selectedDataException);
                EventBus.getDefault().post(errorEvent);
            }
        } else {
            LOG.error("Filter base is null! Unable to clear selection.");
            FilterBaseNotAvailableException filterBaseNotAvailableException = new FilterBaseNotAvailableException("Filter base is not available! Due to clearSelection. " + stackTraceToString());
            ErrorEvent errorEvent = new ErrorEvent(filterBaseNotAvailableException);
            EventBus.getDefault().post(errorEvent);
        }
    }

    /**
     * Joins every frame of the current thread's stack, one per line, so the posted exception text
     * shows where the missing provider was hit; the first frames are getStackTrace and this method
     * itself.
     */
    private String stackTraceToString() {
        StringWriter stringWriter = new StringWriter();
        for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
            stringWriter.append(stackTraceElement.toString()).append("\n");
        }
        return stringWriter.toString();
    }
}
