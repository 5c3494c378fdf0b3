package com.wellatec.jdservices.model.job.operation;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * Thrown by OperationParser when the json has no operation type field.
 */
public class InvalidOperationTypeException extends JdServicesBaseException {
    /**
     * Constructs an {@link InvalidOperationTypeException} with the specified detail message.
     *
     * @param message The detail message (which is saved for later retrieval by the {@link #getMessage()} method)
     */
    public InvalidOperationTypeException(String message) {
        super(message);
    }
}
