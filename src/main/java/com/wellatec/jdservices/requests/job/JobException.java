/*
 * Job-specific exception built on JdServicesBaseException, thrown by JobRequest.postOrPutJob for a
 * job without an ID.
 */
package com.wellatec.jdservices.requests.job;

import com.wellatec.jdservices.utils.JdServicesBaseException;

public class JobException extends JdServicesBaseException {

    public JobException(String message, Throwable cause) {
        super(message, cause);
    }

    public JobException(String message) {
        super(message);
    }

}
