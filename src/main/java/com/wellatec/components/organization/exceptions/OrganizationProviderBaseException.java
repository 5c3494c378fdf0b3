package com.wellatec.components.organization.exceptions;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * Base exception for all known exceptions thrown by the {@link
 * OrganizationProvider}.
 */
public class OrganizationProviderBaseException extends BaseException {

    /**
     * Serialized instances carry this id, so changing it makes previously serialized instances of
     * this exception fail to deserialize.
     */
    private static final long serialVersionUID = 6762426314765030882L;

    /**
     * Only a message constructor exists, so a failure cause cannot be chained through this type.
     */
    public OrganizationProviderBaseException(final String detailMessage) {
        super(detailMessage);
    }
}
