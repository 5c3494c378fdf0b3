/*
 * Holds the states shared by jobs, work orders and work records, as plain constants without fields
 * or behavior.
 */
package com.wellatec.jdservices.enums;

/**
 * The status of a job, work order or work record, as the API names it. LOCAL_INCOMPLETE marks a
 * job that is still being created on the device and is never sent.
 */
public enum Status {
    NOT_STARTED,
    IN_PROGRESS,
    PAUSED,
    COMPLETED,
    LOCAL_INCOMPLETE
}
