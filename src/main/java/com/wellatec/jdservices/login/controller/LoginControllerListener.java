/*
 * Callbacks a host implements to receive the access token and user URL after login, learn of
 * logout, and display the login fragment.
 */
package com.wellatec.jdservices.login.controller;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.services.UserFetchException;
import com.github.scribejava.core.model.OAuth1AccessToken;

public interface LoginControllerListener {

    /**
     * The default controller catches a thrown UserFetchException and cancels the login.
     */
    void onLoginWorkflowCompleted(OAuth1AccessToken accessToken, String currentUserUrl, @NonNull EnvironmentConfiguration loginConfiguration) throws UserFetchException;

    void onLogoutClicked();

    void onShowLoginFragment(Fragment fragment);

}
