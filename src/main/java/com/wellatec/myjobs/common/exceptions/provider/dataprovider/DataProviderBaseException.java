package com.wellatec.myjobs.common.exceptions.provider.dataprovider;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

/**
 * Base Exception which is the parent class for specific data provider exception
 * classes.
 */
public class DataProviderBaseException extends ProviderBaseException {

    /**
     * Fixes the serialized form of this class so that it stays the same when the class is
     * recompiled.
     */
    private static final long serialVersionUID = 8765445672041854941L;

    public DataProviderBaseException(final String message) {
        super(message);
    }

    public DataProviderBaseException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public DataProviderBaseException(final Throwable cause) {
        super(cause);
    }
}
