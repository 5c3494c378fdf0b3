/*
 * Accepts the type name "HarvestOperation" in any letter case and builds the paired objects for
 * it: a local HarvestOperation model and its jdservices API counterpart, each newly created per
 * call.
 */
package com.wellatec.jdsync.operation.matcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.model.operation.HarvestOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.utils.log.TraceLog;

@TraceLog
public class HarvestOperationMatcher implements OperationMatcher {
    public static final String HARVEST_OPERATION = "HarvestOperation";

    @Override
    public boolean match(@Nullable final String operationType) {
        // A null type gives false, because equalsIgnoreCase returns false for a null argument.
        return HARVEST_OPERATION.equalsIgnoreCase(operationType);
    }

    @Override
    public @NonNull Operation createOperationInstance() {
        return new HarvestOperation();
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.operation.Operation createApiInstance() {
        return new com.wellatec.jdservices.model.job.operation.HarvestOperation();
    }
}
