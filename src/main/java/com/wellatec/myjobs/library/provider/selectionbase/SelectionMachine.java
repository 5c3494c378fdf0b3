/*
 * Turns data-provider items into selectable rows for a machine filter and adds logging and
 * analytics around selection. convertData maps each provider item to either a machine row or a
 * headline row. createSearchProviderForSelectionBase builds the machine search provider and also
 * stores the Context that later analytics calls reuse. Selecting or deselecting a machine row logs
 * the machine's ident, looked up through AddJobHelper, before handing over to SelectionBase;
 * selecting also sends counts to analytics. Because mContext is set only by
 * createSearchProviderForSelectionBase, that call has to come first if the analytics calls should
 * get a non-null context.
 */
package com.wellatec.myjobs.library.provider.selectionbase;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.exceptions.filter.BaseItemNotFoundInSelectedDataException;
import com.wellatec.myjobs.common.exceptions.filter.BaseItemNotSelectedException;
import com.wellatec.myjobs.filter.subfilter.model.SelectionListHeadLineItem;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListMachineItem;
import com.wellatec.myjobs.library.provider.DataProvider;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderMachineItem;
import com.wellatec.myjobs.search.provider.FilterSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.SearchProviderType;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the {@link com.wellatec.myjobs.library.provider.selectionbase.SelectionBase} for machines.
 *
 * @see com.wellatec.myjobs.library.provider.selectionbase.SelectionBase
 */
public class SelectionMachine extends SelectionBase {

    /**
     * All four selection classes log under the same logger name, so their output appears together
     * in one log stream.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Context stored by createSearchProviderForSelectionBase and passed to the AnalyticsHelper
     * lookups in selectItemWithCallback and onClearSelected; it stays null until that method has
     * run.
     */
    private Context mContext;

    /**
     * Constructor for the Machine Selection.
     *
     * @param dataProvider
     *         the data provider to collect and convert the machines
     */
    public SelectionMachine(DataProvider dataProvider) {
        super(dataProvider);
    }

    /**
     * Implementation of base method.
     *
     * @see com.wellatec.myjobs.library.provider.selectionbase.SelectionBase#convertData(java.util.List)
     */
    @Override
    protected List<SelectionListBaseItem> convertData(List<DataProviderItem> dataProviderItemList) {
        // Produces exactly one row per provider item, in the same order, so an empty input gives
        // an empty list. Items that are DataProviderMachineItem become selectable machine rows.
        // Every other item becomes a SelectionListHeadLineItem, which keeps group headings from
        // the provider in place between the machines. The selected flag is copied from each
        // provider item, so any preselection survives the conversion.
        LOG.debug("convertData() for converting DataProviderItems to FilterMachineItems was called with " + dataProviderItemList.size() + " items");
        List<SelectionListBaseItem> selectionListBaseItemList = new ArrayList<SelectionListBaseItem>();
        for (DataProviderItem dataProviderItem : dataProviderItemList) {
            if (dataProviderItem instanceof DataProviderMachineItem) {
                SelectionListMachineItem selectionListMachineItem = new SelectionListMachineItem(dataProviderItem.getId(), dataProviderItem.getName(),
                        dataProviderItem.isSelected());
                selectionListBaseItemList.add(selectionListMachineItem);
                LOG.debug("FilterMachineItem with id: " + selectionListMachineItem.getId() + " and name: " + selectionListMachineItem.getName());
            } else {
                SelectionListHeadLineItem selectionListMachineHeadlineItem = new SelectionListHeadLineItem(dataProviderItem.getId(), dataProviderItem.getName(), dataProviderItem.isSelected());
                selectionListBaseItemList.add(selectionListMachineHeadlineItem);
                LOG.debug("FilterJobTypeItem with id: " + selectionListMachineHeadlineItem.getId() + " and name: " + selectionListMachineHeadlineItem.getName());
            }
        }
        return selectionListBaseItemList;
    }

    /**
     * Implementation of base method
     *
     * @see com.wellatec.myjobs.library.provider.selectionbase.SelectionBase#createSearchProviderForSelectionBase(android.content.Context)
     */
    @Override
    public FilterSelectionListSearchProvider createSearchProviderForSelectionBase(Context context) {
        mContext = context;
        // The ordinal of MACHINES_FILTER is the key passed to ClassManager for this search
        // provider, and the context is handed on as the only constructor argument.
        return ClassManager.createInstanceForInterface(SearchProviderType.MACHINES_FILTER.ordinal(), FilterSelectionListSearchProvider.class,
                new Object[]{context});
    }

    /**
     * Only machine rows are logged and counted; headline rows go straight to the base method. The
     * analytics event is sent before super.selectItemWithCallback runs, so the selected count adds
     * one for the row being chosen. For example, with 2 entries in mSelectedItemList it reports 3.
     */
    @Override
    public void selectItemWithCallback(SelectionListBaseItem selectionListBaseItem) throws BaseItemNotFoundInSelectedDataException {
        if (selectionListBaseItem instanceof SelectionListMachineItem) {
            String machineIdent = getIdentForClient(selectionListBaseItem);
            LOG.info("\nUSER ACTION \nMachine with name " + selectionListBaseItem.getName() + ", local id " + selectionListBaseItem.getId() + " and ident " + machineIdent +
                    " was selected in machine filter selection.");

            List<AnalyticsLogInformation> logInformationList = new ArrayList<AnalyticsLogInformation>();
            logInformationList.add(new AnalyticsLogInformation("number_of_selected_machines", String.valueOf(mSelectedItemList.size() + 1)));
            logInformationList.add(new AnalyticsLogInformation("number_of_available_machines", String.valueOf(mSelectionData.size())));
            ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext)
                    .logEventWithNameAndLogInformationList("filter_panel_type_machine_selected", logInformationList);
        }
        super.selectItemWithCallback(selectionListBaseItem);
    }

    /**
     * Logs the deselected machine with its ident, then defers to the base method, whose declared
     * exceptions pass through unchanged; no analytics event is sent on deselect.
     */
    @Override
    public void deSelectItemWithCallback(SelectionListBaseItem selectionListBaseItem) throws BaseItemNotSelectedException, BaseItemNotFoundInSelectedDataException {
        if (selectionListBaseItem instanceof SelectionListMachineItem) {
            String machineIdent = getIdentForClient(selectionListBaseItem);
            LOG.info("\nUSER ACTION \nMachine with name " + selectionListBaseItem.getName() + ", local id " + selectionListBaseItem.getId() + " and ident " + machineIdent +
                    " was deselected in machine filter selection.");
        }
        super.deSelectItemWithCallback(selectionListBaseItem);
    }

    /**
     * Resolves the machine ident from the row's local id. initialize is called on the AddJobHelper
     * before every lookup, so each select or deselect of a machine row repeats that setup.
     */
    private String getIdentForClient(SelectionListBaseItem selectionListBaseItem) {
        AddJobHelper addJobHelper = ClassManager.createInstanceIfNeededForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        return addJobHelper.loadMachineIdentForObjectId(selectionListBaseItem.getId());
    }

    /**
     * Sends the clear event with event_source_list set to machine, using the stored mContext; the
     * body contains nothing besides this analytics call.
     */
    @Override
    public void onClearSelected() {
        AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list", "machine");
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext).logEventWithNameAndLogInformation("filter_panel_clear_clicked", analyticsLogInformation);
    }

    /**
     * String resource shown as the title of this selection list.
     */
    @Override
    public int getNameResource() {
        return R.string.jdm_selection_machine;
    }

}
