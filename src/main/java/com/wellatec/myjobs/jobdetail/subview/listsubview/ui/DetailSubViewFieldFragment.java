/*
 * Shows a job's fields as a list, reusing the shared list fragment but applying its toolbar
 * changes and back navigation to the parent fragment. Selecting a field logs an analytics event.
 * It then replaces the grandparent's content with a segmented view of two pages: the field detail
 * for the selected item and a map of that field. When a switch to another segment is announced,
 * the first listed item's id is passed to the incoming fragment.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.events.provider.jobdetaillistsubview.JobDetailListSubViewUpdateTitleEvent;
import com.wellatec.myjobs.common.ui.JobDetailSegmentBaseFragment;
import com.wellatec.myjobs.common.ui.JobDetailSegmentedFragment;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.jobdetail.mapview.ui.MapOverviewFieldFragment;
import com.wellatec.myjobs.jobdetail.subview.listsubview.adapter.DetailSubViewListAdapterListener;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.fielddetail.ui.FieldDetailViewFragment;
import com.wellatec.myjobs.jobdetail.subview.listsubview.uimodel.DetailSubViewContentItem;
import com.wellatec.myjobs.toolbar.ToolBarHandlerFragmentHelperUtil;

import java.util.LinkedHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller class for the sub view which shows list of fields along with their information.
 */
public class DetailSubViewFieldFragment extends DetailSubViewListFragment implements DetailSubViewListAdapterListener {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public DetailSubViewFieldFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // super.onCreateView has just created the adapter, so the listener can be attached only
        // after that call.
        mDetailSubViewListAdapter.setDetailSubViewListAdapterListener(this);
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LOG.trace("onOptionsItemSelected() was called");
        // This replaces the base behavior entirely: every menu item, not only home, pops the back
        // stack of the parent's fragment manager and is reported as handled.
        getParentFragment().getFragmentManager().popBackStack();
        return true;
    }

    @Override
    protected void styleToolbar(View rootView) {
        LOG.trace("styleToolBar was called");
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(getParentFragment()).
                showBackButton(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        LOG.info("\nCURRENT SCREEN \nJob detail field list");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void willSwitchToFragment(JobDetailSegmentBaseFragment fragmentToBeShown) {
        LOG.debug("Will switch to map overview detail fragment. Setting necessary data.");
        super.willSwitchToFragment(fragmentToBeShown);
        // Only the first item's id is passed on, when the list has one, and any further fields are
        // ignored.
        if (!mDetailSubViewContentItemList.isEmpty()) {
            fragmentToBeShown.setDataId(mDetailSubViewContentItemList.get(0).getId());
        }
    }

    @Override
    public void onDetailSubViewContentItemSelected(DetailSubViewContentItem selectedItem) {
        LOG.info("\nUSER ACTION \nField with local id " + selectedItem.getId() + " was selected. Field detail view will be shown");
        LOG.trace("onDetailSubViewContentItemSelected() was called");
        //Log analytics event
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());
        // The event name is a fixed string, so every field selection is counted under the same
        // name whichever field was picked.
        analyticsHelper.logEventWithName("job_item_field_selected");

        FieldDetailViewFragment fieldDetailViewFragment = new FieldDetailViewFragment();
        // The detail page takes the selected item's id as its data id, and the item's sub view id
        // as its sub view id.
        fieldDetailViewFragment.setDataId(selectedItem.getId());
        fieldDetailViewFragment.setSubViewId(selectedItem.getSubViewId());

        MapOverviewFieldFragment mapOverviewFieldFragment = new MapOverviewFieldFragment();
        // The map page receives this list's own data id rather than the item's id, with the
        // selected item's sub view id as its field id.
        mapOverviewFieldFragment.setDataId(mDataId);
        mapOverviewFieldFragment.setFieldId(selectedItem.getSubViewId());

        // A LinkedHashMap keeps insertion order, so the field segment comes before the map
        // segment. Because the localized titles are the keys, two equal titles would leave only
        // the map entry.
        LinkedHashMap<String, JobDetailSegmentBaseFragment> fragmentLinkedHashMap = new LinkedHashMap<>();
        fragmentLinkedHashMap.put(getString(R.string.jdm_job_detail_field_field), fieldDetailViewFragment);
        fragmentLinkedHashMap.put(getString(R.string.jdm_job_detail_toggle_map), mapOverviewFieldFragment);

        JobDetailSegmentedFragment jobDetailSegmentedFragment = new JobDetailSegmentedFragment();
        jobDetailSegmentedFragment.setSegmentedFragments(fragmentLinkedHashMap);

        // The segmented view replaces content two levels up, in the grandparent fragment, rather
        // than inside this fragment's parent.
        FragmentUtil.replaceChildFragmentBase(jobDetailSegmentedFragment, getParentFragment().getParentFragment());
    }

    @Override
    public void onUpdateTitle(JobDetailListSubViewUpdateTitleEvent event) {
        LOG.trace("onUpdateTitle() was called");
        ToolBarHandlerFragmentHelperUtil.getToolBarHandlerFragment(getParentFragment()).
                setToolbarTitleResource(event.getTitle());
    }

    @Override
    public String getSourceViewName() {
        return "job_item_fields_overview";
    }

}
