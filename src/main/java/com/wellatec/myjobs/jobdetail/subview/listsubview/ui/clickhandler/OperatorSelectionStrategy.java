/*
 * Builds the selection fragment for the operator row regardless of whether the current fragment is
 * editable. An operator list provider and an operator search provider are created through
 * ClassManager. Each is keyed by an enum ordinal and gets the activity as its only constructor
 * argument. Both are attached to an AddJobSelectionListFragment that allows a single choice.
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
 * The operator selection strategy will be used the user clicked the item.
 * It will setup the {@link AddJobSelectionListFragment} for the operators with all needed providers.
 */
public class OperatorSelectionStrategy extends SelectionStrategy {

    public OperatorSelectionStrategy(@NonNull BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        FragmentActivity fragmentActivity = mCurrentFragment.getActivity();

        AddJobSelectionListProvider addJobSelectionListProvider = ClassManager.createInstanceForInterface(
                AddJobSelectionListProviderTypes.OPERATORS.ordinal(), AddJobSelectionListProvider.class,
                new Object[]{fragmentActivity});

        // The search type is OPERATORS_ADD_JOB from SearchProviderType, a different enum from the
        // OPERATORS entry used for the list provider.
        AddJobSelectionListSearchProvider addJobSelectionListSearchProvider = ClassManager.createInstanceForInterface(
                SearchProviderType.OPERATORS_ADD_JOB.ordinal(), AddJobSelectionListSearchProvider.class,
                new Object[]{fragmentActivity});

        AddJobSelectionListFragment addJobSelectionListFragment = new AddJobSelectionListFragment();
        addJobSelectionListFragment.setAddJobSelectionListProvider(addJobSelectionListProvider);
        addJobSelectionListFragment.setMultiSelectionEnabled(false);
        // Deselection is off here, whereas the machine strategy turns it on; apart from the
        // provider types, this is the only setting in which the two differ.
        addJobSelectionListFragment.setDeSelectable(false);
        addJobSelectionListFragment.setSearchBarVisible(true);
        addJobSelectionListFragment.setSearchProvider(addJobSelectionListSearchProvider);
        // Like the machine strategy, this passes the current fragment's data id to the list rather
        // than anything from the clicked item.
        addJobSelectionListFragment.setDataId(mCurrentFragment.getDataId());

        return addJobSelectionListFragment;
    }
}
