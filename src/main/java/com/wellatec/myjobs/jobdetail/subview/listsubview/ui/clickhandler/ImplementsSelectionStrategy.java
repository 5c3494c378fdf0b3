/*
 * Picks the fragment opened from the implements row, depending on whether the current fragment is
 * editable. In editable mode it builds an AddJobSelectionListFragment that allows multiple
 * selections. That fragment gets an implements list provider and an implements search provider,
 * both created through ClassManager with the activity as the only constructor argument. Otherwise
 * it builds a read-only ImplementDetailViewFragment and logs the user action. Either fragment
 * receives the current fragment's data id, so both work on the same record.
 */
package com.wellatec.myjobs.jobdetail.subview.listsubview.ui.clickhandler;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProviderTypes;
import com.wellatec.myjobs.addjob.addjobselectionlist.ui.AddJobSelectionListFragment;
import com.wellatec.myjobs.addjob.subview.ui.selection.SelectionStrategy;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.jobdetail.subview.listsubview.detailview.type.implement.ui.ImplementDetailViewFragment;
import com.wellatec.myjobs.search.provider.AddJobSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.SearchProviderType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The implements selection strategy will be used the user clicked the item.
 * It will setup the {@link AddJobSelectionListFragment} for the implements with all needed providers.
 */
public class ImplementsSelectionStrategy extends SelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public ImplementsSelectionStrategy(@NonNull BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        BaseFragment fragmentToStart;

        // The editable flag is read at call time, so the branch follows the fragment's state at
        // the moment of the click, not at construction.
        if (mCurrentFragment.isEditable()) {

            // For editable mode start AddJobSelectionListFragment with the implements providers
            FragmentActivity fragmentActivity = mCurrentFragment.getActivity();

            // Init the provider for the fragment.
            AddJobSelectionListProvider addJobSelectionListProvider = ClassManager.createInstanceForInterface(
                    AddJobSelectionListProviderTypes.IMPLEMENTS.ordinal(),
                    AddJobSelectionListProvider.class, new Object[]{fragmentActivity});

            // The search provider is keyed by SearchProviderType, a separate enum from
            // AddJobSelectionListProviderTypes, so both lookups must name their own implements
            // entry.
            AddJobSelectionListSearchProvider addJobSelectionListSearchProvider = ClassManager.createInstanceForInterface(
                    SearchProviderType.IMPLEMENTS.ordinal(), AddJobSelectionListSearchProvider.class, new Object[]{fragmentActivity});

            // Create instance of AddJobSelectionListFragment to replace the previous fragment.
            AddJobSelectionListFragment addJobSelectionListFragment = new AddJobSelectionListFragment();
            addJobSelectionListFragment.setAddJobSelectionListProvider(addJobSelectionListProvider);
            // Multiple selection is enabled here, while the machine and operator strategies allow
            // only one choice.
            addJobSelectionListFragment.setMultiSelectionEnabled(true);
            addJobSelectionListFragment.setDataId(mCurrentFragment.getDataId());
            addJobSelectionListFragment.setSearchBarVisible(true);
            addJobSelectionListFragment.setSearchProvider(addJobSelectionListSearchProvider);
            fragmentToStart = addJobSelectionListFragment;
        } else {
            ImplementDetailViewFragment implementDetailViewFragment = new ImplementDetailViewFragment();
            implementDetailViewFragment.setDataId(mCurrentFragment.getDataId());
            fragmentToStart = implementDetailViewFragment;
            // The log text is built from the current fragment's getId(), not from its data id.
            LOG.info("\nUSER ACTION \nImplements was selected for work assignment with local id " +
                    "(jobId_workAssignmentId)" + mCurrentFragment.getId());
        }
        return fragmentToStart;
    }
}
