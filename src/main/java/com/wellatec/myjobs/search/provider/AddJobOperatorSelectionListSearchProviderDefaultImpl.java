/*
 * Searches operators by name within the job's organization and converts the matching users into
 * add-job selection list items for the given work assignment. No analytics event is logged here;
 * the result is only traced before it is returned.
 */
package com.wellatec.myjobs.search.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.util.AddJobOperatorConversionUtil;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddJobOperatorSelectionListSearchProviderDefaultImpl extends AddJobSelectionListSearchProvider {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Constructor.
     *
     * @param context The context for this impl
     */
    public AddJobOperatorSelectionListSearchProviderDefaultImpl(final Context context) {
        super(context);
    }

    @Override
    protected List<AddJobSelectionListBaseItem> search(@NonNull final Job job,
                                                       final long workAssignmentId,
                                                       @NonNull final String searchPhrase) {
        // Only the organization id is read from the job to limit the operator search.
        final long organizationId = job.getOrganizationId();
        final AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // The conversion takes only the work assignment id and the lookup result; neither the job
        // nor the context reaches it.
        List<AddJobSelectionListBaseItem> addJobSelectionBaseItems
                = AddJobOperatorConversionUtil.convertUserListToAddJobSelectionBaseItemList(workAssignmentId,
                                                                                            addJobHelper.findOperatorByName(searchPhrase,
                                                                                                                            organizationId));
        // The result is returned exactly as the conversion built it, with no filtering or sorting.
        LOG.trace("Found operators: {}", addJobSelectionBaseItems);
        return addJobSelectionBaseItems;
    }
}
