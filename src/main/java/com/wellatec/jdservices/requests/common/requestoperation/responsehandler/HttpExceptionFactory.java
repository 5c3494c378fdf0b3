package com.wellatec.jdservices.requests.common.requestoperation.responsehandler;

import com.wellatec.jdservices.utils.JdServicesBaseException;

/**
 * Helper factory which will create certain http exception for a given message.
 */
interface HttpExceptionFactory {

    /**
     * Creates a jd services exception for the given detailed message.
     *
     * @param detailMessage the message which detail what happen
     * @return a {@link JdServicesBaseException} which is specialized for the caught error
     */
    JdServicesBaseException createExceptionForMessage(String detailMessage);
}
