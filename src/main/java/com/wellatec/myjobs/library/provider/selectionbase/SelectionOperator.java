/*
 * Adapts the shared selection base to an operator filter. It converts provider items to operator
 * or headline rows, supplies the operator search provider, and wraps select, deselect and clear
 * with log output and analytics events around the calls to SelectionBase. The Context used for
 * analytics is kept only from createSearchProviderForSelectionBase, so that method has to run
 * before the first selection or clear for the events to get a non-null context. Log lines identify
 * operators by name only; no ident lookup is made.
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
import com.wellatec.myjobs.library.list.selection.SelectionListOperatorItem;
import com.wellatec.myjobs.library.provider.DataProvider;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderOperatorItem;
import com.wellatec.myjobs.search.provider.FilterSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.SearchProviderType;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the {@link com.wellatec.myjobs.library.provider.selectionbase.SelectionBase} for operators.
 *
 * @see SelectionBase
 */
public class SelectionOperator extends SelectionBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Set only in createSearchProviderForSelectionBase and read by the analytics calls in
     * selectItemWithCallback and onClearSelected; null before that.
     */
    private Context mContext;

    /**
     * Constructor for the Operator Selection.
     *
     * @param dataProvider
     *         the data provider to collect and convert the operators
     */
    public SelectionOperator(DataProvider dataProvider) {
        super(dataProvider);
    }

    /**
     * Implementation of base method.
     *
     * @see com.wellatec.myjobs.library.provider.selectionbase.SelectionBase#convertData(java.util.List)
     */
    @Override
    protected List<SelectionListBaseItem> convertData(List<DataProviderItem> dataProviderItemList) {
        // Maps each provider item to one row while keeping the input order:
        // DataProviderOperatorItem instances become selectable operator rows, and anything else
        // becomes a headline row. Each row carries the source item's id, name and selected flag.
        // An empty input yields an empty list.
        LOG.debug("convertData() for converting DataProviderItems to FilterOperatorItems was called with " + dataProviderItemList.size() + " items");
        List<SelectionListBaseItem> selectionListBaseItemList = new ArrayList<SelectionListBaseItem>();
        for (DataProviderItem dataProviderItem : dataProviderItemList) {
            if (dataProviderItem instanceof DataProviderOperatorItem) {
                SelectionListOperatorItem selectionListOperatorItem = new SelectionListOperatorItem(dataProviderItem.getId(), dataProviderItem.getName(),
                        dataProviderItem.isSelected());
                selectionListBaseItemList.add(selectionListOperatorItem);
                LOG.debug("FilterOperatorItem with id: " + selectionListOperatorItem.getId() + " and name: " + selectionListOperatorItem.getName());
            } else {
                SelectionListHeadLineItem selectionListOperatorHeadlineItem = new SelectionListHeadLineItem(dataProviderItem.getId(), dataProviderItem.getName(), dataProviderItem.isSelected());
                selectionListBaseItemList.add(selectionListOperatorHeadlineItem);
                LOG.debug("FilterJobTypeItem with id: " + selectionListOperatorHeadlineItem.getId() + " and name: " + selectionListOperatorHeadlineItem.getName());
            }
        }
        return selectionListBaseItemList;
    }

    /**
     * Implementation of base method.
     *
     * @see com.wellatec.myjobs.library.provider.selectionbase.SelectionBase#createSearchProviderForSelectionBase(android.content.Context)
     */
    @Override
    public FilterSelectionListSearchProvider createSearchProviderForSelectionBase(Context context) {
        mContext = context;
        // The ordinal of OPERATORS_FILTER is the key given to ClassManager, with the context as
        // the single constructor argument.
        return ClassManager.createInstanceForInterface(SearchProviderType.OPERATORS_FILTER.ordinal(), FilterSelectionListSearchProvider.class,
                new Object[]{context});
    }

    /**
     * Only operator rows trigger the log line and analytics; headline rows pass straight to the
     * base. The selected count is taken before super.selectItemWithCallback, so one is added for
     * the row being chosen: 4 entries already in mSelectedItemList are reported as 5.
     */
    @Override
    public void selectItemWithCallback(SelectionListBaseItem selectionListBaseItem) throws BaseItemNotFoundInSelectedDataException {
        if (selectionListBaseItem instanceof SelectionListOperatorItem) {
            LOG.info("\nUSER ACTION \nOperator with name " + selectionListBaseItem.getName() + " was selected in the operator filter selection.");

            List<AnalyticsLogInformation> logInformationList = new ArrayList<AnalyticsLogInformation>();
            logInformationList.add(new AnalyticsLogInformation("number_of_selected_operators", String.valueOf(mSelectedItemList.size() + 1)));
            logInformationList.add(new AnalyticsLogInformation("number_of_available_operators", String.valueOf(mSelectionData.size())));
            ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext)
                    .logEventWithNameAndLogInformationList("filter_panel_type_operator_selected", logInformationList);
        }
        super.selectItemWithCallback(selectionListBaseItem);
    }

    /**
     * Logs the operator's name for operator rows only, then delegates to the base method, which
     * handles the actual deselection and its declared exceptions.
     */
    @Override
    public void deSelectItemWithCallback(SelectionListBaseItem selectionListBaseItem) throws BaseItemNotSelectedException, BaseItemNotFoundInSelectedDataException {
        if (selectionListBaseItem instanceof SelectionListOperatorItem) {
            LOG.info("\nUSER ACTION \nOperator with name " + selectionListBaseItem.getName() + ", was deselected in the operator filter selection.");
        }
        super.deSelectItemWithCallback(selectionListBaseItem);
    }

    /**
     * The base clear logic runs first, then the clear event is sent with event_source_list set to
     * operator.
     */
    @Override
    public void onClearSelected() {
        super.onClearSelected();
        AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list", "operator");
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext).logEventWithNameAndLogInformation("filter_panel_clear_clicked", analyticsLogInformation);
    }

    /**
     * String resource used as this selection list's title.
     */
    @Override
    public int getNameResource() {
        return R.string.jdm_selection_operator;
    }

}
