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
 * Holds the strategy to create and open {@link FieldSelectionFragment}
 */
public class ApplicationInfoSelectionStrategy extends SelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Holds the fragment that will open the selection screen; its data id and activity are used
     * when building it.
     */
    public ApplicationInfoSelectionStrategy(@NonNull final BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        LOG.info("\nUSER ACTION \nApplication information was selected in add job info");
        final FieldSelectionFragment fieldSelectionFragment = new FieldSelectionFragment();
        fieldSelectionFragment.setConfiguration(setupConfiguration());
        // The selection screen works on the job identified by the current fragment's data id.
        fieldSelectionFragment.setDataId(mCurrentFragment.getDataId());
        return fieldSelectionFragment;
    }

    /**
     * Setup the configuration for the fieldSelectionFragment.
     *
     * @return The FieldSelectionFragmentConfiguration.
     */
    private FieldSelectionFragmentConfiguration setupConfiguration() {
        // Builds the selection screen for application information: an editable top list of chosen
        // items and a multi-select bottom list to add from.
        final FieldSelectionFragmentConfiguration fieldSelectionFragmentConfiguration = new FieldSelectionFragmentConfiguration();

        // We want to allow multiselection in the bottom list.
        fieldSelectionFragmentConfiguration.setBottomListIsMultiSelection(true);

        // Set the menuVisible to true.
        fieldSelectionFragmentConfiguration.setMenuVisible(true);

        // We allow the editMode.
        fieldSelectionFragmentConfiguration.setEditable(true);

        // We allow swiping to delete elements of the top list.
        fieldSelectionFragmentConfiguration.setItemDismissOnSwipeEnabledInTopList(true);

        // We have to set the Provider for the bottomList.
        fieldSelectionFragmentConfiguration.setProviderBottomList(ClassManager.createInstanceForInterface(
                AddJobSelectionListProviderTypes.APPLICATION_INFORMATION.ordinal(), AddJobSelectionListProvider.class, mCurrentFragment.getActivity()));

        // We have to set the Provider for the TopList
        fieldSelectionFragmentConfiguration.setProviderTopList(ClassManager.createInstanceForInterface(
                FieldSelectionProviderTypes.APPLICATION_INFORMATION.ordinal(), FieldSelectionProvider.class,
                mCurrentFragment.getActivity()
        ));

        // We set the search provider for the selection list.
        fieldSelectionFragmentConfiguration.setSelectionListSearchProvider(
                ClassManager.createInstanceForInterface(SearchProviderType.APPLICATION_INFORMATION.ordinal(),
                        AddJobSelectionListSearchProvider.class, mCurrentFragment.getActivity()
                )
        );

        // We want to save the changes directly.
        fieldSelectionFragmentConfiguration.setShouldSaveChangesDirectly(true);

        // We disable detecting a LongClickDrag in the top list.
        fieldSelectionFragmentConfiguration.setLongClickDragEnabledInTopList(false);

        // We set the title of the selection fragment.
        fieldSelectionFragmentConfiguration.setTitle(R.string.jdm_job_detail_header_application);

        // Each call gets a new adapter, so no adapter is shared between screens.
        fieldSelectionFragmentConfiguration.setFieldSelectionListAdapter(new FieldSelectionFormElementListAdapter());

        return fieldSelectionFragmentConfiguration;
    }
}
