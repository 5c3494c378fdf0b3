/*
 * JdSync failure when a work assignment lookup finds nothing; carries only a message.
 */
package com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider;

public class JdSyncWorkAssignmentNotFoundException extends JdSyncBaseException {

    private static final long serialVersionUID = -6090427391154450683L;
    
    public JdSyncWorkAssignmentNotFoundException(String message) {
        super(message);
    }
}
