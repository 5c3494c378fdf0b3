package com.wellatec.myjobs.common.exceptions.runtime;

import com.wellatec.myjobs.common.exceptions.base.RuntimeBaseException;

/**
 * This {@link RuntimeException} is thrown if a needed provider is not available.
 */
public class ProviderNotAvailableException extends RuntimeBaseException {
    private static final long serialVersionUID = 6221991701780509994L;

    /**
     * The message is the only detail carried, so it should name the provider that was missing.
     */
    public ProviderNotAvailableException(String message) {
        super(message);
    }
}
