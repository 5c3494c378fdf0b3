package com.wellatec.myjobs.jobdetail.strategy;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.jobdetail.subview.notes.ui.DetailViewNotesFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a strategy for a specific list item in the job detail list.
 * It returns a fragment that shows all notes attached to a dataId
 */
public class JobDetailNotesStrategy extends JobDetailContentItemSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger(
            "MY_J");

    @Override
    protected BaseFragment getFragmentForSelectedJobDetailContentItem(String dataId,
                                                                      Context context) {

        AnalyticsHelper helper =
                ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, context);
        helper.logEventWithName("job_item_notes_clicked");

        LOG.info("\n"
                + "USER ACTION "
                + "\n"
                + "Notes was selected in job detail view.");

        // The data id is attached by the base class, not here.
        return new DetailViewNotesFragment();
    }
}
