package com.wellatec.jdservices.services;

import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuth1RequestToken;
import com.github.scribejava.core.model.Response;
import com.github.scribejava.core.oauth.OAuth10aService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * Interface for the OAuth Authentication Service.
 */
public interface OAuthService {

    /**
     * Initialize the {@link OAuthService} with a given {@link EnvironmentConfiguration} and timeout.
     * The additional parameters are optional. If null they are ignored.
     *
     * @param environmentConfiguration which should be used for requests
     * @param timeoutInMs              timeout for requests
     */
    void initializeService(@Nullable final EnvironmentConfiguration environmentConfiguration, final int timeoutInMs);

    /**
     * Returns used {@link EnvironmentConfiguration} after initialization.
     *
     * @return {@link EnvironmentConfiguration}
     */
    EnvironmentConfiguration getEnvironmentConfiguration();

    /**
     * Returns the used {@link OAuth10aService}
     *
     * @return {@link OAuth10aService}
     */
    OAuth10aService getOAuthService();

    /**
     * Fetches the current {@link OAuth1AccessToken} from server.
     *
     * @param requestToken  requestToken which should be used
     * @param oAuthVerifier verifier for the request token
     * @return {@link OAuth1AccessToken} from server
     */
    OAuth1AccessToken fetchAccessToken(final OAuth1RequestToken requestToken, final String oAuthVerifier);

    /**
     * Fetches the current authorized user from given URL to fetch the user.
     *
     * @param accessToken            to grant access
     * @param currentUserResourceUrl URL to fetch the current user from
     * @return current user id
     */
    String fetchCurrentAuthorizedUser(final OAuth1AccessToken accessToken, final String currentUserResourceUrl) throws UserFetchException;

    /**
     * Requests a GET to the REST API with the given access token.
     *
     * @param accessToken to grant access
     * @param url         which should be requested
     * @return Received JSON response
     * @throws IOException          eventually occurring IOException
     * @throws ExecutionException   eventually occurring ExecutionException
     * @throws InterruptedException eventually occurring InterruptedException
     */
    String requestGET(OAuth1AccessToken accessToken, String url) throws IOException, ExecutionException, InterruptedException;

    /**
     * Requests a GET to the REST API with the given access token.
     *
     * @param accessToken    to grant access
     * @param url            which should be requested
     * @param parameterList  as additional Object to added to the URL
     * @param headerList     as additional Objects list to be added to the header
     * @return Received response
     * @throws IOException          eventually occurring IOException
     * @throws ExecutionException   eventually occurring ExecutionException
     * @throws InterruptedException eventually occurring InterruptedException
     */
    Response requestGET(OAuth1AccessToken accessToken, String url, ArrayList<SimpleNameValuePair> parameterList, ArrayList<SimpleNameValuePair> headerList) throws InterruptedException, ExecutionException, IOException;

    /**
     * Requests a POST to the REST API with the given parameters and access token.
     *
     * @param accessToken    to grant access
     * @param url            which should be requested
     * @param parameterList  as additional Object to added to the URL
     * @param headerList     as additional Objects list to be added to the header
     * @param payload        to be send as a byte array (e.g. for .zip)
     * @return Received response
     * @throws IOException          eventually occurring IOException
     * @throws ExecutionException   eventually occurring ExecutionException
     * @throws InterruptedException eventually occurring InterruptedException
     */
    Response requestPOST(OAuth1AccessToken accessToken, String url, ArrayList<SimpleNameValuePair> parameterList, ArrayList<SimpleNameValuePair> headerList, byte[] payload) throws InterruptedException, ExecutionException, IOException;

    /**
     * Requests a DELETE to the REST API with the given parameters and access token
     *
     * @param accessToken to grant access
     * @param url         which should be requested
     * @param headerList  as additional Objects list to be added to the header
     * @return Response    Received response
     * @throws IOException          eventually occurring IOException
     * @throws ExecutionException   eventually occurring ExecutionException
     * @throws InterruptedException eventually occurring InterruptedException
     */
    Response requestDELETE(OAuth1AccessToken accessToken, final String url, final ArrayList<SimpleNameValuePair> headerList) throws InterruptedException, ExecutionException, IOException;

    /**
     * Requests a PUT to the REST API with the given parameters and access token.
     *
     * @param accessToken   to grant access
     * @param url           which should be requested
     * @param parameterList as additional Object to added to the URL
     * @param headerList    as additional Objects list to be added to the header
     * @param payload       to be send as a byte array (e.g. for .zip)
     * @return Received response
     * @throws IOException          eventually occurring IOException
     * @throws ExecutionException   eventually occurring ExecutionException
     * @throws InterruptedException eventually occurring InterruptedException
     */
    Response requestPUT(OAuth1AccessToken accessToken, String url, ArrayList<SimpleNameValuePair> parameterList, ArrayList<SimpleNameValuePair> headerList, byte[] payload) throws InterruptedException, ExecutionException, IOException;
}
