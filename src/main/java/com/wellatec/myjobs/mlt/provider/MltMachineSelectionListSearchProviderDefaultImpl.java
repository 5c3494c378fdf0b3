/*
 * Searches machines by name within the session's selected organization for an add-job selection
 * list. The parameter-object search reads the phrase and work assignment id and passes them, with
 * no job, to the three-argument search. That search initializes the session manager, reads the
 * organization id, queries the job helper by name and converts the machines into list items.
 * Session failures are logged and yield an empty list.
 */
package com.wellatec.myjobs.mlt.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.mlt.util.MltMachineUtil;
import com.wellatec.myjobs.search.provider.AddJobSearchProviderParameterObject;
import com.wellatec.myjobs.search.provider.AddJobSelectionListSearchProvider;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MltMachineSelectionListSearchProviderDefaultImpl extends AddJobSelectionListSearchProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    public MltMachineSelectionListSearchProviderDefaultImpl(Context pContext) {
        super(pContext);
    }

    @Override
    protected List<AddJobSelectionListBaseItem> search(@NonNull final AddJobSearchProviderParameterObject pAddJobSearchProviderParameterObject) {
        final String searchPhrase = pAddJobSearchProviderParameterObject.getSearchPhrase();
        pAddJobSearchProviderParameterObject.getListener();
        LOG.debug("Begin to search for clients with the following search phrase {}", searchPhrase);

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        // The job is passed as null, and the three-argument search below reads neither the job nor
        // the work assignment id, so only the phrase and the organization decide the result.
        return search(null, pAddJobSearchProviderParameterObject.getWorkAssignmentId(), searchPhrase);
    }

    @Override
    protected List<AddJobSelectionListBaseItem> search(final Job pJob, final long pWorkAssignmentId, final String pSearchTerm) {
        // Starts empty so that a session failure before the query returns an empty list rather
        // than null.
        List<AddJobSelectionListBaseItem> foundMachines = new ArrayList<>();

        MyJobsSessionManager myJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, mContext);
        long organizationId;

        try {
            // Initialization must come before reading the organization id, and either step can
            // throw one of the caught session exceptions.
            myJobsSessionManager.initialize();
            organizationId = myJobsSessionManager.getSelectedOrganizationId();
            AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
            addJobHelper.initialize();

            // A fresh helper is created and initialized before the name query, and the context is
            // handed to the conversion that builds the list items.
            foundMachines = MltMachineUtil.convertMachineListToAddJobSelectionBaseItemList(addJobHelper.findMachinesByName(pSearchTerm, organizationId), mContext);
            LOG.trace("Found machines: {}", foundMachines);

        } catch (MyJobsSessionManagerInitializeException | MyJobsSessionManagerSessionAccessFailedException pE) {
            LOG.error("Failed to search for the machine because " + pE.getMessage());
        }
        return foundMachines;
    }


}
