/*
 * JdSync failure when a work order lookup finds nothing; carries only a message.
 */
package com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider;

public class JdSyncWorkOrderNotFoundException extends JdSyncBaseException {

    private static final long serialVersionUID = -5192789461723871254L;

    public JdSyncWorkOrderNotFoundException(String message) {
        super(message);
    }
}
