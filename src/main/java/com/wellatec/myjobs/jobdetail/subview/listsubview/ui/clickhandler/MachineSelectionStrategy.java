/*
 * Builds the selection fragment for the machine row, whatever the editable state of the current
 * fragment. It creates a machine list provider and a machine search provider through ClassManager.
 * Each is keyed by an enum ordinal and gets the activity as its only constructor argument. Both
 * are attached to an AddJobSelectionListFragment set up for a single choice that can be cleared
 * again.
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
import com.wellatec.myjobs.search.provider.AddJobSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.SearchProviderType;

/**
 * The machine selection strategy will be used the user clicked the item.
 * It will setup the {@link AddJobSelectionListFragment} for the machines with all needed providers.
 */
public class MachineSelectionStrategy extends SelectionStrategy {

    public MachineSelectionStrategy(@NonNull BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        // If the current fragment is detached, getActivity() returns null, and that null becomes
        // the providers' constructor argument.
        FragmentActivity fragmentActivity = mCurrentFragment.getActivity();

        AddJobSelectionListProvider addJobSelectionListProvider = ClassManager.createInstanceForInterface(
                AddJobSelectionListProviderTypes.MACHINES.ordinal(), AddJobSelectionListProvider.class,
                new Object[]{fragmentActivity});

        // The search type is MACHINES_ADD_JOB from SearchProviderType, a different enum from the
        // MACHINES entry used for the list provider.
        AddJobSelectionListSearchProvider addJobSelectionListSearchProvider = ClassManager.createInstanceForInterface(
                SearchProviderType.MACHINES_ADD_JOB.ordinal(), AddJobSelectionListSearchProvider.class,
                new Object[]{fragmentActivity});

        AddJobSelectionListFragment addJobSelectionListFragment = new AddJobSelectionListFragment();
        addJobSelectionListFragment.setAddJobSelectionListProvider(addJobSelectionListProvider);
        // Single selection with deselection allowed: at most one machine can be chosen. Apart from
        // the provider types, the operator strategy differs only by turning deselection off.
        addJobSelectionListFragment.setMultiSelectionEnabled(false);
        addJobSelectionListFragment.setDeSelectable(true);
        addJobSelectionListFragment.setSearchBarVisible(true);
        addJobSelectionListFragment.setSearchProvider(addJobSelectionListSearchProvider);
        addJobSelectionListFragment.setDataId(mCurrentFragment.getDataId());

        return addJobSelectionListFragment;
    }
}
