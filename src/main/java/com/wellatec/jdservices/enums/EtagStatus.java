/*
 * Maps a response header value to one of two states, falling back to NONE so that an absent or
 * unexpected header never makes the parse fail.
 */
package com.wellatec.jdservices.enums;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The value of the response header x-wellatec-signature-status: NEW when the server computed a
 * new signature for the data, NONE otherwise.
 */
public enum EtagStatus {
    NONE,
    NEW;

    /**
     * @param status The header value, may be null.
     * @return The matching status, ignoring case; NONE for a missing or unknown value.
     */
    @NonNull
    public static EtagStatus fromString(@Nullable String status) {
        for (EtagStatus etagStatus : values()) {
            // A null status makes equalsIgnoreCase false, so null falls through to NONE; "new" and
            // "NEW" both give NEW.
            if (etagStatus.name().equalsIgnoreCase(status)) {
                return etagStatus;
            }
        }
        return NONE;
    }
}
