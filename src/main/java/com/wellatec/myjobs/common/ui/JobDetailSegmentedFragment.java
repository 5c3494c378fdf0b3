/*
 * Shows several JobDetailSegmentBaseFragment children one at a time behind a TabLayout. It uses
 * the map passed to setSegmentedFragments, whose keys serve as both tab titles and lookup keys and
 * whose order sets the tab order. Each view creation rebuilds the tabs and reselects the tab of
 * the current child; when there is no child yet, it shows the first entry. A user's tab selection
 * looks up the child by tab text, logs an analytics event and swaps the child in the child
 * fragment manager.
 */
package com.wellatec.myjobs.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This fragment can contains several other jobdetailsegmentbasefragments and displays them with an tablayout
 *
 * @see com.google.android.material.tabs.TabLayout
 * @see JobDetailSegmentBaseFragment
 */
public class JobDetailSegmentedFragment extends JobDetailBaseFragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    public static final String FRAGMENT_TAG = "FRAGMENT_DETAIL_SEGMENTED";

    protected TabLayout mTabLayout = null;
    protected FrameLayout mChildLayout = null;
    protected JobDetailSegmentBaseFragment mCurrentFragment = null;
    /**
     * Must be set before onCreateView; with a null or empty map, no tabs or children are created.
     */
    protected LinkedHashMap<String, JobDetailSegmentBaseFragment> mFragmentMap = null;
    /**
     * Raised while tabs are added and selected in code, so those selections neither swap children
     * nor log analytics.
     */
    private boolean mShouldIgnoreTabSelects = false;

    public void setSegmentedFragments(LinkedHashMap<String, JobDetailSegmentBaseFragment> fragmentList) {
        mFragmentMap = fragmentList;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOG.trace("onCreate() was called");
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_detail_segmented, container, false);
        LOG.trace("onCreateView() was called");
        initializeUi(contentView);
        prepareContent();
        return contentView;
    }

    private void initializeUi(View rootView) {
        styleChildLayout(rootView);
        styleTabLayout(rootView);
    }

    private void styleChildLayout(View rootView) {
        LOG.trace("styleChildLayout() was called");
        mChildLayout = (FrameLayout) rootView.findViewById(R.id.fragment_detail_segmented_child_layout);
    }

    private void styleTabLayout(View rootView) {
        LOG.trace("styleTabLayout() was called");
        mTabLayout = (TabLayout) rootView.findViewById(R.id.fragment_detail_segmented_tab_layout);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LOG.info("\nUSER ACTION \nDid select tab: " + tab.getText());
                // Tab text is taken from the map keys, so this lookup finds the child registered
                // under that title.
                if (!mShouldIgnoreTabSelects && tab.getText() != null) {
                    JobDetailSegmentBaseFragment fragment = mFragmentMap.get(tab.getText().toString());
                    handleTabChangeLog(tab, fragment);
                    showChildFragment(fragment);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void handleTabChangeLog(TabLayout.Tab tab, JobDetailSegmentBaseFragment fragment) {
        List<AnalyticsLogInformation> logInformation = new ArrayList<>();
        logInformation.add(new AnalyticsLogInformation("view_type", tab.getText().toString()));
        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, getActivity());

        // A null source view name leaves the event without that field, which is the default that
        // segments return.
        if (fragment != null && fragment.getSourceViewName() != null) {
            logInformation.add(new AnalyticsLogInformation("event_source_view", fragment.getSourceViewName()));
        }

        analyticsHelper.logEventWithNameAndLogInformationList("job_item_view_changed", logInformation);
    }

    private void prepareContent() {
        if (mFragmentMap != null && mFragmentMap.size() > 0) {
            if (mTabLayout != null) {
                mTabLayout.removeAllTabs();
                // Adding the first tab to an empty TabLayout selects it. The flag must therefore
                // be raised before the loop, not only before select().
                mShouldIgnoreTabSelects = true;
                for (String title : mFragmentMap.keySet()) {
                    mTabLayout.addTab(mTabLayout.newTab().setText(title));
                }

                int indexOfTabToSelect = getIndexOfTabToSelect();
                TabLayout.Tab tabToSelect = mTabLayout.getTabAt(indexOfTabToSelect);

                if (tabToSelect != null) {
                    tabToSelect.select();
                }

                mShouldIgnoreTabSelects = false;
            }

            // On the first view there is no child yet, so the first map entry is shown; this
            // matches tab 0, which getIndexOfTabToSelect returns in that case.
            if (mCurrentFragment == null) {
                showChildFragment(mFragmentMap.entrySet().iterator().next().getValue());
            }
        }
    }

    /**
     * Finds the position of mCurrentFragment in map order. With A, B, C and B current, the loop
     * stops at 1. If the child is absent, the counter reaches the size, 3, and 0 is returned
     * instead.
     */
    private int getIndexOfTabToSelect() {
        int counter = 0;

        if (mCurrentFragment != null) {
            for (Map.Entry<String, JobDetailSegmentBaseFragment> entry : mFragmentMap.entrySet()) {
                JobDetailSegmentBaseFragment value = entry.getValue();
                if (mCurrentFragment == value) {
                    break;
                } else {
                    counter++;
                }
            }
        }

        if (counter < mFragmentMap.size()) {
            return counter;
        } else {
            return 0;
        }
    }

    protected void showChildFragment(JobDetailSegmentBaseFragment fragment) {
        // Does nothing when the child is already shown or when the child container view has not
        // been created yet.
        if (mCurrentFragment != fragment && mChildLayout != null) {
            if (mCurrentFragment != null) {
                mCurrentFragment.willSwitchToFragment(fragment);
                // Later switches replace the child and add a back stack entry named after the new
                // child's tag, so back can return to the previous segment. The first child is
                // added without such an entry.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.addToBackStack(fragment.getFragmentTag());
                ft.replace(mChildLayout.getId(), fragment).commit();
            } else {
                getChildFragmentManager().beginTransaction().add(mChildLayout.getId(), fragment).commit();
            }
            mCurrentFragment = fragment;
        }
    }

    @Override
    public ManagerBase<?> getManager() {
        // Delegates to the shown child. During the first onCreate no child is shown yet, so
        // BaseFragment attaches no handler at that point.
        return mCurrentFragment != null ? mCurrentFragment.getManager() : null;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}
