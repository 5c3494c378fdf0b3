/*
 * Searches clients by name within the job's organization and turns the matches into add-job
 * selection list items. The organization comes from the job that the base class has already
 * loaded, so this method runs only with a non-null job. After the conversion, a filtered-list
 * analytics event tagged "client" is logged, and the items are traced before being returned.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobClientConversionUtil;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Search provider for select clients in the add job selection list.
 */
public class AddJobClientSelectionListSearchProviderDefaultImpl extends AddJobSelectionListSearchProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * The default constructor.
     *
     * @param context The context for this impl
     */
    public AddJobClientSelectionListSearchProviderDefaultImpl(final Context context) {
        super(context);
    }

    @Override
    protected List<AddJobSelectionListBaseItem> search(@NonNull final Job job,
                                                       final long workAssignmentId,
                                                       @NonNull final String searchPhrase) {
        // The organization id is read once and used to limit the name search to that organization.
        final long organizationId = job.getOrganizationId();
        final AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // The conversion receives the job together with the matches; the work assignment id is not
        // passed on for clients.
        List<AddJobSelectionListBaseItem> addJobSelectionListBaseItems
                = AddJobClientConversionUtil.convertClientListToAddJobSelectionListBaseItemList(job,
                                                                                                addJobHelper.findClientsByName(searchPhrase,
                                                                                                                               organizationId));
        final AnalyticsLogInformation analyticsLogInformation = new AnalyticsLogInformation("event_source_list",
                                                                                            "client");
        // The event is logged only after the lookup and conversion have returned, so a lookup that
        // throws logs nothing.
        ClassManager.createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext)
                .logEventWithNameAndLogInformation("add_job_list_filtered", analyticsLogInformation);
        LOG.trace("Found clients: {}", addJobSelectionListBaseItems);
        return addJobSelectionListBaseItems;
    }
}
