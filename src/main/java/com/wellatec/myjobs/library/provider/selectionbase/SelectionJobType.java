/*
 * Builds the job type filter list and reports user actions on it. Provider items become job type
 * entries or headline rows, and selecting or deselecting a job type is logged with its ident
 * before SelectionBase updates the selection and notifies listeners; selection also sends an
 * analytics event with counts. The context for analytics is only stored in
 * createSearchProviderForSelectionBase, so that call has to come before selection or clear events.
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
import com.wellatec.myjobs.library.list.selection.SelectionListJobTypeItem;
import com.wellatec.myjobs.library.provider.DataProvider;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderJobTypeItem;
import com.wellatec.myjobs.search.provider.FilterSelectionListSearchProvider;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectionJobType extends SelectionBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Null until createSearchProviderForSelectionBase runs; handed unchanged to every
     * AnalyticsHelper lookup in this class.
     */
    private Context mContext;

    public SelectionJobType(final DataProvider dataProvider) {
        super(dataProvider);
    }

    /**
     * Maps each provider item one to one and in order. DataProviderJobTypeItem becomes
     * SelectionListJobTypeItem, and any other item becomes a SelectionListHeadLineItem. Id, name
     * and selected flag are copied, so selected results are reselected by fetchData in
     * SelectionBase.
     */
    @Override
    protected List<SelectionListBaseItem> convertData(List<DataProviderItem> data) {

        LOG.debug("convertData() for converting DataProviderItems to FilterJobTypeItems was called with " + data.size()
                + " items");

        List<SelectionListBaseItem> converted = new ArrayList<>();

        for (DataProviderItem item : data) {
            if (item instanceof DataProviderJobTypeItem) {
                SelectionListJobTypeItem newItem = new SelectionListJobTypeItem(
                        item.getId(),
                        item.getName(),
                        item.isSelected());

                converted.add(newItem);
                LOG.debug("SelectionListJobTypeItem with id: " + newItem.getId()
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
        // This is the only place the class receives a Context. No search provider is returned for
        // job types.
        mContext = context;

        return null;
    }

    @Override
    public void selectItemWithCallback(SelectionListBaseItem selectionListItem)
            throws BaseItemNotFoundInSelectedDataException {
        // Headline rows skip logging and analytics and go straight to the base selection.
        if (selectionListItem instanceof SelectionListJobTypeItem) {
            String clientIdent = getIdentForClient(selectionListItem);
            LOG.info("\nUSER ACTION \nJob type with name "
                    + selectionListItem.getName() + ", local id "
                    + selectionListItem.getId() + " and ident " + clientIdent
                    + " was selected in the job type filter selection.");

            AnalyticsHelper analyticsHelper = ClassManager
                    .createInstanceIfNeededForInterface(AnalyticsHelper.class,
                            mContext);

            List<AnalyticsLogInformation> informationList = new ArrayList<>();
            // One is added because the base call that adds the item runs afterwards. With 1 of 4
            // loaded job types selected, this reports 2 selected and 4 available.
            informationList.add(new AnalyticsLogInformation(
                    "number_of_selected_job_types",
                    String.valueOf(mSelectedItemList.size() + 1)));

            informationList.add(new AnalyticsLogInformation(
                    "number_of_available_job_types",
                    String.valueOf(mSelectionData.size())));

            analyticsHelper
                    .logEventWithNameAndLogInformationList(
                            "filter_panel_type_job_type_selected",
                            informationList);
        }

        // Selects the item and sends a copy of all loaded data to every listener; throws if the
        // item is not in the loaded data.
        super.selectItemWithCallback(selectionListItem);
    }

    @Override
    public void deSelectItemWithCallback(SelectionListBaseItem selectionListItem)
            throws BaseItemNotSelectedException,
            BaseItemNotFoundInSelectedDataException {

        // Deselection is only logged, with no analytics event.
        if (selectionListItem instanceof SelectionListJobTypeItem) {
            String clientIdent = getIdentForClient(selectionListItem);
            LOG.info("\nUSER ACTION \nJob type with name "
                    + selectionListItem.getName() + ", local id "
                    + selectionListItem.getId() + " and ident " + clientIdent
                    + " was deselected in the job type filter selection.");
        }

        // The base call deselects only when the selection is not empty, then notifies listeners
        // with all loaded data either way.
        super.deSelectItemWithCallback(selectionListItem);
    }

    /**
     * Despite its name, this loads the job type ident for the item's local id. The AddJobHelper is
     * initialized on every call, and the result is used only in log text.
     */
    private String getIdentForClient(SelectionListBaseItem selectionListItem) {
        AddJobHelper addJobHelper = ClassManager
                .createInstanceIfNeededForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // receive the ident for the job type
        String clientIdent = addJobHelper
                .loadJobTypeIdentForObjectId(selectionListItem.getId());

        return clientIdent;
    }

    /**
     * Reports a clear action with the event source set to job_type, using the context stored by
     * createSearchProviderForSelectionBase.
     */
    @Override
    public void onClearSelected() {
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(
                AnalyticsHelper.class, mContext);

        AnalyticsLogInformation eventSourceInformation = new AnalyticsLogInformation(
                "event_source_list",
                "job_type");

        analyticsHelper.logEventWithNameAndLogInformation(
                "filter_panel_clear_clicked", eventSourceInformation);
    }

    /**
     * String resource used as the title of this selection.
     */
    @Override
    public int getNameResource() {
        return R.string.jdm_selection_jobType;
    }
}
