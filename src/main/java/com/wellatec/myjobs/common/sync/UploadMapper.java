/*
 * Routes each pending ChangeSet to the first strategy in an ordered list whose isMatch accepts it,
 * and returns the sync operation that strategy builds. It also decides how failed uploads are
 * handled. Construction registers the mapper with the ChangeSet observer obtained from
 * ClassManager, and the stored Context is passed to the matching strategy's createSyncOperation.
 * On failure it picks retry or deletion by exception type, may remove a job from the local
 * database, and posts events on the default EventBus for a list refresh and an error message.
 */
package com.wellatec.myjobs.common.sync;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.requests.common.requestoperation.exception.HttpForbiddenException;
import com.wellatec.jdservices.requests.common.requestoperation.exception.HttpUnauthorizedException;
import com.wellatec.jdsync.constants.ChangeSetOperationType;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.model.change_set.ChangeSet;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.upload.mapper.ChangeSetMapper;
import com.wellatec.jdsync.sync.upload.mapper.error.strategies.DeletionStrategy;
import com.wellatec.jdsync.sync.upload.mapper.error.strategies.RetryStrategy;
import com.wellatec.jdsync.sync.upload.mapper.error.strategies.UploadErrorStrategy;
import com.wellatec.jdsync.sync.upload.observer.ChangeSetObserverInterface;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.sectionlist.SectionListUpdateIdListEvent;
import com.wellatec.myjobs.common.sync.mapper.ErrorChangesetMapper;
import com.wellatec.myjobs.common.sync.mapper.FileResourceBinaryUploadMapper;
import com.wellatec.myjobs.common.sync.mapper.FileResourceUploadMapper;
import com.wellatec.myjobs.common.sync.mapper.JobStatusChangeUploadMapper;
import com.wellatec.myjobs.common.sync.mapper.JobUploadMapper;
import com.wellatec.myjobs.common.sync.mapper.MapperStrategy;
import com.wellatec.myjobs.common.sync.mapper.NoteUploadMapper;
import com.wellatec.myjobs.common.sync.mapper.WorkAnswerDeleteMapper;
import com.wellatec.myjobs.common.sync.mapper.WorkAnswerUploadMapper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadMapper implements ChangeSetMapper {
    ////////////////////////////////////////////////////
    // Start region: Constants
    ////////////////////////////////////////////////////
    private static final Logger LOG = LoggerFactory.getLogger("MY_J" +
            File.separator + MapperStrategy.class.getSimpleName());

    /**
     * Compared with changeSet.getBusinessObjectType() in uploadFailed; it is the same text as
     * BusinessObjectType.JOB's value.
     */
    private static final String JOB_OBJECT_TYPE = "job";

    ////////////////////////////////////////////////////
    // Start region: Variables
    ////////////////////////////////////////////////////
    private MapperStrategy[] mMapperStrategyArray = {
            new JobStatusChangeUploadMapper(), /* MUST BE ON TOP OF LIST */
            new FileResourceBinaryUploadMapper(),
            new WorkAnswerUploadMapper(),
            new WorkAnswerDeleteMapper(),
            new JobUploadMapper(),
            new NoteUploadMapper(),
            new FileResourceUploadMapper(),
            new ErrorChangesetMapper()
    };

    private Context mContext;

    ////////////////////////////////////////////////////
    // Start region: Constructor
    ////////////////////////////////////////////////////
    public UploadMapper(Context context) {
        LOG.debug("Initialize UploadMapper.");
        mContext = context;
        // Registers this instance with the observer, so creating an UploadMapper has this side
        // effect beyond storing the Context.
        ChangeSetObserverInterface observerManager = ClassManager
                .getInstanceForInterface(ChangeSetObserverInterface.class);
        observerManager.initialize(this);
    }

    ////////////////////////////////////////////////////
    // Start region: ChangeSetMapper implementation
    ////////////////////////////////////////////////////

    /**
     * {@inheritDoc}.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public SyncOperationBase<?, ?> syncOperationForChangeSet(@NonNull ChangeSet changeSet) {
        LOG.debug("Requesting sync operation for ChangeSet with id: " +
                changeSet.getObjectId());
        // The first match wins, so order decides the result. JobStatusChangeUploadMapper and
        // FileResourceBinaryUploadMapper come before JobUploadMapper and FileResourceUploadMapper,
        // whose isMatch also accepts every ChangeSet the subclasses accept. ErrorChangesetMapper,
        // which matches everything, is last.
        for (MapperStrategy strategy : mMapperStrategyArray) {
            if (strategy.isMatch(changeSet)) {
                // A matching strategy may still return null, for example when the object is gone
                // locally and createDefaultSyncOperation deleted the ChangeSet, or it may throw
                // MapperException.
                return strategy.createSyncOperation(mContext, changeSet);
            }
        }
        // Reached only if no strategy matches, which the catch-all ErrorChangesetMapper at the end
        // of the list prevents.
        return null;
    }

    /**
     *  {@inheritDoc}.
     */
    @Override
    @NonNull
    public UploadErrorStrategy uploadFailed(@NonNull ChangeSet changeSet,
                                            @Nullable SyncOperationBase<?, ?> sync,
                                            @NonNull Exception exception) {
        LOG.error("Could not upload ChangeSet with id: " +
                changeSet.getObjectId() +
                " using strategy.");
        // Default outcome for any failure that is not a forbidden or unauthorized response.
        UploadErrorStrategy strategy = new RetryStrategy();
        // Both exception types lead to DeletionStrategy; an UPDATED job ChangeSet also has its job
        // deleted locally, and the section list is asked to refresh.
        if (exception instanceof HttpForbiddenException ||
                exception instanceof HttpUnauthorizedException) {
            LOG.error("Received HttpForbiddenException.");
            // Remove Job from local DB
            if (JOB_OBJECT_TYPE.equals(changeSet.getBusinessObjectType()) &&
                    ChangeSetOperationType.UPDATED.equals(changeSet.getOperationType())) {
                (new JobDao()).deleteById(changeSet.getBusinessObjectId());
            }
            EventBus.getDefault().post(new SectionListUpdateIdListEvent());
            strategy = new DeletionStrategy();
        }

        // For example, a failed note ChangeSet gives "Failed to upload note."; this error event is
        // posted whichever strategy is returned.
        String message = String.format("Failed to upload %s.", changeSet.getBusinessObjectType());
        ErrorEvent errorEvent = new ErrorEvent(message);
        EventBus.getDefault().post(errorEvent);
        return strategy;
    }
}
