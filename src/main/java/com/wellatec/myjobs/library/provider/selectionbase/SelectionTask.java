/*
 * Provides the task selection list of the filter panel on top of SelectionBase. convertData turns
 * provider items into task rows or headline rows. createSearchProviderForSelectionBase returns the
 * task search provider and keeps the Context for later analytics. Select, deselect and clear add a
 * log line or analytics event and delegate to the base class. The analytics keys and event names
 * refer to work descriptions, so the events reported for this list use that wording rather than
 * task.
 */
package com.wellatec.myjobs.library.provider.selectionbase;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.exceptions.filter.BaseItemNotFoundInSelectedDataException;
import com.wellatec.myjobs.common.exceptions.filter.BaseItemNotSelectedException;
import com.wellatec.myjobs.filter.subfilter.model.SelectionListHeadLineItem;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListTaskItem;
import com.wellatec.myjobs.library.provider.DataProvider;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderTaskItem;
import com.wellatec.myjobs.search.provider.FilterSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.SearchProviderType;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All analytics calls here read mContext, so createSearchProviderForSelectionBase has to run
 * before the first selection or clear for them to get a non-null context.
 */
public class SelectionTask extends SelectionBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private Context mContext;

    /**
     * Constructor for the Task Selection.
     *
     * @param dataProvider
     *         the data provider to collect and convert the tasks
     */
    public SelectionTask(DataProvider dataProvider) {
        super(dataProvider);
    }

    /**
     * Implementation of base method.
     *
     * @see SelectionBase#convertData(java.util.List)
     */
    @Override
    protected List<SelectionListBaseItem> convertData(List<DataProviderItem> dataProviderItemList) {
        // Builds one row per input item in input order. DataProviderTaskItem instances become
        // selectable task rows, and every other item becomes a headline row. The selected state is
        // copied from each provider item; an empty list gives an empty result.
        LOG.debug("convertData() for converting DataProviderItems to FilterTaskItems was called with " + dataProviderItemList.size() + " items");
        List<SelectionListBaseItem> selectionListBaseItemList = new ArrayList<SelectionListBaseItem>();
        for (DataProviderItem dataProviderItem : dataProviderItemList) {
            if (dataProviderItem instanceof DataProviderTaskItem) {
                SelectionListTaskItem selectionListTaskItem = new SelectionListTaskItem(dataProviderItem.getId(), dataProviderItem.getName(), dataProviderItem.isSelected());
                selectionListBaseItemList.add(selectionListTaskItem);
                LOG.debug("FilterTaskItem with id: " + selectionListTaskItem.getId() + " and name: " + selectionListTaskItem.getName());
            } else {
                SelectionListHeadLineItem selectionListJobTypeHeadlineItem = new SelectionListHeadLineItem(dataProviderItem.getId(), dataProviderItem.getName(), dataProviderItem.isSelected());
                selectionListBaseItemList.add(selectionListJobTypeHeadlineItem);
                LOG.debug("FilterTaskItem with id: " + selectionListJobTypeHeadlineItem.getId() + " and name: " + selectionListJobTypeHeadlineItem.getName());
            }
        }
        return selectionListBaseItemList;
    }

    /**
     * Implementation of base method.
     *
     * @see SelectionBase#createSearchProviderForSelectionBase(android.content.Context)
     */
    @Override
    public FilterSelectionListSearchProvider createSearchProviderForSelectionBase(Context context) {
        mContext = context;
        // The ordinal of TASK_FILTER is the key passed to ClassManager, and the context is the
        // only constructor argument; the context is also kept for analytics.
        return ClassManager.createInstanceForInterface(SearchProviderType.TASK_FILTER.ordinal(), FilterSelectionListSearchProvider.class, new Object[]{context});
    }

    /**
     * Task rows are logged and counted before super.selectItemWithCallback runs, so the reported
     * selected count includes the row being selected: with 1 entry in mSelectedItemList the event
     * carries 2. Headline rows skip logging and analytics.
     */
    @Override
    public void selectItemWithCallback(SelectionListBaseItem selectionListBaseItem) throws BaseItemNotFoundInSelectedDataException {
        if (selectionListBaseItem instanceof SelectionListTaskItem) {
            LOG.info("\nUSER ACTION \nTask with name " + selectionListBaseItem.getName() + " was selected in the task filter selection.");

            List<AnalyticsLogInformation> logInformationList = new ArrayList<AnalyticsLogInformation>();
            logInformationList.add(new AnalyticsLogInformation("number_of_selected_work_descriptions", String.valueOf(mSelectedItemList.size() + 1)));
            logInformationList.add(new AnalyticsLogInformation("number_of_available_work_descriptions", String.valueOf(mSelectionData.size())));
            ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext)
                    .logEventWithNameAndLogInformationList("filter_panel_type_work_descr_selected", logInformationList);
        }
        super.selectItemWithCallback(selectionListBaseItem);
    }

    /**
     * Writes a log line for task rows only and leaves the deselection itself to the base method.
     */
    @Override
    public void deSelectItemWithCallback(SelectionListBaseItem selectionListBaseItem) throws BaseItemNotSelectedException, BaseItemNotFoundInSelectedDataException {
        if (selectionListBaseItem instanceof SelectionListTaskItem) {
            LOG.info("\nUSER ACTION \nTask with name " + selectionListBaseItem.getName() + ", was deselected in the task filter selection.");
        }
        super.deSelectItemWithCallback(selectionListBaseItem);
    }

    /**
     * Runs the base clear first and then sends the clear event with event_source_list set to
     * work_description.
     */
    @Override
    public void onClearSelected() {
        super.onClearSelected();
        AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list", "work_description");
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext).logEventWithNameAndLogInformation("filter_panel_clear_clicked", analyticsLogInformation);
    }

    /**
     * String resource used as the title of the task list.
     */
    @Override
    public int getNameResource() {
        return R.string.jdm_tasks_title;
    }

}
