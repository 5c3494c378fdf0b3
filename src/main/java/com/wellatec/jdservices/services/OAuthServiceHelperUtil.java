/*
 * Holds the shared steps of OAuthServiceDefaultImpl's request methods: copying name/value lists
 * onto an OAuthRequest as headers or query parameters, and logging the response after execution.
 */
package com.wellatec.jdservices.services;

import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.github.scribejava.core.model.OAuthRequest;
import com.github.scribejava.core.model.Response;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util to help manage boilerplate code in {@link OAuthServiceDefaultImpl}.
 *
 */

final class OAuthServiceHelperUtil {

    private OAuthServiceHelperUtil() {
    }
    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    /**
     * Adds each pair as a header in list order and returns the same request object it was given. A
     * null list leaves the request unchanged.
     */
    static OAuthRequest addAdditionalHeaderFields(List<SimpleNameValuePair> headerList,
            OAuthRequest request) {
        if (headerList != null) {
            for (SimpleNameValuePair header : headerList) {
                request.addHeader(header.getName(), header.getValue());
            }
        }
        return request;
    }

    /**
     * Same contract as addAdditionalHeaderFields, but each pair becomes a query-string parameter,
     * which the callers' later signRequest includes in the signature.
     */
    static OAuthRequest addAdditionalParameters(List<SimpleNameValuePair> parameterList,
            OAuthRequest request) {
        if (parameterList != null) {
            for (SimpleNameValuePair parameter : parameterList) {
                request.addQuerystringParameter(parameter.getName(), parameter.getValue());
            }
        }
        return request;
    }

    /**
     * Callers pass the url they started from, so the log shows it without added query parameters.
     * A null response, as left when execute throws, is logged at error level.
     */
    static void logOutResponse(String baseUrl, Response response) {
        if (response != null) {
            LOG.debug("Response: status {}, url {} headers {}", response.getCode(), baseUrl,
                    response.getHeaders());
        } else {
            LOG.error("Response is null for request with url {}", baseUrl);
        }
    }

}
