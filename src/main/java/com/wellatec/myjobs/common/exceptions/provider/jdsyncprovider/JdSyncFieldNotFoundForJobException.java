/*
 * JdSync failure when a field is missing for a particular job; carries only a message.
 */
package com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider;

public class JdSyncFieldNotFoundForJobException extends JdSyncBaseException {

    private static final long serialVersionUID = -6692739080560177844L;
    
    public JdSyncFieldNotFoundForJobException(String message) {
        super(message);
    }
}
