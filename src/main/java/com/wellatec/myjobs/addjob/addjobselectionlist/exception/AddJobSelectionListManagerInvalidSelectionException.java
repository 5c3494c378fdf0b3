package com.wellatec.myjobs.addjob.addjobselectionlist.exception;

/**
 * Exception used if a selected Item does not exist in the Item list.
 *
 */
public class AddJobSelectionListManagerInvalidSelectionException extends AddJobSelectionListManagerBaseException {
    /**
     * This has to stay fixed so that serialized forms of the invalid-selection exception remain
     * readable.
     */
    private static final long serialVersionUID = -8687605083203914309L;

    /**
     * The manager builds this with a message naming the missing item id and posts it as an error
     * event instead of throwing it.
     */
    public AddJobSelectionListManagerInvalidSelectionException(String detailMessage) {
        super(detailMessage);
    }

    public AddJobSelectionListManagerInvalidSelectionException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    public AddJobSelectionListManagerInvalidSelectionException(Throwable cause) {
        super(cause);
    }
}
