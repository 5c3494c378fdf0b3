/*
 * Names the local change a change set carries. getName yields the string written to the database,
 * which is kept apart from the constant identifier, so renaming a constant leaves stored values
 * matching.
 */
package com.wellatec.jdsync.constants;

import androidx.annotation.NonNull;

/**
 * Kind of local change a change set uploads. Stored in the change_set table by its name.
 */
public enum ChangeSetOperationType implements EnumName {
    CREATED("CREATED"),
    UPDATED("UPDATED"),
    DELETED("DELETED");

    private final String mName;

    ChangeSetOperationType(@NonNull final String name) {
        mName = name;
    }

    @NonNull
    @Override
    public String getName() {
        return mName;
    }
}
