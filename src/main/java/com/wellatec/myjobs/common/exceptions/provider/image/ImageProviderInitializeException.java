/*
 * Image provider failure raised during initialization, catchable specifically or through
 * ImageProviderBaseException.
 */
package com.wellatec.myjobs.common.exceptions.provider.image;

public class ImageProviderInitializeException extends ImageProviderBaseException {

    private static final long serialVersionUID = 5267258849124735226L;

    public ImageProviderInitializeException(String message) {
        super(message);
    }

    public ImageProviderInitializeException(String message, Throwable throwable) {
        super(message, throwable);
    }
    
    /**
     * Wraps the triggering exception when no extra message is needed.
     */
    public ImageProviderInitializeException(Throwable throwable){
    	super(throwable);
    }
}
