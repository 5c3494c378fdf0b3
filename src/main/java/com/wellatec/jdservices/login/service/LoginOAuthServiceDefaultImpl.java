/*
 * Runs the OAuth 1.0a login handshake through a ScribeJava OAuth10aService built with JdAuthApi.
 * initializeService must come first: it clears old state and builds the service from the
 * configuration's consumer and secret keys, using one timeout for both connect and read. After
 * that, getRequestToken fetches and caches a request token, getAuthorizationUrl turns a token into
 * the login URL, and fetchAccessToken exchanges a token and verifier for an access token. reset
 * drops both the service and the cached token. Every method first hands a join point describing
 * itself to TraceAspect.
 */
package com.wellatec.jdservices.login.service;

import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.login.authorization.manager.JdAuthApi;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.github.scribejava.core.builder.ServiceBuilder;
import com.github.scribejava.core.exceptions.OAuthException;
import com.github.scribejava.core.httpclient.HttpClient;
import com.github.scribejava.core.httpclient.jdk.JDKHttpClientConfig;
import com.github.scribejava.core.httpclient.jdk.JDKHttpProvider;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.OAuth1RequestToken;
import com.github.scribejava.core.oauth.OAuth10aService;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of {@link LoginOAuthService}.
 */
public class LoginOAuthServiceDefaultImpl implements LoginOAuthService {

  /**
   * Static descriptions of the five interface methods; each method wraps one with its arguments in
   * a join point for TraceAspect.
   */
  private static final JoinPoint.StaticPart INITIALIZE_SERVICE_JOIN_POINT;
  private static final JoinPoint.StaticPart RESET_JOIN_POINT;
  private static final JoinPoint.StaticPart GET_REQUEST_TOKEN_JOIN_POINT;
  private static final JoinPoint.StaticPart GET_AUTHORIZATION_URL_JOIN_POINT;
  private static final JoinPoint.StaticPart FETCH_ACCESS_TOKEN_JOIN_POINT;

