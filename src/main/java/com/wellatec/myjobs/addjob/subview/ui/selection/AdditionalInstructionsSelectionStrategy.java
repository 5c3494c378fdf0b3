/*
 * Opens the additional instructions screen from the add-job overview. Each getFragment call
 * creates a new DetailViewAdditionalInstructionsFragment and switches it to edit mode before
 * returning it.
 */
package com.wellatec.myjobs.addjob.subview.ui.selection;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.ui.DetailViewAdditionalInstructionsFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdditionalInstructionsSelectionStrategy extends SelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public AdditionalInstructionsSelectionStrategy(@NonNull BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        LOG.info("\nUSER ACTION \nAdditional Instructions was selected in add job overview");

        // Create the additional instructions fragment in edit mode
        final DetailViewAdditionalInstructionsFragment additionalInstructionsFragment = new DetailViewAdditionalInstructionsFragment();
        // Edit mode is set before the fragment is returned, so it is already in place when the
        // caller shows the fragment.
        additionalInstructionsFragment.setEditable(true);

        return additionalInstructionsFragment;
    }
}
