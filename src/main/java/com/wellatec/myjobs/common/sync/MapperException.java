/*
 * Unchecked exception the upload mappers throw when a ChangeSet cannot become a sync operation;
 * the second constructor keeps the underlying cause.
 */
package com.wellatec.myjobs.common.sync;

import androidx.annotation.NonNull;

public class MapperException extends RuntimeException {

    private static final long serialVersionUID = 3224356835816976648L;

    public MapperException(@NonNull String message) {
        super(message);
    }

    public MapperException(String message, Throwable cause) {
        super(message, cause);
    }

}
