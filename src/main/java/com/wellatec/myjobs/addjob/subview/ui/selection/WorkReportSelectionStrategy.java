/*
 * Opens a multi-selection list of work report questions from the add job overview. getFragment
 * resolves an AddJobSelectionListProvider by the WORK_REPORT_QUESTION ordinal against the hosting
 * activity, hands it to a new AddJobSelectionListFragment with multi-selection turned on and
 * copies the current data id. Unlike the seeding and tillage strategies, it uses no
 * FieldSelectionFragmentConfiguration.
 */
package com.wellatec.myjobs.addjob.subview.ui.selection;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProviderTypes;
import com.wellatec.myjobs.addjob.addjobselectionlist.ui.AddJobSelectionListFragment;
import com.wellatec.myjobs.common.ui.BaseFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorkReportSelectionStrategy extends SelectionStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public WorkReportSelectionStrategy(@NonNull BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        LOG.info("\nUSER ACTION \n" + "Work report question selection was selected in add job overview");
        FragmentActivity activity = mCurrentFragment.getActivity();
        AddJobSelectionListProvider provider = ClassManager.createInstanceForInterface(AddJobSelectionListProviderTypes.WORK_REPORT_QUESTION.ordinal(), AddJobSelectionListProvider.class, activity);
        AddJobSelectionListFragment addJobSelectionListFragment = new AddJobSelectionListFragment();
        addJobSelectionListFragment.setAddJobSelectionListProvider(provider);
        addJobSelectionListFragment.setMultiSelectionEnabled(true);
        // This value is replaced by the data id given to startFragmentWithDataId when the fragment
        // is launched through the base class.
        addJobSelectionListFragment.setDataId(mCurrentFragment.getDataId());
        return addJobSelectionListFragment;
    }


}
