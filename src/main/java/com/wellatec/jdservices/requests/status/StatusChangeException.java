/*
 * Reports a status change rejected before posting; it is unchecked, since callers declare no
 * throws.
 */
package com.wellatec.jdservices.requests.status;

import com.wellatec.jdservices.utils.JdServicesBaseException;

public class StatusChangeException extends JdServicesBaseException
{
    public StatusChangeException(String message)
    {
        super(message);
    }
}
