/*
 * JdSync failure for a field lookup that found nothing; carries only a message.
 */
package com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider;

public class JdSyncFieldNotFoundException extends JdSyncBaseException {

    private static final long serialVersionUID = -4248483298851661691L;

    public JdSyncFieldNotFoundException(String message) {
        super(message);
    }
}
