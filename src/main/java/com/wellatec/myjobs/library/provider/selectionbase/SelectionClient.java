/*
 * Builds the client filter list and reports user actions on it. Provider items become client
 * entries or headline rows, and selecting or deselecting a client entry is logged with the
 * client's ident before SelectionBase handles the selection and notifies listeners; selection also
 * sends an analytics event with counts. The context used for analytics is only captured in
 * createSearchProviderForSelectionBase, so that method has to run before selection or clear
 * events.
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
import com.wellatec.myjobs.library.list.selection.SelectionListClientItem;
import com.wellatec.myjobs.library.provider.DataProvider;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderClientItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.search.provider.FilterSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.SearchProviderType;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectionClient extends SelectionBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Stays null until createSearchProviderForSelectionBase runs; it is passed unchanged to the
     * AnalyticsHelper lookups below.
     */
    private Context mContext;

    public SelectionClient(final DataProvider dataProvider) {
        super(dataProvider);
    }

    /**
     * Maps each provider item one to one and in order. DataProviderClientItem becomes
     * SelectionListClientItem, and any other item becomes a SelectionListHeadLineItem. Id, name
     * and selected flag are copied, so fetchData in SelectionBase reselects results whose flag is
     * true. Empty input gives an empty list.
     */
    @Override
    protected List<SelectionListBaseItem> convertData(List<DataProviderItem> data) {

        LOG.trace("convertData() for converting DataProviderItems to FilterClientItems was called with " + data.size()
                + " items");

        List<SelectionListBaseItem> converted = new ArrayList<>();

        for (DataProviderItem item : data) {

            if (item instanceof DataProviderClientItem) {
                SelectionListClientItem newItem = new SelectionListClientItem(
                        item.getId(),
                        item.getName(),
                        item.isSelected());

                converted.add(newItem);
                LOG.debug("SelectionListClientItem with id: " + newItem.getId()
                        + " and name: " + newItem.getName());

            } else {
                SelectionListHeadLineItem newItem = new SelectionListHeadLineItem(
                        item.getId(),
                        item.getName(),
                        item.isSelected());

                converted.add(newItem);
                LOG.debug("FilterJobTypeItem with id: " + newItem.getId()
                        + " and name: " + newItem.getName());
            }
        }

        return converted;
    }

    @Override
    public FilterSelectionListSearchProvider createSearchProviderForSelectionBase(Context context) {

        mContext = context;

        // Gets the search provider from ClassManager, keyed by the ordinal of
        // SearchProviderType.CLIENT_FILTER, with the context as the single argument.
        return ClassManager
                .createInstanceForInterface(
                        SearchProviderType.CLIENT_FILTER.ordinal(),
                        FilterSelectionListSearchProvider.class,
                        new Object[]{context});
    }

    @Override
    public void selectItemWithCallback(SelectionListBaseItem selectionListItem)
            throws BaseItemNotFoundInSelectedDataException {

        // Only client entries are logged and counted; headline rows go straight to the base
        // selection.
        if (selectionListItem instanceof SelectionListClientItem) {
            String clientIdent = getIdentForClient(selectionListItem);
            LOG.info("\nUSER ACTION \nClient with name "
                    + selectionListItem.getName() + ", local id "
                    + selectionListItem.getId() + " and ident " + clientIdent
                    + " was selected in the client filter selection.");

            AnalyticsHelper analyticsHelper = ClassManager
                    .createInstanceIfNeededForInterface(AnalyticsHelper.class,
                            mContext);

            List<AnalyticsLogInformation> informationList = new ArrayList<>();
            // The base call that adds the item runs after this block, so one is added to the
            // current size. With 2 of 10 loaded clients selected, this reports 3 selected and 10
            // available.
            informationList.add(new AnalyticsLogInformation(
                    "number_of_selected_clients", String
                    .valueOf(mSelectedItemList.size() + 1)));

            informationList.add(new AnalyticsLogInformation(
                    "number_of_available_clients",
                    String.valueOf(mSelectionData.size())));

            analyticsHelper
                    .logEventWithNameAndLogInformationList(
                            "filter_panel_type_client_selected",
                            informationList);
        }

        // Selects the item, then passes a copy of all loaded data to every listener; throws if the
        // item is not in the loaded data.
        super.selectItemWithCallback(selectionListItem);
    }

    @Override
    public void deSelectItemWithCallback(SelectionListBaseItem selectionListItem)
            throws BaseItemNotSelectedException,
            BaseItemNotFoundInSelectedDataException {

        // Deselection is only logged; no analytics event is sent for it.
        if (selectionListItem instanceof SelectionListClientItem) {
            String clientIdent = getIdentForClient(selectionListItem);
            LOG.info("\nUSER ACTION \nClient with name "
                    + selectionListItem.getName() + ", local id "
                    + selectionListItem.getId() + " and ident " + clientIdent
                    + " was deselected in the client filter selection.");

        }

        super.deSelectItemWithCallback(selectionListItem);
    }

    /**
     * Initializes the AddJobHelper on every call, then loads the ident by the item's local id; the
     * result only feeds the log text.
     */
    private String getIdentForClient(SelectionListBaseItem selectionListItem) {
        AddJobHelper addJobHelper = ClassManager
                .createInstanceIfNeededForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // receive the ident for the client
        String clientIdent = addJobHelper
                .loadClientIdentForObjectId(selectionListItem.getId());

        return clientIdent;
    }

    /**
     * Replaces the empty hook in SelectionBase and reports a clear action with the event source
     * set to client, using the stored context.
     */
    @Override
    public void onClearSelected() {
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(
                AnalyticsHelper.class, mContext);

        AnalyticsLogInformation eventSourceInformation = new AnalyticsLogInformation(
                "event_source_list",
                "client");

        analyticsHelper.logEventWithNameAndLogInformation(
                "filter_panel_clear_clicked", eventSourceInformation);
    }

    @Override
    public int getNameResource() {
        return R.string.jdm_selection_client;
    }
}
