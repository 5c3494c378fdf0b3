package com.wellatec.jdservices.api.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.credentials.CredentialStore;
import com.wellatec.jdservices.services.UserFetchException;
import com.github.scribejava.core.model.OAuth1AccessToken;

/**
 * The login manager abstracts the login flow.
 *
 */
public interface LoginManagerInterface {

    /**
     * Fetch the user name from the API.
     *
     * @param accessToken             used for doing a request to the API
     * @param accessTokenSecret       used for doing a request to the API
     * @param environmentConfiguration {@link EnvironmentConfiguration} to be used
     * @return user name
     */
    String fetchUserName(OAuth1AccessToken accessToken, String accessTokenSecret, @NonNull EnvironmentConfiguration environmentConfiguration) throws UserFetchException;

    /**
     * Store the credentials are persisted in.
     */
    CredentialStore getCredentialStore();

    /**
     * Credentials of the logged-in user.
     */
    Credentials getCredentials();

    /**
     * Takes a context, to be called before the other members.
     */
    void initialize(Context context);

    /**
     * Receives the credentials from a finished login and the environment configuration they belong
     * to.
     */
    void onLoginCompleted(Credentials newCredentials, EnvironmentConfiguration environmentConfiguration);

    void onLogout();

}