  // Join points handed to the trace aspect on method execution.
  static {
    Factory factory = new Factory("LoginOAuthServiceDefaultImpl.java",
        LoginOAuthServiceDefaultImpl.class);
    INITIALIZE_SERVICE_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "initializeService",
            "com.wellatec.jdservices.login.service.LoginOAuthServiceDefaultImpl",
            "com.wellatec.jdservices.api.setup.EnvironmentConfiguration:int",
            "environmentConfiguration:timeout", "", "void"), 49);
    RESET_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "reset",
            "com.wellatec.jdservices.login.service.LoginOAuthServiceDefaultImpl",
            "", "", "", "void"), 72);
    GET_REQUEST_TOKEN_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getRequestToken",
            "com.wellatec.jdservices.login.service.LoginOAuthServiceDefaultImpl", "", "", "",
            "com.github.scribejava.core.model.OAuth1RequestToken"), 82);
    GET_AUTHORIZATION_URL_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "getAuthorizationUrl",
            "com.wellatec.jdservices.login.service.LoginOAuthServiceDefaultImpl",
            "com.github.scribejava.core.model.OAuth1RequestToken", "token", "",
            "java.lang.String"), 103);
    FETCH_ACCESS_TOKEN_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "fetchAccessToken",
            "com.wellatec.jdservices.login.service.LoginOAuthServiceDefaultImpl",
            "com.github.scribejava.core.model.OAuth1RequestToken:java.lang.String",
            "token:verifier", "", "com.github.scribejava.core.model.OAuth1AccessToken"), 114);
  }

  private static final Logger LOG = LoggerFactory.getLogger("LOGIN");
  /**
   * Null until initializeService and again after reset; getRequestToken, getAuthorizationUrl and
   * fetchAccessToken dereference it without a check, so they need a prior initializeService.
   */
  private OAuth10aService mService = null;
  /**
   * Cached request token; it stays set until reset, so repeated getRequestToken calls share one
   * token.
   */
  private OAuth1RequestToken mOAuth1RequestToken = null;

  public LoginOAuthServiceDefaultImpl() {
  }

  @Override
  public void initializeService(EnvironmentConfiguration environmentConfiguration,
      int requestTimeout) {
    JoinPoint joinPoint = Factory.makeJP(INITIALIZE_SERVICE_JOIN_POINT, this, this,
        environmentConfiguration, Conversions.intObject(requestTimeout));
    TraceAspect.aspectOf().weaveJoinPoint(joinPoint);

    LOG.info("Initialize {}", this.getClass().getSimpleName());
    // Clearing first drops the token cached for the previous service, so a reinitialized instance
    // fetches a new request token.
    reset();

    final String consumerKey = environmentConfiguration.getConsumerKey();
    final String secretKey = environmentConfiguration.getSecretKey();

    LOG.info("New OAuthService with <key,timeout>: {} {}", consumerKey, requestTimeout);

    // The same value bounds connecting and reading. For example, 30000 allows up to 30 seconds for
    // each phase, so one request can take longer than the timeout in total.
    final JDKHttpClientConfig builder = JDKHttpClientConfig.defaultConfig();
    builder.setConnectTimeout(requestTimeout);
    builder.setReadTimeout(requestTimeout);

    final HttpClient httpClient = new JDKHttpProvider().createClient(builder);

    // Initialize mService for oauth token.
    mService = new ServiceBuilder(consumerKey)
        .apiSecret(secretKey)
        .callback("callback:///")
        .httpClient(httpClient)
        .build(new JdAuthApi());
  }

  @Override
  public void reset() {
    JoinPoint joinPoint = Factory.makeJP(RESET_JOIN_POINT, this, this);
    TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
    mService = null;
    mOAuth1RequestToken = null;
  }

  @Override
  public OAuth1RequestToken getRequestToken() {
    JoinPoint joinPoint = Factory.makeJP(GET_REQUEST_TOKEN_JOIN_POINT, this, this);
    TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
    // Check if request token already exists, then return token.
    if (mOAuth1RequestToken == null) {
      try {
        mOAuth1RequestToken = mService.getRequestToken();
      } catch (IOException | InterruptedException | ExecutionException e) {
        LOG.error("Could not get request Token", e);
        e.printStackTrace();
      }
    }
    return mOAuth1RequestToken;
  }

  @Override
  public String getAuthorizationUrl(OAuth1RequestToken oAuth1RequestToken) {
    JoinPoint joinPoint = Factory.makeJP(GET_AUTHORIZATION_URL_JOIN_POINT, this, this,
        oAuth1RequestToken);
    TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
    // The token is passed through unchecked; any null handling is left to ScribeJava.
    String authorizationUrl = mService.getAuthorizationUrl(oAuth1RequestToken);
    LOG.debug("OAuth authorization url {} for token {}", authorizationUrl, oAuth1RequestToken);
    return authorizationUrl;
  }

  @Override
  public OAuth1AccessToken fetchAccessToken(OAuth1RequestToken oAuth1RequestToken,
      String oAuthVerifier) {
    JoinPoint joinPoint = Factory.makeJP(FETCH_ACCESS_TOKEN_JOIN_POINT, this, this,
        oAuth1RequestToken, oAuthVerifier);
    TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
    LOG.trace("Fetching access token.");
    try {
      // OAuthException is unchecked and not among the caught types below, so a null token reaches
      // the caller as an exception rather than as a null result.
      if (oAuth1RequestToken == null) {
        throw new OAuthException("OAuthRequestToken was null.");
      }
      OAuth1AccessToken oAuth1AccessToken = mService
          .getAccessToken(oAuth1RequestToken, oAuthVerifier);
      LOG.debug("Fetched access token.");
      return oAuth1AccessToken;
    } catch (InterruptedException | ExecutionException | IOException e) {
      LOG.error("Could not get the Access Token for token {} and verifier {}\n{}",
          oAuth1RequestToken, oAuthVerifier, e);
      e.printStackTrace();
    }
    // Reached only when the network call fails or is interrupted; callers must treat null as a
    // failed exchange.
    return null;
  }
}
