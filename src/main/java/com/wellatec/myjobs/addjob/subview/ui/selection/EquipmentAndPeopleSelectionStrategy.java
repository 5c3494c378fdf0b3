/*
 * Opens the equipment and people list of the add-job flow. Each getFragment call gets a
 * JobDetailListSubViewProvider from ClassManager for the current activity and marks it editable.
 * It then gives the provider to a new DetailSubViewEquipmentAndPeopleFragment, which is also
 * marked editable.
 */
package com.wellatec.myjobs.addjob.subview.ui.selection;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.jobdetail.subview.JobDetailListSubViewProviderTypes;
import com.wellatec.myjobs.jobdetail.subview.listsubview.provider.JobDetailListSubViewProvider;
import com.wellatec.myjobs.jobdetail.subview.listsubview.ui.DetailSubViewEquipmentAndPeopleFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EquipmentAndPeopleSelectionStrategy extends SelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public EquipmentAndPeopleSelectionStrategy(@NonNull BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        LOG.info("\nCURRENT SCREEN \nEquipment and People (Work assignment list) was selected in add job overview");
        // The ordinal of EQUIPMENT_AND_PEOPLE is the key passed to ClassManager, so reordering
        // JobDetailListSubViewProviderTypes changes the key.
        final JobDetailListSubViewProvider provider = ClassManager.createInstanceForInterface(
                JobDetailListSubViewProviderTypes.EQUIPMENT_AND_PEOPLE.ordinal(),
                JobDetailListSubViewProvider.class,
                mCurrentFragment.getActivity()
        );
        provider.setEditable(true);
        final DetailSubViewEquipmentAndPeopleFragment fragment = new DetailSubViewEquipmentAndPeopleFragment();
        // The provider is configured before it is attached, so the fragment receives it already
        // editable.
        fragment.setJobDetailListSubViewProvider(provider);
        fragment.setEditable(true);

        return fragment;
    }
}
