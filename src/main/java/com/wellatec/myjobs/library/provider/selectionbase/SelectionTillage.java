/*
 * Turns provider items into tillage-type rows for a selection list. The conversion treats every
 * item as a selectable tillage row and creates no headline rows. No search provider is offered for
 * this list. Selection, deselection and clearing use SelectionBase unchanged, with no extra
 * logging or analytics.
 */
package com.wellatec.myjobs.library.provider.selectionbase;

import android.content.Context;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListTillageItem;
import com.wellatec.myjobs.library.provider.DataProvider;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.search.provider.FilterSelectionListSearchProvider;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the {@link com.wellatec.myjobs.library.provider.selectionbase.SelectionBase} for tillage types.
 *
 * @see com.wellatec.myjobs.library.provider.selectionbase.SelectionBase
 */
public class SelectionTillage extends SelectionBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor for the Tillage Selection.
     *
     * @param dataProvider
     *         the data provider to collect and convert the tillage types
     */
    public SelectionTillage(DataProvider dataProvider) {
        super(dataProvider);
    }

    /**
     * Implementation of base method.
     *
     * @see com.wellatec.myjobs.library.provider.selectionbase.SelectionBase#convertData(java.util.List)
     */
    @Override
    protected List<SelectionListBaseItem> convertData(List<DataProviderItem> dataProviderItemList) {
        // The input count is logged at info level, unlike the debug level used by the other
        // selection classes.
        LOG.info("convertData() for converting DataProviderItems to FilterTillageItems was called with " + dataProviderItemList.size() + " items");
        List<SelectionListBaseItem> selectionListBaseItemList = new ArrayList<SelectionListBaseItem>();
        for (DataProviderItem dataProviderItem : dataProviderItemList) {
            // There is no type check here, so every provider item, whatever its class, becomes a
            // SelectionListTillageItem with its id, name and selected flag. The output keeps the
            // input order and has the same size.
            SelectionListTillageItem selectionListTillageItem = new SelectionListTillageItem(dataProviderItem.getId(),
                                                                                             dataProviderItem.getName(),
                                                                                             dataProviderItem.isSelected());
            selectionListBaseItemList.add(selectionListTillageItem);
            LOG.debug(
                    "SelectionListTillageItem with id: " + selectionListTillageItem.getId() +
                            " and name: " + selectionListTillageItem.getName());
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
        /* No search provider is offered for tillage types. */
        return null;
    }

    /**
     * String resource used as the title of the tillage-type selection.
     */
    @Override
    public int getNameResource() {
        return R.string.jdm_create_job_title_select_tillage_type;
    }

}
