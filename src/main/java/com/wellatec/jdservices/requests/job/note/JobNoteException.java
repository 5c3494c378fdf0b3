package com.wellatec.jdservices.requests.job.note;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * This class represents an exception for the job notes features.
 */
public class JobNoteException extends JdServicesBaseException {
    /**
     * Keeps the underlying cause so callers can report both the message and the original failure.
     */
    public JobNoteException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public JobNoteException(String message) {
        super(message);
    }
}
