/*
 * Builds the upload of a job status change from a job ChangeSet whose properties hold the new
 * status and either a user account name or a work assignment id. createSyncOperation reads those
 * properties, loads the job through an initialized AddJobHelper and parses the status
 * case-insensitively. It then picks the constructor by whether a work assignment id is present. A
 * job missing locally drops the ChangeSet and yields null; any other case that produces no
 * operation throws MapperException.
 */
package com.wellatec.myjobs.common.sync.mapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.dao.changeset.ChangeSetDao;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.operation_implementation.status.UploadJobStatusChangeSyncOperation;
import com.wellatec.jdsync.utils.EnumUtil;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.sync.MapperException;
import com.wellatec.myjobs.common.sync.UploadConstants;

public class JobStatusChangeUploadMapper extends JobUploadMapper {

    @Override
    public boolean isMatch(@NonNull ChangeSet changeSet) {
        // Requires new_job_status plus at least one of user_account_name and work_assignment_id,
        // on top of JobUploadMapper's test. Every such ChangeSet also passes JobUploadMapper's
        // test, so UploadMapper lists this strategy first.
        return (super.isMatch(changeSet) &
                checkIfChangeSetHasProperty(changeSet, UploadConstants.UPLOAD_PROPERTY_NEW_STATUS)) &
                (checkIfChangeSetHasProperty(changeSet, UploadConstants.UPLOAD_PROPERTY_USER_ACCOUNT_NAME) ||
                 checkIfChangeSetHasProperty(changeSet, UploadConstants.UPLOAD_PROPERTY_WORK_ASSIGNMENT_ID));
    }

    @Nullable
    @Override
    public SyncOperationBase<?, ?> createSyncOperation(Context context, @NonNull final ChangeSet changeSet) {
        LOG.debug("Create Sync StatusChangeSyncOperation for changeset with id: " +
            changeSet.getObjectId());
        // reached point, so properties are set already properly.
        String stringNewJobStatus = super.fetchPropertyFromChangeSet(changeSet,
            UploadConstants.UPLOAD_PROPERTY_NEW_STATUS);
        String userAccountName = super.fetchPropertyFromChangeSet(changeSet,
            UploadConstants.UPLOAD_PROPERTY_USER_ACCOUNT_NAME);
        String workAssignmentId = super.fetchPropertyFromChangeSet(changeSet,
            UploadConstants.UPLOAD_PROPERTY_WORK_ASSIGNMENT_ID);
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        Job jobFromChangeset = addJobHelper.loadJobById(changeSet.getBusinessObjectId());

        // Status text that matches no Status constant gives null here; syncOperation then stays
        // null and leads to the MapperException below.
        Status enumNewJobStatus = EnumUtil.getEnumFromStringIgnoreCase(Status.class,
            stringNewJobStatus);

        UploadJobStatusChangeSyncOperation syncOperation = null;
        // Job might have been deleted, delete the change set.
        // If the Job was deleted then we cannot upload it, so we need to remove it
        // from the change sets.
        if (jobFromChangeset == null) {
            LOG.warn("Job for change set was deleted by sync process. Delete change set: {}", changeSet);
            (new ChangeSetDao()).delete(changeSet);
            return null;
        }

        // Without a work assignment id, the upload carries the user account name and a null work
        // assignment argument.
        if (null == workAssignmentId &&
            enumNewJobStatus != null) {
            syncOperation = new UploadJobStatusChangeSyncOperation(context,
                jobFromChangeset.getIdent(),
                enumNewJobStatus,
                changeSet.getInsertTimestamp(),
                UploadConstants.UPLOAD_SOURCE_IDENTIFIER,
                null,
                userAccountName);
        } else if (workAssignmentId != null &&
                enumNewJobStatus != null) {
            // The id is stored as text and parsed with Long.valueOf, so text that is not a number
            // throws NumberFormatException out of this method.
            WorkAssignment workAssignment = addJobHelper.getWorkAssignmentForId(Long.valueOf(workAssignmentId));

            if (workAssignment != null) {
                // This form sends the work assignment's ident and no user account name; a missing
                // WorkAssignment leaves syncOperation null.
                syncOperation = new UploadJobStatusChangeSyncOperation(context,
                        jobFromChangeset.getIdent(), enumNewJobStatus,
                        changeSet.getInsertTimestamp(), UploadConstants.UPLOAD_SOURCE_IDENTIFIER,
                        workAssignment.getIdent());
            }
        }

        if (null == syncOperation) {
            String message = "Could not Create status change upload with " +
                    "object id: " + changeSet.getBusinessObjectId() +
                    " when trying to upload." +
                    ": " + changeSet;

            LOG.error(message);
            throw new MapperException(message);
        }

        return syncOperation;
    }
}
