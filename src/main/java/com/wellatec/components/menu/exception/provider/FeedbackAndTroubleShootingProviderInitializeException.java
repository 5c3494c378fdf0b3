package com.wellatec.components.menu.exception.provider;

/**
 * Exception to indicate that the initialize of the feedback and troubleshooting provider failed.
 */
public class FeedbackAndTroubleShootingProviderInitializeException extends MenuProviderBaseException {

    /**
     * Sibling of FeedbackAndTroubleshootingBaseException, not a subtype, so catching that base
     * misses it.
     */
    private static final long serialVersionUID = 4025338924452953270L;

    public FeedbackAndTroubleShootingProviderInitializeException(String message) {
        super(message);
    }

    public FeedbackAndTroubleShootingProviderInitializeException(String message, Throwable t) {
        super(message, t);
    }

    public FeedbackAndTroubleShootingProviderInitializeException(Throwable t) {
        super(t);
    }

}
