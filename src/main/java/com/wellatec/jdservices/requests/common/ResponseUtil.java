/*
 * Extracts the id of a resource from the Location header of a response, which the overload taking
 * RequestResponse reads from the wrapped scribejava Response.
 */
package com.wellatec.jdservices.requests.common;

import android.net.Uri;

import java.util.Map;

public final class ResponseUtil {
    private static final String HEADER_LOCATION = "Location";

    private ResponseUtil() {
        // utility classes should not have a public constructor
    }

    public static String getLocationIdFromResponse(final RequestResponse response) {
        final Map<String, String> headers = response.getResponse().getHeaders();
        return getLocationIdFromResponse(headers);
    }

    /**
     * Returns null when there is no Location header; otherwise it returns the last path segment,
     * so "/organizations/7/clients/42" yields "42".
     */
    public static String getLocationIdFromResponse(final Map<String, String> headers) {
        final String locationUriString = headers.get(HEADER_LOCATION);
        if (locationUriString == null) {
            return null;
        } else {
            final Uri locationUri = Uri.parse(locationUriString);
            return locationUri.getLastPathSegment();
        }
    }
}
