/*
 * Login failure that takes only a message, unlike its sibling exceptions, which also accept a
 * cause.
 */
package com.wellatec.myjobs.main.login.exception;

public class LoginHandlerNoUserFoundForAccountNameException extends LoginHandlerBaseException {

    private static final long serialVersionUID = 3959597178457041111L;

    public LoginHandlerNoUserFoundForAccountNameException(final String detailMessage) {
        super(detailMessage);
    }

}
