/*
 * Signals a failed provider setup; AddJobSelectionListManager.initialize catches it from
 * provider.initialize and passes it to onError, which posts an ErrorEvent on the default EventBus
 * instead of rethrowing.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.exception;

/**
 * Exception used if the initialization of a provider failed.
 *
 */
public class AddJobSelectionListProviderInitializeException extends AddJobSelectionListProviderBaseException {
    private static final long serialVersionUID = -4150864757949069485L;

    public AddJobSelectionListProviderInitializeException(String detailMessage) {
        super(detailMessage);
    }

    public AddJobSelectionListProviderInitializeException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    public AddJobSelectionListProviderInitializeException(Throwable cause) {
        super(cause);
    }
}
