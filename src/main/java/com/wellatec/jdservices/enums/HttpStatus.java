/*
 * Names the HTTP status codes the services react to, mostly as java.net.HttpURLConnection
 * constants. Being compile-time constants, they can be used as switch case labels.
 */
package com.wellatec.jdservices.enums;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.HttpURLConnection;

/**
 * Http status codes handled by the services.
 */

@IntDef(value = {HttpStatus.UNAUTHORIZED, HttpStatus.INTERNAL_SERVER_ERROR, HttpStatus.FORBIDDEN, HttpStatus.CREATED,
                 HttpStatus.TOO_MANY_REQUESTS, HttpStatus.SERVICE_UNAVAILABLE, HttpStatus.GATEWAY_TIMEOUT})
@Retention(RetentionPolicy.SOURCE)
public @interface HttpStatus {
    // Each value here must stay in the IntDef list above, or lint rejects it where the annotation
    // is used.
    int UNAUTHORIZED = HttpURLConnection.HTTP_UNAUTHORIZED;
    int INTERNAL_SERVER_ERROR = HttpURLConnection.HTTP_INTERNAL_ERROR;
    int FORBIDDEN = HttpURLConnection.HTTP_FORBIDDEN;
    int CREATED = HttpURLConnection.HTTP_CREATED;

    // Too many requests (code 429)
    int TOO_MANY_REQUESTS = 429;
    // Service unavailable (code 503)
    int SERVICE_UNAVAILABLE = HttpURLConnection.HTTP_UNAVAILABLE;
    // Gateway timeout (code 504)
    int GATEWAY_TIMEOUT = HttpURLConnection.HTTP_GATEWAY_TIMEOUT;
}
