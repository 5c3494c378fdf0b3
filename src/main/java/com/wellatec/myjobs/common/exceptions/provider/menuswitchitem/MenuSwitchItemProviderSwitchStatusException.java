/*
 * Defines a subtype of MenuSwitchItemProviderBaseException whose three constructors forward a
 * message, a message with a cause, or a cause alone, so catching the parent type catches it as
 * well.
 */
package com.wellatec.myjobs.common.exceptions.provider.menuswitchitem;

public class MenuSwitchItemProviderSwitchStatusException extends MenuSwitchItemProviderBaseException {

    /**
     * Fixed for Java serialization compatibility.
     */
    private static final long serialVersionUID = -267437987048258970L;

    public MenuSwitchItemProviderSwitchStatusException(final String detailMessage) {
        super(detailMessage);
    }

    public MenuSwitchItemProviderSwitchStatusException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public MenuSwitchItemProviderSwitchStatusException(final Throwable throwable) {
        super(throwable);
    }
}
