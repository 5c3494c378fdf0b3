/*
 * Uploads a job status change, addressed either by work assignment or by machine and operator.
 * Each constructor records the change through setStatusChange and fills one addressing mode.
 * executeRequest then picks the matching StatusChangeRequest overload, depending on which field is
 * set. No etag is attached to this request.
 */
package com.wellatec.jdsync.sync.operation_implementation.status;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.status.StatusChangeRequest;
import com.wellatec.jdsync.singleton.JdSyncManager;

import java.util.Date;

/**
 * This operation syncs a job status change to the cloud, either for a work assignment or for a machine and
 * operator.
 *
 */
public class UploadJobStatusChangeSyncOperation extends UploadStatusChangeSyncOperation {

    @Nullable
    private String mMachineId;

    @Nullable
    private String mOperatorId;

    /**
     * Non-null only when the work assignment constructor ran; executeRequest uses it to choose the
     * request form.
     */
    @Nullable
    private String mWorkAssignmentId;


    public UploadJobStatusChangeSyncOperation(@NonNull Context context, @NonNull String jobId, @NonNull Status status,
                                              @NonNull Date statusRecordTime, @NonNull String sourceId,
                                              @NonNull String sourceWorkAssignmentId) {

        super(context);
        setStatusChange(jobId, status, statusRecordTime, sourceId);

        mWorkAssignmentId = sourceWorkAssignmentId;
    }

    /**
     * Leaves mWorkAssignmentId null, so executeRequest takes the machine/operator branch even if
     * both machine and operator are null.
     */
    public UploadJobStatusChangeSyncOperation(@NonNull Context context, @NonNull String jobId, @NonNull Status status,
                                              @NonNull Date statusRecordTime, @NonNull String sourceId,
                                              @Nullable String machineSerialNumber, @Nullable String operatorId) {

        super(context);
        setStatusChange(jobId, status, statusRecordTime, sourceId);

        mMachineId = machineSerialNumber;
        mOperatorId = operatorId;
    }

    @Override
    protected RequestBase<Object> executeRequest(@NonNull RequestListener<Object> requestListener) {
        RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();

        StatusChangeRequest statusChangeRequest = new StatusChangeRequest(requestConfiguration, requestListener);

        // Example: built with work assignment "wa-1", this posts mChange for "wa-1"; built with
        // machine "m-7" and a null operator, it posts mChange with "m-7" and null.
        if (mWorkAssignmentId != null) {
            statusChangeRequest.postStatusUpdateForJob(mChange, mWorkAssignmentId);
        } else {
            statusChangeRequest.postStatusUpdateForJob(mChange, mMachineId, mOperatorId);
        }
        return statusChangeRequest;
    }
}
