package com.wellatec.components.menu.exception.provider;

/**
 * Exception to indicate that the uninitialize of the feedback and troubleshooting provider failed.
 */
public class FeedbackAndTroubleShootingProviderUnInitializeException extends MenuProviderBaseException {

    /**
     * Also outside the FeedbackAndTroubleshootingBaseException hierarchy; catch it separately or
     * via MenuProviderBaseException.
     */
    private static final long serialVersionUID = 2500153479019663815L;

    public FeedbackAndTroubleShootingProviderUnInitializeException(String message) {
        super(message);
    }

    public FeedbackAndTroubleShootingProviderUnInitializeException(String message, Throwable t) {
        super(message, t);
    }

    public FeedbackAndTroubleShootingProviderUnInitializeException(Throwable t) {
        super(t);
    }

}
