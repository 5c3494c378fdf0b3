/*
 * Builds the metadata upload for a created or updated file resource ChangeSet and attaches the
 * resource to a job note. createDefaultSyncOperation loads the FileResource by the ChangeSet's
 * business object id. The creator then walks from ref id to JobNote, from note to Job and from job
 * to Organization through an initialized AddJobHelper, to get the idents the operation needs.
 */
package com.wellatec.myjobs.common.sync.mapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.enums.FileResourceTarget;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.dao.file.FileResourceDao;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.file.FileResource;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.JobNote;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.operation_implementation.file.UploadFileResourceSyncOperation;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.sync.BusinessObjectType;

/**
 * Upload mapper which creates upload-operation for FileResource.
 */
public class FileResourceUploadMapper extends MapperStrategy {

    @Override
    public boolean isMatch(@NonNull ChangeSet changeSet) {
        // Both the operation type and the business object type "file_resource" must match;
        // FileResourceBinaryUploadMapper narrows this test further.
        return checkIfChangeSetStatusCreatedOrUpdated(changeSet) &
                BusinessObjectType.FILE_RESOURCE.getValue().equals(changeSet.getBusinessObjectType());
    }

    @Nullable
    @Override
    public SyncOperationBase<?, ?> createSyncOperation(Context context,
                                                       @NonNull final ChangeSet changeSet) {
        LOG.debug("Create Sync " + FileResourceUploadMapper.class.getSimpleName() +
                " for changeset with id: " + changeSet.getObjectId());
        return createDefaultSyncOperation(context, changeSet, FileResourceDao.class,
                new SyncOperationCreator<SyncOperationBase<?, ?>, FileResource>() {
                    @Override
                    public SyncOperationBase<?, ?> createOperation(Context context,
                                                                   FileResource resource) {
                        AddJobHelper addJobHelper = ClassManager
                                .createInstanceForInterface(AddJobHelper.class);
                        // The helper must be initialized before any of the lookups below.
                        addJobHelper.initialize();
                        JobNote jobNote = addJobHelper.findJobNoteByRefId(resource.getRefId());
                        if (null != jobNote) {
                            Job job = addJobHelper.loadJobById(jobNote.getJobId());
                            if (null != job) {
                                Organization org = addJobHelper.findOrganizationById(job.getOrganizationId());
                                if (null != org) {
                                    // The upload targets NOTES and is addressed by the note's
                                    // ident and the organization's ident.
                                    return new UploadFileResourceSyncOperation(context, resource,
                                            FileResourceTarget.NOTES, jobNote.getIdent(),
                                            org.getIdent());
                                }

                            }
                        }
                        // A missing link anywhere in the note, job and organization chain ends
                        // here, and the null makes createDefaultSyncOperation throw
                        // MapperException.
                        return null;
                    }
                }
        );
    }

}
