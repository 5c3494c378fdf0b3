/*
 * Extends ProviderBaseException directly rather than a selection-specific parent, and offers only
 * a message constructor, so no cause can be passed when it is constructed.
 */
package com.wellatec.myjobs.common.exceptions.provider.selection;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class SelectionBaseInitializeException extends ProviderBaseException {

    /**
     * Kept constant for serialization.
     */
    private static final long serialVersionUID = -2246525416777499545L;

    public SelectionBaseInitializeException(final String detailMessage) {
        super(detailMessage);
    }

}
