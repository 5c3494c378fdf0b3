package com.wellatec.jdservices.login.authorization.manager;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.github.scribejava.core.builder.api.DefaultApi10a;
import com.github.scribejava.core.model.OAuth1RequestToken;

/**
 * OAuth authentication api
 */
public class JdAuthApi extends DefaultApi10a {

    /**
     * This is for the requestToken
     *
     * @return the request token endpoint
     */
    @TraceAspect.Trace
    @Override
    public String getRequestTokenEndpoint() {
        // Every call looks up the current manager, so endpoints follow whatever environment was
        // loaded last.
        AuthorizationManager authorizationManager = ClassManager.getInstanceForInterface(AuthorizationManager.class);
        return authorizationManager.getRequestTokenEndpoint();
    }

    /**
     * This is for exchanging the requestToken to an accessToken
     *
     * @return the access token endpoint
     */
    @TraceAspect.Trace
    @Override
    public String getAccessTokenEndpoint() {
        AuthorizationManager authorizationManager = ClassManager.getInstanceForInterface(AuthorizationManager.class);
        return authorizationManager.getAccessTokenEndpoint();
    }

    /**
     * This is for creating the authorization url
     *
     * @param requestToken the fetched requestToken
     * @return the authorization url ending with the request token
     */
    @TraceAspect.Trace
    @Override
    public String getAuthorizationUrl(OAuth1RequestToken requestToken) {
        AuthorizationManager authorizationManager = ClassManager.getInstanceForInterface(AuthorizationManager.class);
        String url = authorizationManager.getAuthorizationUrl();
        url = url.substring(0, url.indexOf('=') + 1) + requestToken.getToken();
        return url;
    }

}
