/*
 * Keeps the API catalog URL from setup and the OAuth endpoints fetched from that catalog. setup
 * must run before loadAuthUrls, because the catalog request goes to the stored URL, not to the
 * configuration's host. loadAuthUrls fetches the catalog as JSON and parses it into an
 * AuthApiModel, which the three endpoint getters read, so they need a successful load first.
 */
package com.wellatec.jdservices.login.authorization.manager;

import com.wellatec.jdservices.api.model.AuthApiModel;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.services.OAuthServiceFactory;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthorizationManagerDefaultImpl implements AuthorizationManager {

    private static final Logger LOG = LoggerFactory.getLogger("LOGIN");
    private static final String USERS = "users";
    /**
     * Null until setup runs; after that, the host string exactly as given.
     */
    private String mApiCatalogUrl = null;

    private AuthApiModel mAuthApiModel;

    @TraceAspect.Trace
    @Override
    public void setup(EnvironmentConfiguration environmentConfiguration) {
        mApiCatalogUrl = environmentConfiguration.getHost();
    }

    @TraceAspect.Trace
    @Override
    public void loadAuthUrls(EnvironmentConfiguration environmentConfiguration) {
        populateApiCatalogLinks(environmentConfiguration);
    }

    @TraceAspect.Trace
    @Override
    public Environment fromString(String catalogType) {
        return Environment.fromString(catalogType);
    }

    @TraceAspect.Trace
    @Override
    public String getApiCatalogUrl() {
        return mApiCatalogUrl;
    }

    @TraceAspect.Trace
    @Override
    public String getRequestTokenEndpoint() {
        return mAuthApiModel.getRequestTokenEndpoint();
    }

    @TraceAspect.Trace
    @Override
    public String getAccessTokenEndpoint() {
        return mAuthApiModel.getAccessTokenEndpoint();
    }

    @TraceAspect.Trace
    @Override
    public String getAuthorizationUrl() {
        return mAuthApiModel.getAuthorizationUrl();
    }

    @TraceAspect.Trace
    @Override
    public String getCurrentUserUrl() {
        // Plain concatenation with no separator added: a catalog URL of base/ gives
        // base/users/@currentUser, so the host needs its trailing slash.
        return mApiCatalogUrl + USERS + "/@currentUser";
    }

    /**
     * Get OAuth link informations from service api url.
     */
    private void populateApiCatalogLinks(EnvironmentConfiguration environmentConfiguration) {
        try {
            OAuth1AccessToken token = new OAuth1AccessToken("", "");
            // The GET goes through the service built for the given configuration, and its response
            // body is the catalog JSON.
            String responseJson = OAuthServiceFactory.getOAuthService(environmentConfiguration).requestGET(token, mApiCatalogUrl);
            parseJsonLinks(responseJson);
        } catch (IOException | InterruptedException | ExecutionException e) {
            LOG.error("Could not get api catalog links.", e);
        } catch (JsonSyntaxException e) {
            LOG.error("Exception while parsing oAuth links.", e);
        }
    }


    private void parseJsonLinks(String links) throws JsonSyntaxException {
        Gson gson = new GsonBuilder().create();
        // Gson maps JSON fields onto AuthApiModel by field name and ignores fields the model
        // lacks.
        mAuthApiModel = gson.fromJson(links, AuthApiModel.class);

    }
}
