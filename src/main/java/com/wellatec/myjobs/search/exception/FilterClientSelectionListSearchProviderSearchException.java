/*
 * Exception type for failures of the filter client selection list search provider; its three
 * constructors pass a message, a cause, or both straight to ProviderBaseException.
 */
package com.wellatec.myjobs.search.exception;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class FilterClientSelectionListSearchProviderSearchException extends ProviderBaseException {

    private static final long serialVersionUID = 4816585447194162189L;

    public FilterClientSelectionListSearchProviderSearchException(String detailMessage) {
        super(detailMessage);
    }

    public FilterClientSelectionListSearchProviderSearchException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public FilterClientSelectionListSearchProviderSearchException(Throwable throwable) {
        super(throwable);
    }
}
