/*
 * DataProviderBaseException subclass with three forwarding constructors; through that parent it is
 * also a ProviderBaseException, so a catch clause for either type receives it.
 */
package com.wellatec.myjobs.common.exceptions.provider.dataprovider;

public class DataProviderInitializeException extends DataProviderBaseException {

    private static final long serialVersionUID = 3097749701260915874L;

    public DataProviderInitializeException(final String message) {
        super(message);
    }

    public DataProviderInitializeException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public DataProviderInitializeException(final Throwable cause) {
        super(cause);
    }
}
