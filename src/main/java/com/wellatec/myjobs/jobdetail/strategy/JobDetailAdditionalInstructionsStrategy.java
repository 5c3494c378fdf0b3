package com.wellatec.myjobs.jobdetail.strategy;

import android.content.Context;

import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.jobdetail.subview.additionalinstructions.ui.DetailViewAdditionalInstructionsFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a strategy for a specific list item in the job detail list.
 * It returns a fragment that shows all additional instructions attached to a dataId
 */
public class JobDetailAdditionalInstructionsStrategy extends JobDetailContentItemSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger(
            "MY_J");

    /**
     * The data id is not used here; the base class sets it on the returned fragment.
     */
    @Override
    protected BaseFragment getFragmentForSelectedJobDetailContentItem(String dataId,
                                                                      Context context) {

        LOG.info("\n"
                + "USER ACTION "
                + "\n"
                + "Additional instructions was selected in job detail view.");
        LOG.trace(
                "JobDetailContentItemSelectionStrategy was called for Additional Instructions");
        DetailViewAdditionalInstructionsFragment additionalInstructionsFragment =
                new DetailViewAdditionalInstructionsFragment();
        // Read only because this entry comes from the job detail view, not from editing.
        additionalInstructionsFragment.setEditable(false);
        return additionalInstructionsFragment;
    }
}
