/*
 * Base for feedback and troubleshooting errors under MenuProviderBaseException; the feedback
 * provider's initialize and uninitialize exceptions extend MenuProviderBaseException directly, so
 * catching this type does not catch them.
 */
package com.wellatec.components.menu.exception.provider;

/**
 * Base for feedback and troubleshooting exceptions.
 */
public class FeedbackAndTroubleshootingBaseException extends MenuProviderBaseException {

    private static final long serialVersionUID = 2506085389644664661L;

    public FeedbackAndTroubleshootingBaseException(String message) {
        super(message);
    }

    public FeedbackAndTroubleshootingBaseException(String message, Throwable t) {
        super(message, t);
    }

    public FeedbackAndTroubleshootingBaseException(Throwable t) {
        super(t);
    }

}
