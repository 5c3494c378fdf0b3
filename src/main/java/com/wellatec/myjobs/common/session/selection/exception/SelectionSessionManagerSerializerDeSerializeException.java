package com.wellatec.myjobs.common.session.selection.exception;

/**
 * This exception occurs if a serialization/ deSerialization error happens.
 */
public class SelectionSessionManagerSerializerDeSerializeException extends SelectionSessionManagerSerializerBaseException {

    /** Generated serial version UID. */
    private static final long serialVersionUID = 8633142103986234987L;

    /**
     * Sets the message for this exception.
     * 
     * @param message
     *        The message for this exception.
     */
    public SelectionSessionManagerSerializerDeSerializeException(String message) {
        // Use this form when the input is rejected without an underlying exception.
        super(message);
    }
    
    /**
     * Sets the message and reason for this exception.
     * 
     * @param message
     *        The message for this exception.
     * 
     * @param throwable
     *        The reason for this exception.
     */
    public SelectionSessionManagerSerializerDeSerializeException(String message,
            Throwable throwable) {
        // deserialize throws this form with the JsonSyntaxException as its cause, and the default
        // implementation wraps it again into SelectionSessionManagerDeserializeException.
        super(message, throwable);
    }
    
    /**
     * Sets the reason for this exception.
     * 
     * @param throwable
     *        The reason for this exception.
     */
    public SelectionSessionManagerSerializerDeSerializeException(Throwable throwable) {
        // Wraps a cause without adding a message of its own.
        super(throwable);
    }

}
