package com.wellatec.jdservices.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.builder.api.DefaultApi10a;
import com.github.scribejava.core.httpclient.HttpClient;
import com.github.scribejava.core.httpclient.jdk.JDKHttpClientConfig;
import com.github.scribejava.core.httpclient.jdk.JDKHttpProvider;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuth1RequestToken;
import com.github.scribejava.core.model.OAuthRequest;
import com.github.scribejava.core.model.Response;
import com.github.scribejava.core.model.Verb;
import com.github.scribejava.core.oauth.OAuth10aService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple Service implementation which doesn't build the request for authorization against the Web Service.
 */
public class NoAuthServiceImpl implements OAuthService {

    // static fields

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    private static final String UNUSED = "unused";

    // instance attributes

    private OAuth10aService mService = null;

    // public methods

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeService(@Nullable final EnvironmentConfiguration environmentConfiguration, final int timeout) {
        // create client config with connection and read timeout
        JDKHttpClientConfig jdkHttpClientConfig = JDKHttpClientConfig.defaultConfig();
        // The same timeout value is used for both connecting and reading, so a call can wait up to
        // about twice this value in total.
        jdkHttpClientConfig.setConnectTimeout(timeout);
        jdkHttpClientConfig.setReadTimeout(timeout);

        // create http client from the config
        final JDKHttpProvider jdkHttpProvider = new JDKHttpProvider();
        // The client is built from the config, so the timeouts must be set before this call.
        // Changing the config afterwards has no effect on the client.
        final HttpClient httpClient = jdkHttpProvider.createClient(jdkHttpClientConfig);

        // ScribeJava's builder requires an API key and secret, so a placeholder string fills both.
        // No OAuth token flow ever runs here, so their values never reach a request.
        mService = new ServiceBuilder(UNUSED).
                apiSecret(UNUSED).
                httpClient(httpClient).
                build(new DefaultApi10a() {

                    // The endpoints return null because this service never asks for a request
                    // token or an access token. Any ScribeJava call that needs one of these URLs
                    // gets null instead.
                    @SuppressWarnings("RefusedBequest")
                    @Override
                    public String getRequestTokenEndpoint() {
                        return null;
                    }

                    @SuppressWarnings("RefusedBequest")
                    @Override
                    public String getAccessTokenEndpoint() {
                        return null;
                    }

                    @SuppressWarnings("RefusedBequest")
                    @Override
                    public String getAuthorizationUrl(final OAuth1RequestToken requestToken) {
                        return null;
                    }
                });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EnvironmentConfiguration getEnvironmentConfiguration() {
        // This implementation keeps no EnvironmentConfiguration, so callers must not rely on this
        // getter. The configuration passed to initializeService is discarded.
        throw createNewUnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OAuth10aService getOAuthService() {
        // Returns null until initializeService has been called. Each call to initializeService
        // replaces this instance.
        return mService;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OAuth1AccessToken fetchAccessToken(final OAuth1RequestToken requestToken, final String oAuthVerifier) {
        throw createNewUnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String fetchCurrentAuthorizedUser(final OAuth1AccessToken accessToken, final String currentUserResourceUrl) throws UserFetchException {
        throw createNewUnsupportedOperationException();
    }

    /**
     * Requests a GET to the REST API with the given access token.
     *
     * @param accessToken to grant access
     * @param url         which should be requested
     * @return Received JSON response
     */
    @Override
    public String requestGET(final OAuth1AccessToken accessToken, final String url) {
        throw createNewUnsupportedOperationException();
    }

    /**
     * Requests a GET to the REST API with the given access token.
     *
     * @param accessToken       to grant access
     * @param url               which should be requested
     * @param parameters        as additional Object to added to the URL
     * @param requestHeaderList as additional Objects list to be added to the header
     * @return Received response
     */
    @Override
    public Response requestGET(final OAuth1AccessToken accessToken, final String url, final ArrayList<SimpleNameValuePair> parameters, final ArrayList<SimpleNameValuePair> requestHeaderList) throws InterruptedException, ExecutionException, IOException {
        OAuthRequest request;
        Response response = null;
        try {
            // The access token is ignored: the request goes out unsigned, without any OAuth
            // signing step.
            request = new OAuthRequest(Verb.GET, url);
            // Parameters are added before headers, and the complete URL logged below already holds
            // the query parameters.
            request = OAuthServiceHelperUtil.addAdditionalParameters(parameters, request);
            request = OAuthServiceHelperUtil.addAdditionalHeaderFields(requestHeaderList, request);
            LOG.info("Will execute GET request with URL {}", request.getCompleteUrl());
            LOG.trace("Header List: {}", request.getHeaders());
            // mService is null until initializeService has run, so calling this method first fails
            // with a NullPointerException inside the try block. The finally block still logs a
            // null response in that case.
            response = mService.execute(request);
            return response;
        } finally {
            // This runs on success and on every exception, so each GET is logged once. When
            // execute throws, response is still null here.
            OAuthServiceHelperUtil.logOutResponse(url, response);
        }
    }

    /**
     * Requests a POST to the REST API with the given parameters and access token.
     *
     * @param accessToken       to grant access
     * @param url               which should be requested
     * @param parameterList     as additional Object to added to the URL
     * @param requestHeaderList as additional Objects list to be added to the header
     * @param payload           to be send as a byte array (e.g. for .zip)
     * @return Received response
     */
    @Override
    public Response requestPOST(final OAuth1AccessToken accessToken, final String url, final ArrayList<SimpleNameValuePair> parameterList, final ArrayList<SimpleNameValuePair> requestHeaderList, final byte[] payload) {
        throw createNewUnsupportedOperationException();
    }

    /**
     * Requests a DELETE to the REST API with the given parameters and access token
     *
     * @param accessToken to grant access
     * @param url         which should be requested
     * @param headerList  as additional Objects list to be added to the header
     * @return Response
     */
    @Override
    public Response requestDELETE(final OAuth1AccessToken accessToken, final String url, final ArrayList<SimpleNameValuePair> headerList) {
        throw createNewUnsupportedOperationException();
    }

    /**
     * Requests a PUT to the REST API with the given parameters and access token.
     *
     * @param accessToken   to grant access
     * @param url           which should be requested
     * @param parameterList as additional Object to added to the URL
     * @param headerList    as additional Objects list to be added to the header
     * @param payload       to be send as a byte array (e.g. for .zip)
     * @return Received response
     */
    @Override
    public Response requestPUT(final OAuth1AccessToken accessToken, final String url, final ArrayList<SimpleNameValuePair> parameterList, final ArrayList<SimpleNameValuePair> headerList, final byte[] payload) {
        throw createNewUnsupportedOperationException();
    }

    // private methods

    /**
     * Creates new {@link UnsupportedOperationException} with additional message.
     *
     * @return {@link UnsupportedOperationException}
     */
    @NonNull
    private UnsupportedOperationException createNewUnsupportedOperationException() {
        // A new instance is created for each call, so the stack trace points to the unsupported
        // method that was called.
        return new UnsupportedOperationException("This implementation does currently not support this method.");
    }
}
