/*
 * ProviderBaseException subclass with three forwarding constructors; it extends
 * ProviderBaseException directly, not DataProviderBaseException, so a catch of the latter does not
 * receive it.
 */
package com.wellatec.myjobs.common.exceptions.provider;

public class DataProviderException extends ProviderBaseException {

    private static final long serialVersionUID = 8674334153874398736L;

    public DataProviderException(final String message) {
        super(message);
    }

    public DataProviderException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public DataProviderException(final Throwable cause) {
        super(cause);
    }
}
