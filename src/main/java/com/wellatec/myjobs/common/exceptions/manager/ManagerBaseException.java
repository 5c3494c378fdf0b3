/*
 * Concrete BaseException subclass and parent of the initialize and uninitialize exceptions in this
 * package; its message, message-with-cause and cause-only constructors forward to BaseException
 * unchanged.
 */
package com.wellatec.myjobs.common.exceptions.manager;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

public class ManagerBaseException extends BaseException {

    private static final long serialVersionUID = -4418266834823293240L;

    public ManagerBaseException(final String message) {
        super(message);
    }

    public ManagerBaseException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ManagerBaseException(final Throwable cause) {
        super(cause);
    }
}
