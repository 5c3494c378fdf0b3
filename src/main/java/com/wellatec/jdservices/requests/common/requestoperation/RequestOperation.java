package com.wellatec.jdservices.requests.common.requestoperation;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.github.scribejava.core.model.Verb;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines a structure, how RequestOperations should look like.
 */
public interface RequestOperation extends Runnable
{

    /**
     * The callback is optional; without one, results still reach the error listeners registered
     * per status code.
     */
    void setRequestOperationCallback(@NonNull RequestOperationCallback callback);

    /**
     * Parameter and header lists are appended to what is already set, while the body replaces any
     * earlier body, null included.
     */
    void addAdditionalRequestInformation(@Nullable List<SimpleNameValuePair> parameterList, @Nullable List<SimpleNameValuePair> headerList, @Nullable byte[] body);

    void run();

    /**
     * Hands this operation to the request queue so it runs asynchronously and can later be
     * cancelled.
     */
    void execute();

    ArrayList<SimpleNameValuePair> getHeaderList();

    ArrayList<SimpleNameValuePair> getParameterList();

    Uri getRequestUri();

    Verb getHttpMethod();

    RequestConfiguration getRequestConfiguration();

    /**
     * Marks the operation cancelled so a later run skips the request, and records a cancellation
     * exception for handleResponse.
     */
    void cancelRequest();

    /**
     * Reports the stored response or exception through the callback; call it after run has
     * finished.
     */
    void handleResponse();

    /**
     * Adds a listener for a specific HTTP code. The listener's onError method will be called, if this
     * HTTP code was returned by the servers response.
     *
     * @param statusCode HTTP status code of interests.
     * @param listener The listener which onError method will be called when the given
     *                 HTTP status code is returned by the server.
     */
    void addErrorListenerForCode(int statusCode, RequestOperationErrorListener listener);

    /**
     * Removes the listener for a specific HTTP code.
     *
     * @param statusCode HTTP status code the listener was added for before.
     * @param listener The listener which will be removed.
     */
    void removeErrorListenerForCode(int statusCode, RequestOperationErrorListener listener);

}
