/*
 * Shared base for selection list screens: it owns the RecyclerView adapter, the entries count
 * text, the options menu and the single-selection rule. Items arrive through onDidReceiveData into
 * mSelectionListBaseItemList and are pushed to the adapter by updateAdapterData, which also
 * refreshes the count and asks the manager about the clear item. Subclasses must create
 * mSelectionListManager, set mSelectionBase, call initializeUi from their view creation and fill
 * mStrategyMap; the listener hooks here that do nothing are left for them.
 */
package com.wellatec.myjobs.filter.subfilter.ui;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.exceptions.filter.BaseItemNotFoundInSelectedDataException;
import com.wellatec.myjobs.common.exceptions.filter.BaseItemNotSelectedException;
import com.wellatec.myjobs.common.exceptions.runtime.AdapterPreconditionException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.filter.strategy.MenuFilterClearSelectionStrategy;
import com.wellatec.myjobs.filter.strategy.MenuFilterItemSelectedStrategy;
import com.wellatec.myjobs.filter.strategy.ToolbarInteractionFilterInterface;
import com.wellatec.myjobs.filter.subfilter.adapter.SelectionListAdapter;
import com.wellatec.myjobs.filter.subfilter.adapter.SelectionListAdapterListener;
import com.wellatec.myjobs.filter.subfilter.manager.SelectionListManager;
import com.wellatec.myjobs.filter.subfilter.manager.listener.SelectionListManagerListener;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionBase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectionListBaseFragment extends BaseFragment
        implements ToolbarInteractionFilterInterface,
                SelectionListAdapterListener,
                SelectionListManagerListener {

    public static final String FRAGMENT_TAG = "FRAGMENT_BASE_SELECTION_LIST";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * Null until onCreateOptionsMenu and again after onDestroy.
     */
    protected Menu mMenu = null;
    protected SelectionListAdapter mSelectionListAdapter = null;
    /**
     * Maps menu item ids to the strategy run when that item is chosen.
     */
    protected SparseArray<MenuFilterItemSelectedStrategy> mStrategyMap = new SparseArray<>();
    /**
     * Starts null despite the annotation; it must be set through setSelectionBase or a subclass
     * setter before use.
     */
    @NonNull
    protected SelectionBase mSelectionBase = null;
    protected SelectionListManager mSelectionListManager = null;
    protected TextView mEntriesTextView = null;
    protected List<SelectionListBaseItem> mSelectionListBaseItemList = new ArrayList<>();
    /**
     * The item passed to the previous onFilterBaseItemSelected call, compared by reference.
     */
    private SelectionListBaseItem mOldFilterBaseItem = null;
    /**
     * Defaults to multiple selection; read when the adapter is built.
     */
    protected boolean mIsMultiSelectionEnabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        LOG.trace("onDestroy() was called");
        // Clearing these lets the null checks elsewhere skip callbacks that arrive after
        // destruction.
        mEntriesTextView = null;
        mMenu = null;
        mSelectionListAdapter = null;
        mStrategyMap = null;
        mSelectionBase = null;
        mSelectionListBaseItemList = null;
        super.onDestroy();
    }

    protected void initializeUi(View view) {
        // The text view must exist first, since styleRecyclerView ends in updateAdapterData, which
        // writes the entries text.
        styleEntriesTextView(view);
        styleRecyclerView(view);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_filter_list, menu);
        super.onCreateOptionsMenu(menu, menuInflater);
        LOG.trace("onCreateOptionsMenu() was called");
        // Kept so enableClearMenuItem can find the clear item later.
        mMenu = menu;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Relies on a subclass having created mSelectionListManager by now.
        mSelectionListManager.updateClearMenuItem();
    }

    protected void styleEntriesTextView(View view) {
        LOG.trace("styleEntriesTextView() was called");
        mEntriesTextView = (TextView)view.findViewById(R.id.fragment_filter_selection_entries_text_view);
    }

    private void styleRecyclerView(View view) {
        LOG.trace("styleRecyclerView() was called");
        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.fragment_filter_selection_list_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mSelectionListAdapter = new SelectionListAdapter(mIsMultiSelectionEnabled);
        mSelectionListAdapter.setAdapterListener(this);
        recyclerView.setAdapter(mSelectionListAdapter);
        // Shows any items that onDidReceiveData stored while no adapter existed.
        updateAdapterData();
    }

    private void updateEntriesText() {
        int contentItemCount = mSelectionListAdapter.getContentItemCount();
        // The count both picks the plural form and fills its format argument; in English, for
        // example, 1 uses the singular form and 5 the plural one, each showing the number.
        String entriesText = getResources().getQuantityString(R.plurals.jdm_selection_list_entries, contentItemCount, contentItemCount);
        LOG.trace("updateEntriesText() was called and will set entries text to " + entriesText);
        mEntriesTextView.setText(entriesText);
    }

    @Override
    public void clearSelection() {
        LOG.trace("clearSelection() was called");
        mSelectionListManager.clearSelection();
    }

    protected void createStrategyMap() {
        mStrategyMap.put(R.id.menu_clear, new MenuFilterClearSelectionStrategy());
    }

    /**
     * Reports the missing adapter as an ErrorEvent on the default EventBus instead of throwing.
     */
    protected void sendAdapterPreconditionException() {
        LOG.error("Filter selection list adapter is null! Unable to update data.");
        AdapterPreconditionException adapterPreconditionException = new AdapterPreconditionException("Filter selection list adapter is not available!");
        EventBus.getDefault().post(new ErrorEvent(adapterPreconditionException));
    }

    protected void updateAdapterData() {
        if (mSelectionListAdapter != null) {
            mSelectionListAdapter.setSelectionListBaseItemList(mSelectionListBaseItemList);
            mSelectionListAdapter.updateData(mIsMultiSelectionEnabled);
            updateEntriesText();
            // New data can change whether clearing is possible, so the clear item is re-evaluated.
            mSelectionListManager.updateClearMenuItem();
        } else {
            sendAdapterPreconditionException();
        }
    }

    @Override
    public void onFilterBaseItemSelected(SelectionListBaseItem baseItem, boolean isSelected) {
        LOG.debug("Did change filter base item selection status " + baseItem.getName() + " to " + isSelected);

        // In single-selection mode, choosing a different item object than last time first clears
        // every selection in the selection base; for example, tapping A then B deselects A before
        // B is recorded, while tapping A twice skips the clearing.
        if ((mOldFilterBaseItem != baseItem) && (mIsMultiSelectionEnabled == false)) {
            LOG.trace("Multi Selection is: " + mIsMultiSelectionEnabled);
            try {
                mSelectionBase.deSelectAll();
            } catch (BaseItemNotFoundInSelectedDataException | BaseItemNotSelectedException exception) {
                LOG.error(exception.getMessage());
                ErrorEvent errorEvent = new ErrorEvent(exception);
                EventBus.getDefault().post(errorEvent);
            }
        }
        // This branch only logs.
        if (mIsMultiSelectionEnabled == false) {
            LOG.trace("Multi Selection is: " + mIsMultiSelectionEnabled);
        } else {
            LOG.trace("Deselect the preview selected Item.");
        }
        // Remembered for the next call's comparison.
        mOldFilterBaseItem = baseItem;
    }

    @Override
    public void onDidReceiveData(List<SelectionListBaseItem> baseItemList) {
        LOG.trace("Did receive filter base data.");
        // Stored even without an adapter so styleRecyclerView can show it later.
        mSelectionListBaseItemList = baseItemList;

        if (mSelectionListAdapter != null) {
            updateAdapterData();
        } else {
            LOG.debug("Adapter is null. New data will be updated as soon as it is available.");
        }
    }

    @Override
    public ManagerBase<?> getManager() {
        // No manager is exposed through this hook.
        return null;
    }

    /**
     * No-op here; FilterSelectionListFragment toggles the menu item.
     */
    @Override
    public void enableClearMenuItem(boolean isEnable) {
    }

    /**
     * No-op here; FilterSelectionListFragment resets its search field and list.
     */
    @Override
    public void onClearSelection() {
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * Must be called before the subclass builds its manager.
     */
    public void setSelectionBase(SelectionBase selectionBase) {
        mSelectionBase = selectionBase;
    }
}
