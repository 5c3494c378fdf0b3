/*
 * Opens the date and duration screen of the add-job flow. Each getFragment call returns a new
 * DateAndDurationAddJobFragment with nothing configured on it here.
 */
package com.wellatec.myjobs.addjob.subview.ui.selection;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.addjob.dateandduration.ui.DateAndDurationAddJobFragment;
import com.wellatec.myjobs.common.ui.BaseFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateAndDurationSelectionStrategy extends SelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public DateAndDurationSelectionStrategy(@NonNull BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        LOG.info("\nUSER ACTION \nDate & Duration was selected in add job overview");
        // Unlike the field and equipment strategies, no data id or edit flag is set on this
        // fragment here.
        return new DateAndDurationAddJobFragment();
    }
}
