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
 * This strategy prepares the needed data to open the {@link FieldSelectionFragment}
 */
public class HarvestInfoSelectionStrategy extends SelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Holds the fragment that supplies the data id and activity for the harvest selection screen.
     */
    public HarvestInfoSelectionStrategy(@NonNull final BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        LOG.info("\nUSER ACTION \nHarvest information was selected in add job overview");

        final FieldSelectionFragment fieldSelectionFragment = new FieldSelectionFragment();
        fieldSelectionFragment.setConfiguration(setupConfiguration());
        fieldSelectionFragment.setDataId(mCurrentFragment.getDataId());
        return fieldSelectionFragment;
    }

    /**
     * Setup the configuration for the fieldSelectionFragment.
     *
     * @return The FieldSelectionFragmentConfiguration.
     */
    private FieldSelectionFragmentConfiguration setupConfiguration() {
        // Same layout as application information, except that the editor is not set editable and
        // changes are not saved directly.
        final FieldSelectionFragmentConfiguration fieldSelectionFragmentConfiguration = new FieldSelectionFragmentConfiguration();

        // We want to allow multiselection in the bottom list.
        fieldSelectionFragmentConfiguration.setBottomListIsMultiSelection(true);

        // Set the menuVisible to true.
        fieldSelectionFragmentConfiguration.setMenuVisible(true);

        // We allow swiping to delete elements of the top list.
        fieldSelectionFragmentConfiguration.setItemDismissOnSwipeEnabledInTopList(true);

        // We have to set the Provider for the TopList
        fieldSelectionFragmentConfiguration.setProviderTopList(ClassManager.createInstanceForInterface(
                FieldSelectionProviderTypes.HARVEST_INFORMATION.ordinal(), FieldSelectionProvider.class,
                mCurrentFragment.getActivity()
        ));

        // We have to set the Provider for the bottomList.
        fieldSelectionFragmentConfiguration.setProviderBottomList(ClassManager.createInstanceForInterface(
                AddJobSelectionListProviderTypes.HARVEST_INFORMATION.ordinal(), AddJobSelectionListProvider.class,
                mCurrentFragment.getActivity()));

        // We set the search provider for the selection list.
        fieldSelectionFragmentConfiguration.setSelectionListSearchProvider(
                ClassManager.createInstanceForInterface(SearchProviderType.HARVEST_INFORMATION.ordinal(),
                        AddJobSelectionListSearchProvider.class, mCurrentFragment.getActivity()
                )
        );

        // We do not save the changes directly.
        fieldSelectionFragmentConfiguration.setShouldSaveChangesDirectly(false);

        // We disable detecting a LongClickDrag in the top list.
        fieldSelectionFragmentConfiguration.setLongClickDragEnabledInTopList(false);

        // We set the title of the selection fragment.
        fieldSelectionFragmentConfiguration.setTitle(R.string.jdm_job_detail_header_harvest);

        // We set the list adapter.
        fieldSelectionFragmentConfiguration.setFieldSelectionListAdapter(new FieldSelectionFormElementListAdapter());

        // A new configuration is built on each selection, so no state is carried between openings.
        return fieldSelectionFragmentConfiguration;
    }
}
