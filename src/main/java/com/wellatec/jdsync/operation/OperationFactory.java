/*
 * Builds sync-model or API operation objects from an operation type string, or the list of
 * operations a job type needs; every method is declared never to return null.
 */
package com.wellatec.jdsync.operation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.enums.JobType;
import com.wellatec.jdservices.model.job.operation.Operation;

import java.util.List;

public interface OperationFactory {

    @NonNull
    com.wellatec.jdsync.model.operation.Operation createOperation(@Nullable String type);

    @NonNull
    List<com.wellatec.jdsync.model.operation.Operation> createOperationForJobType(@NonNull JobType jobType);


    @NonNull
    Operation createApiOperation(@Nullable String type);
}
