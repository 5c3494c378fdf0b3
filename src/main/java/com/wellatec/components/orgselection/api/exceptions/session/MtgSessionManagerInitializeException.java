package com.wellatec.components.orgselection.api.exceptions.session;

/**
 * Exception will be thrown in case of the initialization of the
 * MtgSessionManager has failed.
 */
public class MtgSessionManagerInitializeException extends MTGSessionManagerBaseException {

    /**
     * Same id as OrganizationSessionManagerInitializeException; ids are per class, so this is
     * harmless.
     */
    private static final long serialVersionUID = 9007434484280280748L;

    public MtgSessionManagerInitializeException(final String detailMessage) {
        super(detailMessage);
    }

    /**
     * Preserves the cause of the failed Mtg session initialization.
     */
    public MtgSessionManagerInitializeException(final String detailMessage,
                                                final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public MtgSessionManagerInitializeException(final Throwable throwable) {
        super(throwable);
    }
}
