/*
 * Receives a request operation's outcome: the response with a modified flag, or an exception with
 * the response.
 */
package com.wellatec.jdservices.requests.common.requestoperation;

import com.wellatec.jdservices.requests.common.RequestResponse;

public interface RequestOperationCallback
{

    void onRequestSuccess(RequestResponse response, boolean modified);

    void onRequestError(Exception e, RequestResponse response);
}
