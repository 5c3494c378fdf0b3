package com.wellatec.jdservices.requests.file;

import com.wellatec.jdservices.utils.JdServicesBaseException;

@SuppressWarnings("PMD.MissingSerialVersionUID")
public class FileResourceException extends JdServicesBaseException {

    /**
     * Creates a new exception instance.
     */
    public FileResourceException(final String message, final Throwable cause) {
        // Keeps the underlying cause, such as the IOException from reading an upload file.
        super(message, cause);
    }

    /**
     * Creates a new exception instance.
     */
    public FileResourceException(final String message) {
        // For failures with no underlying exception, such as a file resource without an id.
        super(message);
    }

}
