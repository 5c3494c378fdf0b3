/*
 * Searches implements by name within the job's organization and converts the matches into add-job
 * selection list items. The conversion takes the work assignment id and the context rather than
 * the job, so the items are built for that assignment. A filtered-list analytics event tagged
 * "implements" is logged after the conversion, and the result is traced before it is returned.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobImplementsConversionUtil;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobImplementSelectionListSearchProviderDefaultImpl extends AddJobSelectionListSearchProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * The default constructor.
     *
     * @param context The context for this impl
     */
    public AddJobImplementSelectionListSearchProviderDefaultImpl(final Context context) {
        super(context);
    }

    @Override
    protected List<AddJobSelectionListBaseItem> search(@NonNull final Job job,
                                                       final long workAssignmentId,
                                                       @NonNull final String searchPhrase) {
        // Only the organization id is taken from the job; the job itself never reaches the
        // conversion.
        final long organizationId = job.getOrganizationId();
        final AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // The work assignment id from the request reaches the conversion unchanged, together with
        // the context.
        List<AddJobSelectionListBaseItem> addJobSelectionListBaseItems
                = AddJobImplementsConversionUtil.convertImplementListToAddJobSelectionListBaseItemList(workAssignmentId,
                                                                                                       addJobHelper.findImplementsByName(searchPhrase,
                                                                                                                                         organizationId),
                                                                                                       mContext);
        final AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list",
                                                                                            "implements");
        // The event is logged on every search that returns, including one with no matches, because
        // it does not depend on the result.
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext)
                .logEventWithNameAndLogInformation("add_job_list_filtered", analyticsLogInformation);
        LOG.trace("Found implements: {}", addJobSelectionListBaseItems);
        return addJobSelectionListBaseItems;
    }
}
