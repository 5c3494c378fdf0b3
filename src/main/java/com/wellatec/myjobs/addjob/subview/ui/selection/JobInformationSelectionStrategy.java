/*
 * Opens the job information screen of the add-job flow. Each call returns a new
 * JobInformationAddJobFragment with nothing configured on it here.
 */
package com.wellatec.myjobs.addjob.subview.ui.selection;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.addjob.jobinformation.ui.JobInformationAddJobFragment;
import com.wellatec.myjobs.common.ui.BaseFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobInformationSelectionStrategy extends SelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public JobInformationSelectionStrategy(@NonNull BaseFragment currentFragment) {
        super(currentFragment);
    }

    @Override
    public BaseFragment getFragment() {
        LOG.info("\nUSER ACTION \nJob Information was selected in add job overview");
        return new JobInformationAddJobFragment();
    }
}
