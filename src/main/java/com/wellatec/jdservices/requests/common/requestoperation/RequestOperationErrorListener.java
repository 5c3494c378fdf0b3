package com.wellatec.jdservices.requests.common.requestoperation;

/**
 * Callback about an occurred error when a {@link RequestOperation} has been finished with an error code.
 */
public interface RequestOperationErrorListener
{

    /**
     * Will be called when an error occurred.
     *
     * @param statusCode The HTTP status code which was returned.
     * @param exception The exception that occurred or null if no exception could be mapped to an error code.
     */
    void onError(int statusCode, Exception exception);

}
