/*
 * Sends OAuth 1.0a signed HTTP requests and fetches access tokens through a ScribeJava
 * OAuth10aService. initializeService must run first: it stores the configuration and builds
 * mService from the consumer key and secret, with an HTTP client whose connect and read timeouts
 * share one value. Every request and token method dereferences mService. GET, POST, PUT and DELETE
 * each build an OAuthRequest, add headers and query parameters through OAuthServiceHelperUtil,
 * sign it with the access token, execute it and log the outcome in a finally block.
 * fetchCurrentAuthorizedUser builds on the one-argument GET and reads accountName from the JSON
 * body.
 */
package com.wellatec.jdservices.services;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.builder.api.DefaultApi10a;
import com.github.scribejava.core.exceptions.OAuthException;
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

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of the OAuth service. The service has to be initialized with the configuration
 * by using {@link #initializeService(EnvironmentConfiguration, int)} before one can perform the requests.
 */
public class OAuthServiceDefaultImpl implements OAuthService {
    /**
     * Header name checked in the four-argument requestGET; an entry with this name and an empty
     * value makes that method skip signing.
     */
    private static final String KEY_AUTHORIZATION = "Authorization";
    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");
    /**
     * Null until initializeService runs; getEnvironmentConfiguration returns it as stored.
     */
    private EnvironmentConfiguration mEnvironmentConfiguration;
    /**
     * Built in initializeService and replaced on each later call. Before that it is null, so any
     * request or token method would throw NullPointerException.
     */
    protected OAuth10aService mService = null;

    /**
     * Inner API used in service.
     *
     */
    private class UnusedAuthApi extends DefaultApi10a {

        /**
         * Api does not need any url calls by default. Only OAuth01.
         *
         * @return null
         */
        @Override
        public String getRequestTokenEndpoint() {
            return null;
        }

        /**
         * Api does not need any url calls by default. Only OAuth01.
         *
         * @return null
         */
        @Override
        public String getAccessTokenEndpoint() {
            return null;
        }

        /**
         * Api does not need any url calls by default. Only OAuth01.
         *
         * @return null
         */
        @Override
        public String getAuthorizationUrl(OAuth1RequestToken requestToken) {
            return null;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeService(@NonNull EnvironmentConfiguration environmentConfiguration, int timeout) {
        mEnvironmentConfiguration = environmentConfiguration;
        LOG.info("Initialize {}", getClass().getSimpleName());
        final String consumerKey = environmentConfiguration.getConsumerKey();
        final String secretKey = environmentConfiguration.getSecretKey();
        LOG.info("New OAuthService with <key,timeout>: {} {}", consumerKey,
                Integer.valueOf(timeout));

        // The single timeout argument is applied to both the connect and the read timeout.
        JDKHttpClientConfig configuration = JDKHttpClientConfig.defaultConfig();
        configuration.setConnectTimeout(timeout);
        configuration.setReadTimeout(timeout);

        final HttpClient jdkHttpClient = new JDKHttpProvider().createClient(configuration);
        // The service is built from UnusedAuthApi, whose endpoint methods all return null. Here it
        // supplies the consumer key and secret for signing, and it sends requests through the JDK
        // client configured above.
        mService = new ServiceBuilder(consumerKey)
                .apiSecret(secretKey)
                .httpClient(jdkHttpClient)
                .build(new UnusedAuthApi());
    }

    @Override
    public EnvironmentConfiguration getEnvironmentConfiguration() {
        return mEnvironmentConfiguration;
    }

    @Override
    public OAuth10aService getOAuthService() {
        return mService;
    }

    @Override
    public OAuth1AccessToken fetchAccessToken(OAuth1RequestToken requestToken, String verifier) {
        LOG.trace("Fetching access token.");
        try {
            // A null token raises OAuthException, which is unchecked and not in the catch list
            // below, so it reaches the caller instead of producing a null return.
            if (requestToken == null) {
                throw new OAuthException("OAuthRequestToken was null.");
            }
            // Exchanges the request token and verifier through mService, which must already be
            // initialized.
            OAuth1AccessToken accessToken = mService.getAccessToken(requestToken, verifier);
            LOG.debug("Fetched access token {} for token {} and verifier {}", accessToken, requestToken,
                    verifier);
            return accessToken;
        } catch (IOException | InterruptedException | ExecutionException e) {
            LOG.error("Could not get the Access Token for token {} and verifier {}\n{}", requestToken,
                    verifier, e);
            e.printStackTrace();
            // IO, interruption and execution failures are logged and turned into a null result, so
            // callers must check for null rather than catch.
            return null;
        }
    }

    @NonNull
    @Override
    public String fetchCurrentAuthorizedUser(OAuth1AccessToken token,
            String baseUrl) throws UserFetchException {
        try {
            // Uses the one-argument requestGET, so the call carries the fixed Accept header and no
            // query parameters. A null response arrives here as an empty string.
            final String jsonResponse = requestGET(token, baseUrl);
            LOG.debug("Fetch the current authorized user after access token has been retrieved, "
                    + "token {} , url {} jsonResponse {}", token, baseUrl, jsonResponse);

            // An empty or non-JSON body, or a body without accountName, throws JSONException,
            // which the catch below turns into UserFetchException.
            final JSONObject jsonObject = new JSONObject(jsonResponse);
            final String accountName = jsonObject.getString("accountName");
            LOG.debug("AccountName from json {}", accountName);

            return accountName;
        } catch (IOException | ExecutionException | InterruptedException | JSONException exception) {
            String message = "Failed to fetch the account name at the following url: " + baseUrl;
            // Each failure is wrapped with the URL in the message and the original exception as
            // its cause. This keeps the @NonNull return true, because the method either returns a
            // name or throws.
            final UserFetchException userFetchException = new UserFetchException(message, exception);
            LOG.error(message, userFetchException);

            throw userFetchException;
        }
    }

    @Override
    public String requestGET(OAuth1AccessToken accessToken, String url) throws IOException,
            ExecutionException, InterruptedException {
        ArrayList<SimpleNameValuePair> requestHeaderList = new ArrayList<>();
        // Every call through this convenience method sends this vendor Accept header. Callers that
        // need other headers use the four-argument overload.
        requestHeaderList.add(new SimpleNameValuePair("Accept", "application/vnd.wellatec.axiom.v3+json"));
        Response response = requestGET(accessToken, url, new ArrayList<SimpleNameValuePair>(),
                requestHeaderList);

        // Returns the body text, or an empty string if no response object came back.
        return (response != null ? response.getBody() : "");
    }

    @Override
    public com.github.scribejava.core.model.Response requestGET(OAuth1AccessToken accessToken,
            String url, ArrayList<SimpleNameValuePair> parameterList,
            ArrayList<SimpleNameValuePair> requestHeaderList) throws InterruptedException,
            ExecutionException, IOException {
        Response response = null;
        try {
            // Query parameters and headers are attached before signing, so the parameters become
            // part of the signature.
            OAuthRequest request = new OAuthRequest(Verb.GET, url);
            request = OAuthServiceHelperUtil.addAdditionalParameters(parameterList, request);
            request = OAuthServiceHelperUtil.addAdditionalHeaderFields(requestHeaderList, request);
            //Test if there is a manually set authorization header
            if(!requestHeaderList.contains(new SimpleNameValuePair(KEY_AUTHORIZATION, ""))){
                // Signing is skipped when requestHeaderList contains an element equal, by
                // SimpleNameValuePair.equals, to an Authorization pair with an empty value. This
                // lets a caller send its own authorization header. The list must be non-null here
                // because contains is called on it directly, even though addAdditionalHeaderFields
                // accepts null.
                mService.signRequest(accessToken, request);
            }
            LOG.info("Will execute GET request with URL {}", request.getCompleteUrl());
            LOG.trace("Header List: {}", request.getHeaders());
            // execute returns the reply or throws. The response is kept in a local variable so the
            // finally block can log it.
            response = mService.execute(request);
            return response;
        } finally {
            // Runs on success and on exception alike. After an exception the response is still
            // null, so the helper logs an error for the plain url, which excludes any added query
            // parameters.
            OAuthServiceHelperUtil.logOutResponse(url, response);
        }
    }

    @Override
    public com.github.scribejava.core.model.Response requestPOST(OAuth1AccessToken accessToken,
            String url, ArrayList<SimpleNameValuePair> parameters,
            ArrayList<SimpleNameValuePair> requestHeaderList, byte[] payload)
            throws InterruptedException, ExecutionException, IOException {
        return executeRequest(accessToken, url, parameters, requestHeaderList, payload, Verb.POST);
    }

    @Override
    public com.github.scribejava.core.model.Response requestDELETE(OAuth1AccessToken accessToken,
            String url, ArrayList<SimpleNameValuePair> headerList)
            throws InterruptedException, ExecutionException, IOException {
        // DELETE passes null for parameters and payload, so the request carries only headers and
        // the signature.
        return executeRequest(accessToken, url, null, headerList, null, Verb.DELETE);
    }

    @Override
    public com.github.scribejava.core.model.Response requestPUT(OAuth1AccessToken accessToken,
            String url, ArrayList<SimpleNameValuePair> parameterList,
            ArrayList<SimpleNameValuePair> headerList, byte[] payload)
            throws InterruptedException, ExecutionException, IOException {
        return executeRequest(accessToken, url, parameterList, headerList, payload, Verb.PUT);
    }

    /**
     * Shared by POST, PUT and DELETE. Unlike requestGET, it always signs, even when headerList
     * already holds an Authorization entry. headerList and parameterList may be null because the
     * helpers skip null lists.
     */
    private Response executeRequest(OAuth1AccessToken accessToken, String url,
            @Nullable ArrayList<SimpleNameValuePair> parameterList, ArrayList<SimpleNameValuePair> headerList,
            @Nullable byte[] payload, Verb verb) throws InterruptedException, ExecutionException,
            IOException {
        Response response = null;
        try {
            OAuthRequest request = new OAuthRequest(verb, url);
            request = OAuthServiceHelperUtil.addAdditionalHeaderFields(headerList, request);
            if(payload != null) {
                // A null payload leaves the body empty, as it is for DELETE.
                request.setPayload(payload);
            }
            request = OAuthServiceHelperUtil.addAdditionalParameters(parameterList, request);
            // Signing comes after the headers, payload and query parameters are in place, so the
            // OAuth signature covers the final query string.
            mService.signRequest(accessToken, request);
            LOG.info("Will execute {} request with URL {}", verb, request.getCompleteUrl());
            LOG.trace("Header List: {}", request.getHeaders());
            response = mService.execute(request);
            return response;
        } finally {
            OAuthServiceHelperUtil.logOutResponse(url, response);
        }
    }
}
