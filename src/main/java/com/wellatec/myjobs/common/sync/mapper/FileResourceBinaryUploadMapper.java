/*
 * Builds the upload of the image binary behind a created or updated file resource ChangeSet that
 * carries the file_binary property. isMatch adds that property check to the parent's test.
 * createSyncOperation lets createDefaultSyncOperation load the FileResource by the ChangeSet's
 * business object id, then finds the image on disk through an ImageProvider keyed by the
 * resource's ref id.
 */
package com.wellatec.myjobs.common.sync.mapper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.dao.file.FileResourceDao;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.model.file.FileResource;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.operation_implementation.file.UploadFileSyncOperation;
import com.wellatec.myjobs.common.exceptions.provider.image.ImageProviderInitializeException;
import com.wellatec.myjobs.common.sync.MapperException;
import com.wellatec.myjobs.common.sync.UploadConstants;
import com.wellatec.myjobs.common.util.conversion.CommonIdConversionUtil;
import com.wellatec.myjobs.jobdetail.subview.notes.provider.ImageProvider;

import java.io.File;

/**
 * Upload mapper which creates upload-operation for uploading binary-file for FileResource.
 */
public class FileResourceBinaryUploadMapper extends FileResourceUploadMapper {

    @Override
    public boolean isMatch(@NonNull ChangeSet changeSet) {
        // The & operator evaluates both sides, and both must hold. Every ChangeSet accepted here
        // is also accepted by FileResourceUploadMapper, so this mapper must come first in
        // UploadMapper's list.
        return super.isMatch(changeSet) &
                checkIfChangeSetHasProperty(changeSet, UploadConstants.UPLOAD_PROPERTY_BINARY);
    }

    @Nullable
    @Override
    public SyncOperationBase<?, ?> createSyncOperation(Context context,
                                                       @NonNull final ChangeSet changeSet) {
        LOG.debug("Create Sync " + FileResourceBinaryUploadMapper.class.getSimpleName() +
                " for changeset with id: " + changeSet.getObjectId());
        return createDefaultSyncOperation(context, changeSet, FileResourceDao.class,
                new SyncOperationCreator<SyncOperationBase<?, ?>, FileResource>() {
                    @Override
                    public SyncOperationBase<?, ?> createOperation(Context context,
                                                                   FileResource resource) {
                        ImageProvider imageProvider = ClassManager.createInstanceForInterface(
                                ImageProvider.class, context);
                        try {
                            // The provider is scoped by an id built from the resource's ref id
                            // with work assignment id 0L.
                            imageProvider.initialize(CommonIdConversionUtil
                                    .createStringIdFromJobWorkAssignmentId(resource.getRefId(),
                                            0L),
                                    context);
                        } catch (ImageProviderInitializeException e) {
                            e.printStackTrace();
                            // A failed initialization aborts mapping with MapperException, keeping
                            // the original exception as its cause.
                            throw new MapperException("ImageProvider could not be initialized.", e);
                        }
                        File file = imageProvider.getCompleteImageFile(resource.getIdent());
                        if (file != null && file.exists()) {
                            return new UploadFileSyncOperation(context,
                                    resource.getIdent(), file);
                        }
                        // A null or nonexistent file returns null, which
                        // createDefaultSyncOperation turns into a MapperException.
                        return null;
                    }
                }
        );
    }

}
