/*
 * Root of the image provider exceptions; its download and initialize subclasses let callers handle
 * both kinds of failure with one catch.
 */
package com.wellatec.myjobs.common.exceptions.provider.image;

import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;

/**
 * This exception is thrown by ImageProvider
 *
 */
public class ImageProviderBaseException extends ProviderBaseException {

    /**
     * Fixed serialization identifier; changing it stops previously stored instances from
     * deserializing.
     */
    private static final long serialVersionUID = 8655817066558675843L;

    public ImageProviderBaseException(String message) {
        super(message);
    }

    public ImageProviderBaseException(String message, Throwable throwable) {
        super(message, throwable);
    }
    
    public ImageProviderBaseException(Throwable throwable){
    	super(throwable);
    }
}
