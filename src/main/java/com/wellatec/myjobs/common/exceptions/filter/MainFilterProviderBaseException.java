/*
 * Concrete ProviderBaseException subclass with message, message-with-cause and cause-only
 * constructors forwarded unchanged; it does not extend the abstract FilterBaseException, so a
 * catch of one never receives the other.
 */
package com.wellatec.myjobs.common.exceptions.filter;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class MainFilterProviderBaseException extends ProviderBaseException {

    private static final long serialVersionUID = -2430774655841623426L;

    public MainFilterProviderBaseException(final String message) {
        super(message);
    }

    public MainFilterProviderBaseException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public MainFilterProviderBaseException(final Throwable cause) {
        super(cause);
    }
}
