/*
 * Searches tasks by name within the job's organization and converts them, together with the job,
 * into add-job selection list items. A filtered-list analytics event tagged "work_description" is
 * logged after the conversion, the result is traced, and the list is returned.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobTaskConversionUtil;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobTaskSelectionListSearchProviderDefaultImpl extends AddJobSelectionListSearchProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public AddJobTaskSelectionListSearchProviderDefaultImpl(final Context context) {
        super(context);
    }

    @Override
    protected List<AddJobSelectionListBaseItem> search(@NonNull final Job job,
                                                       final long workAssignmentId,
                                                       @NonNull final String searchPhrase) {
        // The helper is obtained and initialized here rather than reused from the base class,
        // which keeps its own local helper for loading the job.
        final AddJobHelper addJobHelper = ClassManager
                .createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // The organization id comes straight from the job, and the job itself is also handed to
        // the conversion.
        List<AddJobSelectionListBaseItem> addJobSelectionListBaseItems
                = AddJobTaskConversionUtil.convertTaskListToAddJobSelectionBaseItemList(job,
                                                                                        addJobHelper.loadTasksByName(searchPhrase,
                                                                                                                     job.getOrganizationId()));
        final AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list",
                                                                                            "work_description");
        // The event is logged only once the lookup and conversion have returned, whatever the
        // number of matches.
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext)
                .logEventWithNameAndLogInformation("add_job_list_filtered", analyticsLogInformation);
        LOG.trace("Found Tasks: {}", addJobSelectionListBaseItems);
        return addJobSelectionListBaseItems;
    }
}
