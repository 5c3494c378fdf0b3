/*
 * JdSync failure when a user lookup finds nothing; carries only a message.
 */
package com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider;

public class JdSyncUserNotFoundException extends JdSyncBaseException{

    private static final long serialVersionUID = -8338550760783820126L;

    public JdSyncUserNotFoundException(String message) {
        super(message);
    }
}
