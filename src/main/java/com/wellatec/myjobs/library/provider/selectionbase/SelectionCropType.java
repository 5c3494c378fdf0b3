/*
 * Builds the crop type selection list. Every provider item becomes a crop type entry, and all
 * selection, fetching and listener handling is left to SelectionBase.
 */
package com.wellatec.myjobs.library.provider.selectionbase;

import android.content.Context;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.list.selection.SelectionListCropTypeItem;
import com.wellatec.myjobs.library.provider.DataProvider;
import com.wellatec.myjobs.library.provider.provideritems.DataProviderItem;
import com.wellatec.myjobs.search.provider.FilterSelectionListSearchProvider;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectionCropType extends SelectionBase {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public SelectionCropType(final DataProvider dataProvider) {
        super(dataProvider);
    }

    /**
     * Converts one to one and in order, with no headline rows, copying id, name and selected flag.
     * fetchData in SelectionBase then reselects entries whose flag is true.
     */
    @Override
    protected List<SelectionListBaseItem> convertData(List<DataProviderItem> data) {
        LOG.info("convertData() for converting DataProviderItems to FilterCropTypeItems was called with "
                + data.size() + " items");
        List<SelectionListBaseItem> converted = new ArrayList<>();

        for (DataProviderItem item : data) {

            SelectionListCropTypeItem newItem = new SelectionListCropTypeItem(
                    item.getId(),
                    item.getName(),
                    item.isSelected());

            converted.add(newItem);
            LOG.debug("SelectionListCropTypeItem with id: " + newItem.getId()
                    + " and name: " + newItem.getName());
        }

        return converted;
    }

    /**
     * Crop types have no search provider, so callers get null here.
     */
    @Override
    public FilterSelectionListSearchProvider createSearchProviderForSelectionBase(Context context) {
        return null;
    }

    /**
     * String resource used as the title of this selection.
     */
    @Override
    public int getNameResource() {
        return R.string.jdm_create_job_title_select_crop_type;
    }
}
