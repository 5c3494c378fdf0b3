/*
 * JdSync failure for a job type that is not accepted; carries only a message.
 */
package com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider;

public class JdSyncInvalidJobTypeException extends JdSyncBaseException {

    private static final long serialVersionUID = 7111687410368285700L;

    public JdSyncInvalidJobTypeException(String message) {
        super(message);
    }
}
