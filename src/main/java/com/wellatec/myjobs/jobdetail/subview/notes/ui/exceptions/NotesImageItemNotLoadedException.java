/*
 * Passes a single message through to BaseException, giving notes-image loading failures their own
 * exception type.
 */
package com.wellatec.myjobs.jobdetail.subview.notes.ui.exceptions;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

public class NotesImageItemNotLoadedException extends BaseException {

    private static final long serialVersionUID = -3812329024502639413L;

    public NotesImageItemNotLoadedException(String message) {
        super(message);
    }
}
