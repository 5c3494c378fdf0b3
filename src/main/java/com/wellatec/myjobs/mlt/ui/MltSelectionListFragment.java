/*
 * Specializes the job-adding selection list so that it lists machines and reports the chosen one
 * through a listener. The superclass runs the lifecycle and the adapter. This class fills the two
 * strategy maps, keyed by view type id, that decide how each kind of row is created and bound, and
 * it adds a row kind for the inactive-machines section header. The listener has to be set through
 * setMltSelectionListListener before the user selects an item, because onItemSelected calls it
 * without a null check. On start the header is hidden, and building the options menu first applies
 * the default action bar.
 */
package com.wellatec.myjobs.mlt.ui;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.OnBindSelectionFieldListContentItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.OnBindSelectionListContentItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.OnBindSelectionListFormItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.OnBindSelectionListNonSelectableContentItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.bind.OnBindSelectionListSectionItemViewHolderStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderContentItemStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderFieldContentItemStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderFormItemStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderNonSelectableContentItemStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.adapter.strategy.create.AdapterOnCreateViewHolderSectionItemStrategy;
import com.wellatec.myjobs.addjob.addjobselectionlist.ui.AddJobSelectionListFragment;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFieldContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListFormItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemViewType;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.mlt.adapter.strategy.bind.OnBindMltInactiveMachinesSelectionListSectionItemViewHolderStrategy;
import com.wellatec.myjobs.mlt.adapter.strategy.create.AdapterOnCreateViewHolderMltInactiveMachinesSectionItemStrategy;
import com.wellatec.myjobs.mlt.provider.MltSelectionListListener;
import com.wellatec.myjobs.mlt.uimodel.MltInactiveMachinesSelectionListSectionItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This Fragment shows a list of machines to select from.
 */
public class MltSelectionListFragment extends AddJobSelectionListFragment {

    /**
     * The logger instance
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * The identifier of this fragment. It can be used e.g. in order to
     * find this fragment again from the backstack.
     */
    public static final String FRAGMENT_TAG = "MLT_SELECTION_LIST_FRAGMENT";

    /**
     * Listener that is notified when a machine was selected
     */
    private MltSelectionListListener mMltSelectionListListener;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        LOG.info("\nCURRENT SCREEN \nMLT Selection List Fragment");
        super.onStart();
        // Runs after super.onStart, so the hidden header is set once the superclass has finished
        // its own start-up work.
        showHeader(false);
    }

    /**
     * {@inheritDoc}
     * <p>
     * It logs the selected item and notifies the listener.
     */
    @Override
    public void onItemSelected(AddJobSelectionListContentItem item) {
        // logging
        LOG.trace("onItemSelected was called");
        // Only the id appears at info level; the name and section identifier are logged at debug
        // level below.
        LOG.info("\nUSER ACTION \nmachine with id " + item.getId() + " was selected");
        LOG.debug(
                "The name of selected item is: " + item.getName() + " the ident of the item is: " + item
                        .getSectionIdentifier());

        // The listener is notified before the superclass handles the selection, so it sees the
        // item first; if no listener was set, this call throws a NullPointerException.
        mMltSelectionListListener.onMachineSelected(item);

        super.onItemSelected(item);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // logging
        LOG.trace("onCreateOptionsMenu() was called");

        // getActivity() is cast to AppCompatActivity, so the fragment has to be hosted in one; the
        // default action bar is applied before the superclass builds the menu.
        FragmentUtil.applyDefaultActionBar((AppCompatActivity)getActivity());
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // logging
        LOG.trace("onOptionsItemSelected() was called");

        // Adds only a trace log; menu handling and its return value are left entirely to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stores the listener that onItemSelected notifies; a later call replaces the earlier
     * listener, and this class never clears it.
     */
    public void setMltSelectionListListener(MltSelectionListListener listener) {
        mMltSelectionListListener = listener;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void createAdapterOnCreateViewHolderStrategyMap() {
        // Each entry maps a row's view type id to the strategy the adapter uses to create that
        // row's view holder; the same six keys are registered in the bind map below.
        LOG.debug("createAdapterOnCreateViewHolderStrategyList() was called.");

        mAdapterOnCreateViewHolderStrategyMap.put(
                AdapterUiItemViewType.ADD_JOB_SELECTION_LIST_CONTENT_ITEM.getViewTypeId(),
                new AdapterOnCreateViewHolderContentItemStrategy());

        // Non-selectable content rows get their own create strategy, separate from the selectable
        // content rows above.
        mAdapterOnCreateViewHolderStrategyMap.put(
                AdapterUiItemViewType.ADD_JOB_SELECTION_LIST_NON_SELECTABLE_CONTENT_ITEM.getViewTypeId(),
                new AdapterOnCreateViewHolderNonSelectableContentItemStrategy());

        // For these item classes the key is taken from a new instance's getViewTypeId, so it is
        // whatever that class reports for itself.
        mAdapterOnCreateViewHolderStrategyMap.put(
                new AddJobSelectionListFieldContentItem().getViewTypeId(),
                new AdapterOnCreateViewHolderFieldContentItemStrategy());

        mAdapterOnCreateViewHolderStrategyMap.put(
                new AddJobSelectionListSectionItem().getViewTypeId(),
                new AdapterOnCreateViewHolderSectionItemStrategy());

        mAdapterOnCreateViewHolderStrategyMap.put(
                new AddJobSelectionListFormItem().getViewTypeId(),
                new AdapterOnCreateViewHolderFormItemStrategy());

        // Registers the row kind for the inactive-machines header, which MltMachineUtil assigns to
        // machines that have an INACTIVE terminal.
        mAdapterOnCreateViewHolderStrategyMap.put(
                new MltInactiveMachinesSelectionListSectionItem().getViewTypeId(),
                new AdapterOnCreateViewHolderMltInactiveMachinesSectionItemStrategy());

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void createAdapterOnBindViewHolderStrategyMap() {
        // Uses the same six view type keys as the create map, pairing each row kind with the
        // strategy that fills its view holder with item data.
        LOG.debug("createAdapterOnBindViewHolderStrategyList() was called.");

        mAdapterOnBindViewHolderStrategyMap.put(
                AdapterUiItemViewType.ADD_JOB_SELECTION_LIST_CONTENT_ITEM.getViewTypeId(),
                new OnBindSelectionListContentItemViewHolderStrategy());

        mAdapterOnBindViewHolderStrategyMap.put(
                AdapterUiItemViewType.ADD_JOB_SELECTION_LIST_NON_SELECTABLE_CONTENT_ITEM.getViewTypeId(),
                new OnBindSelectionListNonSelectableContentItemViewHolderStrategy());

        mAdapterOnBindViewHolderStrategyMap.put(
                new AddJobSelectionListFieldContentItem().getViewTypeId(),
                new OnBindSelectionFieldListContentItemViewHolderStrategy());

        mAdapterOnBindViewHolderStrategyMap.put(
                new AddJobSelectionListSectionItem().getViewTypeId(),
                new OnBindSelectionListSectionItemViewHolderStrategy());

        mAdapterOnBindViewHolderStrategyMap.put(
                new AddJobSelectionListFormItem().getViewTypeId(),
                new OnBindSelectionListFormItemViewHolderStrategy());

        // The inactive-machines header is bound with its own strategy rather than the generic
        // section binder registered above.
        mAdapterOnBindViewHolderStrategyMap.put(
                new MltInactiveMachinesSelectionListSectionItem().getViewTypeId(),
                new OnBindMltInactiveMachinesSelectionListSectionItemViewHolderStrategy());

    }
}
