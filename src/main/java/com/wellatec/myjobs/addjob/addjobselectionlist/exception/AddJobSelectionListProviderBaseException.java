/*
 * Provider-side exception root; unlike the manager exceptions it derives from the shared
 * ProviderBaseException rather than the package root, which is what lets it reach the manager's
 * onError(ProviderBaseException) and the observer's onError callback.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.exception;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

/**
 * Base class for {@link com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider} exceptions.
 *
 */
public class AddJobSelectionListProviderBaseException extends ProviderBaseException {
    private static final long serialVersionUID = -6798445724344046245L;

    public AddJobSelectionListProviderBaseException(String detailMessage) {
        super(detailMessage);
    }

    public AddJobSelectionListProviderBaseException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }

    public AddJobSelectionListProviderBaseException(Throwable cause) {
        super(cause);
    }
}
