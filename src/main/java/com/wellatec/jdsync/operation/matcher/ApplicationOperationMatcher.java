/*
 * Accepts the type name "ApplicationOperation" in any letter case and builds the paired objects
 * for it: a local ApplicationOperation model and its jdservices API counterpart, each newly
 * created per call.
 */
package com.wellatec.jdsync.operation.matcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.model.operation.ApplicationOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.utils.log.TraceLog;

@TraceLog
public class ApplicationOperationMatcher implements OperationMatcher {
    public static final String APPLICATION_OPERATION = "ApplicationOperation";

    @Override
    public boolean match(@Nullable final String operationType) {
        // A null type gives false, because equalsIgnoreCase returns false for a null argument.
        return APPLICATION_OPERATION.equalsIgnoreCase(operationType);
    }

    @Override
    public @NonNull Operation createOperationInstance() {
        return new ApplicationOperation();
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.operation.Operation createApiInstance() {
        return new com.wellatec.jdservices.model.job.operation.ApplicationOperation();
    }
}
