package com.wellatec.myjobs.jobdetail.adapter.exception;

import com.wellatec.myjobs.common.exceptions.base.BaseException;

/**
 * This exception is thrown when a click on an view holder occurs, but there is no DetailViewListAdapterListener
 * is set.
 */

public class DetailViewListAdapterListenerNullException extends BaseException {

    /**
     * Fixed serial version id so serialized instances stay compatible as long as the fields do not
     * change.
     */
    private static final long serialVersionUID = -9114480391868727786L;

    public DetailViewListAdapterListenerNullException(String message) {
        super(message);
    }
}
