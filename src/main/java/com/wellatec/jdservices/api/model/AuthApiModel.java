/*
 * Resolves the auth server's request-token, authorization and access-token URIs by looking up the
 * inherited links by relation name. Each getter returns null when no matching link exists.
 */
package com.wellatec.jdservices.api.model;

import androidx.annotation.Nullable;

import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;

/**
 * Class for the Auth Server information.
 *
 */
@IgnoreGetSetLog
public class AuthApiModel extends ApiBaseObject {

    private static final String ACCESS_URL = "oauthAccessToken";
    private static final String AUTHORIZE_URL = "oauthAuthorizeRequestToken";
    private static final String REQUEST_URL = "oauthRequestToken";

    @Nullable
    public String getRequestTokenEndpoint() {
        return searchRelation(REQUEST_URL);
    }

    /**
     * Get the authorization URL.
     *
     * @return {@link String} with an authorization URL
     */
    @Nullable
    public String getAuthorizationUrl() {
        return searchRelation(AUTHORIZE_URL);
    }

    @Nullable
    public String getAccessTokenEndpoint() {
        return searchRelation(ACCESS_URL);
    }

    @Nullable
    private String searchRelation(String relation) {
        for (Link link : mLinks) {
            if (link.getRel().equalsIgnoreCase(relation)) {
                return link.getUri();
            }
        }
        return null;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "AuthApiModel{} " + super.toString();
    }

}
