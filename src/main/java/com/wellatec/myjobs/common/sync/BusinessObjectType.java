package com.wellatec.myjobs.common.sync;

import androidx.annotation.NonNull;

/**
 * Values are matched against ChangeSet business object type strings by the mappers, so each string
 * must equal what the change set stores.
 */
public enum BusinessObjectType {
    JOB("job"),
    WORK_ANSWER("work_answer"),
    FILE_RESOURCE("file_resource"),
    NOTE("note");

    private String mValue;

    /**
     * Holds all BusinessObjectTypes that are possible to sync via JDSync.
     */
    BusinessObjectType(@NonNull String value) {
        mValue = value;
    }

    /**
     * @return The string representation of the BusinessObjectType.
     */
    @NonNull
    public String getValue() {
        return mValue;
    }
}
