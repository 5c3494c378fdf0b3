/*
 * Root of the field detail provider exceptions, forwarding a message, a cause, or both unchanged
 * to ProviderBaseException.
 */
package com.wellatec.myjobs.common.exceptions.provider.fielddetail;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class FieldDetailProviderBaseException extends ProviderBaseException {

    /**
     * Serialization checks this identifier when reading a stored instance, so it must stay fixed
     * while the class stays compatible.
     */
    private static final long serialVersionUID = 3523688782959729935L;

    public FieldDetailProviderBaseException(String message) {
        super(message);
    }

    public FieldDetailProviderBaseException(String message, Throwable throwable) {
        super(message, throwable);
    }
    
    public FieldDetailProviderBaseException(Throwable throwable){
    	super(throwable);
    }
}
