/*
 * Builds the field selection screen for tillage information chosen in the add job overview. It
 * takes the same path as the seeding strategy: getFragment logs the action, creates a
 * FieldSelectionFragment, attaches the result of setupConfiguration and copies the current data
 * id, and the inherited start methods then place it in the parent fragment. The configuration
 * differs in allowing a single selection in the bottom list, turning off swipe dismissal in the
 * top list and setting no search provider.
 */
package com.wellatec.myjobs.addjob.subview.ui.selection;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProviderTypes;
import com.wellatec.myjobs.addjob.fieldselection.adapter.FieldSelectionFormElementListAdapter;
import com.wellatec.myjobs.addjob.fieldselection.provider.FieldSelectionProvider;
import com.wellatec.myjobs.addjob.fieldselection.provider.FieldSelectionProviderTypes;
import com.wellatec.myjobs.addjob.fieldselection.ui.FieldSelectionFragment;
import com.wellatec.myjobs.addjob.fieldselection.ui.FieldSelectionFragmentConfiguration;
import com.wellatec.myjobs.common.ui.BaseFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TillageInformationSelectionStrategy extends SelectionStrategy {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public TillageInformationSelectionStrategy(@NonNull BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        LOG.info("\nUSER ACTION \n" + "Tillage information was selected in add job overview");
        FieldSelectionFragment fieldSelectionFragment = new FieldSelectionFragment();
        fieldSelectionFragment.setConfiguration(setupConfiguration());
        // This data id is set again by startFragmentWithDataId when the fragment is started
        // through the base class.
        fieldSelectionFragment.setDataId(mCurrentFragment.getDataId());
        return fieldSelectionFragment;
    }

    /**
     * Creates a {@link FieldSelectionFragmentConfiguration} for the tillage info selection list.
     *
     * @return {@link FieldSelectionFragmentConfiguration}
     */
    private FieldSelectionFragmentConfiguration setupConfiguration() {
        FieldSelectionFragmentConfiguration configuration = new FieldSelectionFragmentConfiguration();
        // The bottom list is set to single selection, and items in the top list cannot be swiped
        // away.
        configuration.setBottomListIsMultiSelection(false);
        configuration.setMenuVisible(true);
        configuration.setEditable(true);
        configuration.setItemDismissOnSwipeEnabledInTopList(false);
        // Both providers are picked by the ordinal of TILLAGE_INFORMATION in their own types enum
        // and built against the hosting activity.
        configuration.setProviderBottomList(ClassManager.createInstanceForInterface(AddJobSelectionListProviderTypes.TILLAGE_INFORMATION.ordinal(), AddJobSelectionListProvider.class, mCurrentFragment.getActivity()));
        configuration.setProviderTopList(ClassManager.createInstanceForInterface(FieldSelectionProviderTypes.TILLAGE_INFORMATION.ordinal(), FieldSelectionProvider.class, mCurrentFragment.getActivity()));
        // Edits are not saved directly, and long click drag stays off in the top list.
        configuration.setShouldSaveChangesDirectly(false);
        configuration.setLongClickDragEnabledInTopList(false);
        configuration.setTitle(R.string.jdm_job_detail_header_tillage);
        configuration.setFieldSelectionListAdapter(new FieldSelectionFormElementListAdapter());
        return configuration;
    }

}
