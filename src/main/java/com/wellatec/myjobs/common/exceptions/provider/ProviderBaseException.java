/*
 * Concrete BaseException subclass at the root of the filter, main-filter and data-provider
 * exception branches; its three constructors forward message, cause or both to BaseException
 * unchanged.
 */
package com.wellatec.myjobs.common.exceptions.provider;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

public class ProviderBaseException extends BaseException {

    private static final long serialVersionUID = 8516511648156429948L;

    public ProviderBaseException(final String message) {
        super(message);
    }

    public ProviderBaseException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ProviderBaseException(final Throwable cause) {
        super(cause);
    }
}
