/*
 * Names the upload states of a change set, each with the string persisted for it. getName returns
 * that string, which stays fixed even if a constant identifier is renamed, so existing rows keep
 * matching.
 */
package com.wellatec.jdsync.constants;

import androidx.annotation.NonNull;

/**
 * Upload state of a change set: NEW until the upload starts, TRANSMITTING while it runs. A change set
 * the server accepted is deleted by the change set observer; TRANSMITTED, like TRANSMITTING, is left
 * out of the pending change sets. Stored in the change_set table by its name.
 */
public enum ChangeSetState implements EnumName {
    NEW("NEW"),
    TRANSMITTING("TRANSMITTING"),
    TRANSMITTED("TRANSMITTED");

    private final String mName;

    ChangeSetState(@NonNull final String name) {
        mName = name;
    }

    @NonNull
    @Override
    public String getName() {
        return mName;
    }
}
