/*
 * Common parent of the organization selection provider errors, so one catch of this type also
 * covers its fetch-user-name, initialize and no-organization-list subclasses. The three
 * constructors pass the message, the cause or both unchanged to BaseException.
 */
package com.wellatec.components.orgselection.api.exceptions.organization;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * Base exception for all known exceptions thrown by the {@link
 * OrganizationSelectionProvider}.
 */
public class OrganizationSelectionProviderBaseException extends BaseException {

    private static final long serialVersionUID = -8532137337511867283L;

    public OrganizationSelectionProviderBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public OrganizationSelectionProviderBaseException(final String detailMessage,
                                                      final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public OrganizationSelectionProviderBaseException(final Throwable throwable) {
        super(throwable);
    }
}
