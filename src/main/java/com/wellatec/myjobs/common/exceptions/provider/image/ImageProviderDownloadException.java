/*
 * Marks a download failure in the image provider, catchable on its own or through
 * ImageProviderBaseException.
 */
package com.wellatec.myjobs.common.exceptions.provider.image;

public class ImageProviderDownloadException extends ImageProviderBaseException {

    private static final long serialVersionUID = -8684750378174012835L;

    public ImageProviderDownloadException(String message) {
        super(message);
    }

    /**
     * Pairs a description of the failed download with the exception that triggered it.
     */
    public ImageProviderDownloadException(String message, Throwable throwable) {
        super(message, throwable);
    }
    
    public ImageProviderDownloadException(Throwable throwable){
    	super(throwable);
    }
}
