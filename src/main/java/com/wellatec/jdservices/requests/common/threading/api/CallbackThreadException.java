/*
 * Exception for the callback threading package that carries only a message.
 */
package com.wellatec.jdservices.requests.common.threading.api;

import com.wellatec.jdservices.utils.JdServicesBaseException;

@SuppressWarnings("PMD.MissingSerialVersionUID")
public class CallbackThreadException extends JdServicesBaseException {

    /**
     * No cause can be attached; the message is handed unchanged to the base exception.
     */
    public CallbackThreadException(final String s) {
        super(s);
    }

}
