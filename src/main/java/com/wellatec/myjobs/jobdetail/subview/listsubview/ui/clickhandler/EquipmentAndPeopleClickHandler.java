/*
 * Turns a click in the tile into opening a new fragment. The constructor fills a map from view ids
 * to selection strategies. onClick looks up the clicked view's id and passes the item's id and the
 * fragment's editable flag to the matching strategy. Clicks on views that are not in the map do
 * nothing.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler;

import android.view.View;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.subview.ui.selection.SelectionStrategy;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.jobdetail.subview.listsubview.handler.ViewClickHandler;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Click handler to handle the clicks in the "Equipment & People" tile. Depending on which view is clicked,
 * another {@link SelectionStrategy} will be used to get a new fragment.
 */
public class EquipmentAndPeopleClickHandler extends ViewClickHandler<DetailSubViewContentItem> {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private BaseFragment mFragment = null;

    private Map<Integer, SelectionStrategy> mSelectionStrategyMap = new HashMap<>();

    public EquipmentAndPeopleClickHandler(BaseFragment fragment) {
        super(fragment.getActivity());

        // mFragment must be assigned before the map is built, because every strategy is
        // constructed with it and would otherwise receive null.
        mFragment = fragment;
        setupSelectionStrategyMap();
    }

    @Override
    public void onClick(View v, DetailSubViewContentItem data) {
        SelectionStrategy selectionStrategy = mSelectionStrategyMap.get(v.getId());
        // Views with no entry in the map fall through here with no action.
        if (selectionStrategy != null) {
            selectionStrategy.startFragmentWithDataId(data.getId(), mFragment.isEditable());
        }
    }

    private void setupSelectionStrategyMap() {
        mSelectionStrategyMap.put(
                R.id.job_detail_right_text_top, new OperatorSelectionStrategy(mFragment));
        mSelectionStrategyMap.put(
                R.id.job_detail_right_text_middle, new MachineSelectionStrategy(mFragment));
        mSelectionStrategyMap.put(
                R.id.job_detail_right_text_bottom, new ImplementsSelectionStrategy(mFragment));
        // The bottom text and the bottom end image both lead to the implements flow, each through
        // its own strategy instance.
        mSelectionStrategyMap.put(
                R.id.job_detail_right_bottom_end_image_view, new ImplementsSelectionStrategy(mFragment));
    }
}
