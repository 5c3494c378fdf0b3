/*
 * Property keys the upload mappers look up on a ChangeSet to choose and build operations, plus the
 * source label sent with job status changes.
 */
package com.wellatec.myjobs.common.sync;

/**
 * Holds constants for the upload.
 */
public final class UploadConstants {

    /////////////////////////////////////////////////////////////////
    // Public constants
    /////////////////////////////////////////////////////////////////
    public static final String UPLOAD_PROPERTY_WORK_ASSIGNMENT_ID = "work_assignment_id";
    /**
     * The status mapper needs new_job_status together with this key or work_assignment_id; this
     * value is uploaded only when no work assignment id is present.
     */
    public static final String UPLOAD_PROPERTY_USER_ACCOUNT_NAME = "user_account_name";
    public static final String UPLOAD_PROPERTY_NEW_STATUS = "new_job_status";
    public static final String UPLOAD_PROPERTY_BINARY = "file_binary";
    /**
     * Passed as the source argument to both status-change operations that
     * JobStatusChangeUploadMapper builds.
     */
    public static final String UPLOAD_SOURCE_IDENTIFIER = "MY_JOBS_MOBILE";

    /////////////////////////////////////////////////////////////////
    // Private constructor
    /////////////////////////////////////////////////////////////////

    private UploadConstants() {
    }

}
