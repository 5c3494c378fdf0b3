/*
 * Exception branch for selection list manager errors, such as
 * AddJobSelectionListManagerInvalidSelectionException, sitting under the package root so callers
 * can catch either level; constructors only forward message and cause.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.exception;

/**
 * BaseException for the {@link com.wellatec.myjobs.addjob.addjobselectionlist.manager.AddJobSelectionListManager}.
 *
 */
public class AddJobSelectionListManagerBaseException extends AddJobSelectionListBaseException {
    private static final long serialVersionUID = -7645181615580937854L;

    public AddJobSelectionListManagerBaseException(String detailMessage) {
        super(detailMessage);
    }

    public AddJobSelectionListManagerBaseException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    public AddJobSelectionListManagerBaseException(Throwable cause) {
        super(cause);
    }
}
