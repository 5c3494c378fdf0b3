/*
 * Root of the JdSync lookup exceptions; it offers only a message constructor, so subclasses cannot
 * attach a cause.
 */
package com.wellatec.myjobs.common.exceptions.provider.jdsyncprovider;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class JdSyncBaseException extends ProviderBaseException{

    private static final long serialVersionUID = 811646695525605897L;

    public JdSyncBaseException(String message) {
        super(message);
    }
}
