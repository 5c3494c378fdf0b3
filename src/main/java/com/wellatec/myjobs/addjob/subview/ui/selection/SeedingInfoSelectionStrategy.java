/*
 * Builds the field selection screen for seeding information when that entry is picked in the add
 * job overview. getFragment logs the user action, creates a FieldSelectionFragment, attaches the
 * configuration from setupConfiguration and copies the data id of the currently open fragment.
 * When started through the inherited SelectionStrategy methods, getFragment is called first, then
 * the data id and editable flag are set again and the fragment replaces the child of the current
 * fragment's parent.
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
import com.wellatec.myjobs.search.provider.AddJobSelectionListSearchProvider;
import com.wellatec.myjobs.search.provider.SearchProviderType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The {@link SelectionStrategy} for the seeding information of the add job overview.
 */
public class SeedingInfoSelectionStrategy extends SelectionStrategy {
    /**
     * Uses the same logger name as the other strategies and the add job fragment, so with SLF4J
     * they all share one logger.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Public constructor.
     *
     * @param currentFragment {@link BaseFragment} which is currently open.
     */
    public SeedingInfoSelectionStrategy(@NonNull BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        LOG.info("\nUSER ACTION \n" + "Seeding information was selected in add job overview");
        FieldSelectionFragment fieldSelectionFragment = new FieldSelectionFragment();
        fieldSelectionFragment.setConfiguration(setupConfiguration());
        // When the fragment is launched through startFragmentWithDataId, this value is replaced by
        // the data id passed there.
        fieldSelectionFragment.setDataId(mCurrentFragment.getDataId());
        return fieldSelectionFragment;
    }

    /**
     * Creates a {@link FieldSelectionFragmentConfiguration} for the seeding info selection list.
     *
     * @return {@link FieldSelectionFragmentConfiguration}
     */
    private FieldSelectionFragmentConfiguration setupConfiguration() {
        FieldSelectionFragmentConfiguration configuration = new FieldSelectionFragmentConfiguration();
        // The bottom list allows several selections and top list items can be swiped away, which
        // the tillage strategy turns off.
        configuration.setBottomListIsMultiSelection(true);
        configuration.setMenuVisible(true);
        configuration.setEditable(true);
        configuration.setItemDismissOnSwipeEnabledInTopList(true);
        // Each provider is chosen by the ordinal of a SEEDING_INFORMATION constant, so the number
        // passed depends on where that constant is declared in its types enum.
        configuration.setProviderTopList(ClassManager
                .createInstanceForInterface(FieldSelectionProviderTypes.SEEDING_INFORMATION.ordinal(), FieldSelectionProvider.class, mCurrentFragment.getActivity()));
        configuration.setProviderBottomList(ClassManager
                .createInstanceForInterface(AddJobSelectionListProviderTypes.SEEDING_INFORMATION.ordinal(), AddJobSelectionListProvider.class, mCurrentFragment.getActivity()));
        // A search provider is configured here, while the tillage configuration sets none.
        configuration.setSelectionListSearchProvider(ClassManager
                .createInstanceForInterface(SearchProviderType.SEEDING_INFORMATION.ordinal(), AddJobSelectionListSearchProvider.class, mCurrentFragment.getActivity()));
        // Edits are not saved directly, and long click drag stays off in the top list.
        configuration.setShouldSaveChangesDirectly(false);
        configuration.setLongClickDragEnabledInTopList(false);
        configuration.setTitle(R.string.jdm_job_detail_header_seeding);
        configuration.setFieldSelectionListAdapter(new FieldSelectionFormElementListAdapter());
        return configuration;
    }
}
