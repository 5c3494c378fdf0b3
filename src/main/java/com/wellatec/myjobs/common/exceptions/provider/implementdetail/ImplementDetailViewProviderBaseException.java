/*
 * Root of the implement detail view provider exceptions, sitting directly under
 * ProviderBaseException alongside the other provider families.
 */
package com.wellatec.myjobs.common.exceptions.provider.implementdetail;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

public class ImplementDetailViewProviderBaseException extends ProviderBaseException {

    /**
     * Serialization compares this identifier on read, so keep it unchanged while stored forms must
     * remain loadable.
     */
    private static final long serialVersionUID = 1073799009170123661L;

    public ImplementDetailViewProviderBaseException(String message) {
        super(message);
    }

    public ImplementDetailViewProviderBaseException(String message, Throwable throwable) {
        super(message, throwable);
    }
    
    public ImplementDetailViewProviderBaseException(Throwable throwable){
    	super(throwable);
    }
}
