/*
 * Contract that tests an operation type name and builds a fresh local model Operation and its
 * same-named jdservices API counterpart.
 */
package com.wellatec.jdsync.operation.matcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.job.operation.Operation;

public interface OperationMatcher {
    boolean match(@Nullable final String operationType);

    @NonNull
    com.wellatec.jdsync.model.operation.Operation createOperationInstance();

    @NonNull
    Operation createApiInstance();
}
