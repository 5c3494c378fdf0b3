/*
 * Wraps a failed app config fetch in a checked exception whose message includes the request
 * response, keeping the original cause.
 */
package com.wellatec.components.featureconfig.appconfig.manager;

import com.wellatec.jdservices.requests.common.RequestResponse;

public class AppConfigFetchException extends Exception {

    private static final long serialVersionUID = -4142050554249653815L;

    AppConfigFetchException(RequestResponse response, Throwable e) {
        // A null response is concatenated as the text "null".
        super("Failed to fetch the remote app config with the following response: " + response, e);
    }
}
