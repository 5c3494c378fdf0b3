/*
 * Base exception for MLT provider failures. Each constructor passes its message, its cause or both
 * straight to ProviderBaseException, so handlers of either type catch MLT errors.
 */
package com.wellatec.myjobs.mlt.exception;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class MltProviderBaseException extends ProviderBaseException {

    private static final long serialVersionUID = 6730833553467942122L;

    public MltProviderBaseException(String detailMessage) {
        super(detailMessage);
    }

    public MltProviderBaseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public MltProviderBaseException(Throwable throwable) {
        super(throwable);
    }
}
