package com.wellatec.myjobs.jobdetail.strategy;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview.JobDetailListSubViewProviderInitializeException;
import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.jobdetail.subview.workreport.ui.DetailViewWorkReportFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a strategy for a specific list item in the job detail list.
 * It returns a fragment that shows all work report attached to a dataId
 */
public class JobDetailContentItemWorkReportStrategy extends JobDetailContentItemSelectionStrategy {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    protected BaseFragment getFragmentForSelectedJobDetailContentItem(String dataId,
                                                                      Context context)
            throws JobDetailListSubViewProviderInitializeException {

        // The analytics event is logged before the fragment is built, so it is counted even if
        // building later fails.
        AnalyticsHelper helper =
                ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, context);
        helper.logEventWithName("job_item_work_report_clicked");
        LOG.info("\n"
                + "USER ACTION "
                + "\n"
                + "Work report was selected in job detail view.");
        // No data id set here; the base class adds it.
        return new DetailViewWorkReportFragment();
    }
}
