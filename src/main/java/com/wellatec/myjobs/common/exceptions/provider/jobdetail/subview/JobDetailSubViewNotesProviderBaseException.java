/*
 * Root of the notes sub-view provider exceptions; only a message constructor exists, so no cause
 * can be chained.
 */
package com.wellatec.myjobs.common.exceptions.provider.jobdetail.subview;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class JobDetailSubViewNotesProviderBaseException extends ProviderBaseException{

    private static final long serialVersionUID = 1271514950296003646L;

    public JobDetailSubViewNotesProviderBaseException(String message) {
        super(message);
    }
}
