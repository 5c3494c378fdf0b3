/*
 * Searches crop varieties for the add-job selection list, limited by the crop type from the job's
 * work plan, the job's organization and the search phrase. The crop type is taken from the last
 * seeding or harvest operation in the refreshed work plan. When the plan has no such operation, -1
 * is passed as the crop type id. The matches are converted with the job and context and traced,
 * then a filtered-list analytics event tagged "seeding_information" is logged before the list is
 * returned.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.operation.BaseCropOperation;
import com.wellatec.jdsync.model.operation.HarvestOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.SeedingOperation;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobSeedingHarvestInformationConversionUtil;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobVarietySelectionListSearchProviderDefaultImpl extends AddJobSelectionListSearchProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor.
     * @param context The context for this impl
     */
    public AddJobVarietySelectionListSearchProviderDefaultImpl(final Context context) {
        super(context);
    }

    @Override
    protected List<AddJobSelectionListBaseItem> search(@NonNull final Job job,
                                                       final long workAssignmentId,
                                                       @NonNull final String searchPhrase) {
        final AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // -1 stays in place when no seeding or harvest operation is found and is passed to the
        // variety search as is.
        long cropTypeId = -1;
        // The crop type of the last seeding or harvest operation is used
        for (final Operation operation : addJobHelper.getOperationListForWorkPlan(job.refreshWorkPlan())) {
            // Each match overwrites the id, so the last matching operation wins: for a seeding
            // with crop 7, then another operation, then a harvest with crop 9, the search uses 9.
            if (operation instanceof SeedingOperation || operation instanceof HarvestOperation) {
                // Both accepted types are read through BaseCropOperation, whose crop type supplies
                // the object id.
                cropTypeId = ((BaseCropOperation) operation).getCropType().getObjectId();
            }
        }
        // Varieties are searched by the chosen crop type id, the job's organization and the
        // phrase, and the two false flags are passed to the conversion unchanged.
        final List<AddJobSelectionListBaseItem> addJobSelectionListBaseItems
                = AddJobSeedingHarvestInformationConversionUtil.
                convertProductListToAddJobSelectionListBaseItemList(job,
                                                                    addJobHelper.searchVarieties(cropTypeId,
                                                                                                 job.getOrganizationId(),
                                                                                                 searchPhrase),
                                                                    mContext,
                                                                    false,
                                                                    false);
        LOG.trace("Found operators: {}", addJobSelectionListBaseItems);
        final AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list",
                                                                                            "seeding_information");
        // The event is logged after the trace, once the conversion has returned.
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext)
                .logEventWithNameAndLogInformation("add_job_list_filtered", analyticsLogInformation);
        return addJobSelectionListBaseItems;
    }
}
