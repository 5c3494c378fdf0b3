/*
 * Uploads a work order status change. The constructor turns its arguments into mChange via
 * setStatusChange, using the work order id as the change id, and executeRequest posts that change
 * through StatusChangeRequest.postStatusUpdateForWorkOrder.
 */
package com.wellatec.jdsync.sync.operation_implementation.status;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.status.StatusChangeRequest;
import com.wellatec.jdsync.singleton.JdSyncManager;

import java.util.Date;

/**
 * This operation syncs a work order status change to the cloud.
 *
 */
public class UploadWorkOrderStatusChangeSyncOperation extends UploadStatusChangeSyncOperation {

    public UploadWorkOrderStatusChangeSyncOperation(@NonNull Context context, @NonNull String workOrderId, @NonNull Status status,
                                              @NonNull Date statusRecordTime, @NonNull String sourceId) {

        super(context);
        // setStatusChange has to run here because executeRequest reads mChange without a null
        // check.
        setStatusChange(workOrderId, status, statusRecordTime, sourceId);
    }

    @Override
    protected RequestBase<Object> executeRequest(@NonNull RequestListener<Object> requestListener) {
        // The configuration carries no etag; the upload sends mChange exactly as it was recorded
        // at construction.
        RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();

        StatusChangeRequest statusChangeRequest = new StatusChangeRequest(requestConfiguration, requestListener);
        statusChangeRequest.postStatusUpdateForWorkOrder(mChange);
        return statusChangeRequest;
    }
}
