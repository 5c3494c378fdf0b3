/*
 * Opens field selection for the job being added. Each call creates a FieldSelectionTotalFragment
 * and gives it the data id of the fragment that owns this strategy.
 */
package com.wellatec.myjobs.addjob.subview.ui.selection;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.addjob.fieldselection.ui.FieldSelectionTotalFragment;
import com.wellatec.myjobs.common.ui.BaseFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldSelectionStrategy extends SelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public FieldSelectionStrategy(@NonNull BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        LOG.info("\nUSER ACTION \nField selection was selected in add job overview");
        final FieldSelectionTotalFragment fieldSelectionTotalFragment = new FieldSelectionTotalFragment();
        // The id is read from mCurrentFragment when getFragment runs, not at construction, so it
        // is the data id current at the moment the section is tapped.
        fieldSelectionTotalFragment.setId(mCurrentFragment.getDataId());

        return fieldSelectionTotalFragment;
    }
}
