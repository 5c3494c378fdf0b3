/*
 * Declares a concrete parent exception extending ProviderBaseException, which
 * MenuSwitchItemProviderSwitchStatusException extends. Because it is not abstract it can be thrown
 * directly too. Its three constructors forward message and cause unchanged.
 */
package com.wellatec.myjobs.common.exceptions.provider.menuswitchitem;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class MenuSwitchItemProviderBaseException extends ProviderBaseException {

    /**
     * Fixed for Java serialization.
     */
    private static final long serialVersionUID = 7638557160780091517L;

    public MenuSwitchItemProviderBaseException(final String detailMessage) {
        super(detailMessage);
    }

    public MenuSwitchItemProviderBaseException(final String detailMessage, final Throwable throwable) {
        super(detailMessage, throwable);
    }

    public MenuSwitchItemProviderBaseException(final Throwable throwable) {
        super(throwable);
    }
}
