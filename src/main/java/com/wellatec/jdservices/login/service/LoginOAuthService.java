package com.wellatec.jdservices.login.service;

import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuth1RequestToken;

/**
 * Specific OAuth service to interact with the login server.
 */
public interface LoginOAuthService {

  /**
   * Initialize the service with environmentConfiguration.
   *
   * @param environmentConfiguration key=consumer key and secret=secret key for oauth signing.
   * @param requestTimeout Time to wait before request get cancelled.
   */
  void initializeService(EnvironmentConfiguration environmentConfiguration, int requestTimeout);

  /**
   * Reset the service.
   */
  void reset();

  /**
   * Get OAuth1RequestToken.
   *
   * @return OAuth1RequestToken
   */
  OAuth1RequestToken getRequestToken();

  /**
   * Get the authorization url. User will be redirected to this URL to login.
   *
   * @param requestToken Request token of the OAuth login.
   * @return Url to authorize.
   */
  String getAuthorizationUrl(OAuth1RequestToken requestToken);

  /**
   * Fetch the access token after login process.
   *
   * @param requestToken Request token of the OAuth login.
   * @param verifier Verifier from server.
   * @return OAuth1AccessToken
   */
  OAuth1AccessToken fetchAccessToken(OAuth1RequestToken requestToken, String verifier);
}
