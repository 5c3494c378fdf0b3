/*
 * Pairs each job type with the ordered operation types a new job of that type starts with. SEED
 * lists two types, while UNKNOWN lists none, so code that loops over getOperationTypes gets an
 * empty list for UNKNOWN.
 */
package com.wellatec.jdservices.enums;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * The job types of the API, each with the operation types a new job of this type is created with.
 * A seeding job also carries an application operation for the products applied with the seed.
 */
public enum JobType {
    APPLICATION(OperationType.APPLICATION),
    BALING(OperationType.BALING),
    CONDITIONING(OperationType.CONDITIONING),
    HARVEST(OperationType.HARVEST),
    MISCELLANEOUS(OperationType.MISCELLANEOUS),
    MOWING(OperationType.MOWING),
    SCOUTING(OperationType.SCOUTING),
    SEED(OperationType.SEEDING, OperationType.APPLICATION),
    SOIL_SAMPLING(OperationType.SOIL_SAMPLING),
    TILLAGE(OperationType.TILLAGE),
    TRANSPORT(OperationType.TRANSPORT),
    /**
     * Passes no arguments, so the varargs array and therefore the list are empty.
     */
    UNKNOWN;

    private final List<OperationType> mOperationTypes;

    JobType(OperationType... operationTypes) {
        // Arrays.asList wraps the varargs array in a fixed-size list: add and remove throw
        // UnsupportedOperationException, and every call to the getter returns this same list.
        mOperationTypes = Arrays.asList(operationTypes);
    }

    /**
     * @return The operation types of a job of this type, in order.
     */
    @NonNull
    public List<OperationType> getOperationTypes() {
        return mOperationTypes;
    }
}
