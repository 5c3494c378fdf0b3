/*
 * Searches machines by name within the job's organization and converts the matches, together with
 * the work assignment id and the context, into add-job selection list items. The result is traced
 * first, then a filtered-list analytics event tagged "machine" is logged, and the list is returned
 * unchanged.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobMachineConversionUtil;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobMachineSelectionListSearchProviderDefaultImpl extends AddJobSelectionListSearchProvider {
    private final static Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Passes the context up to the base class; the mContext used below for the conversion and the
     * analytics helper is inherited.
     */
    public AddJobMachineSelectionListSearchProviderDefaultImpl(final Context context) {
        super(context);
    }

    @Override
    protected List<AddJobSelectionListBaseItem> search(@NonNull final Job job,
                                                       final long workAssignmentId,
                                                       @NonNull final String searchPhrase) {
        final long organizationId = job.getOrganizationId();
        final AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // The work assignment id, not the job, goes to the conversion along with the matches and
        // the context.
        List<AddJobSelectionListBaseItem> addJobSelectionBaseItems
                = AddJobMachineConversionUtil.convertMachineListToAddJobSelectionBaseItemList(workAssignmentId,
                                                                                              addJobHelper.findMachinesByName(searchPhrase,
                                                                                                                              organizationId),
                                                                                              mContext);
        LOG.trace("Found machines: {}", addJobSelectionBaseItems);
        final AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list",
                                                                                            "machine");
        // The event is logged after the trace, so a search whose lookup throws leaves neither a
        // trace nor an analytics entry.
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext)
                .logEventWithNameAndLogInformation("add_job_list_filtered", analyticsLogInformation);
        return addJobSelectionBaseItems;
    }
}
