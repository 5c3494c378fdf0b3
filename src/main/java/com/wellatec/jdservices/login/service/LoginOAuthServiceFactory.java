/*
 * Keeps one LoginOAuthService per EnvironmentConfiguration, creating it on first request and
 * initializing it with the current request timeout. The timeout is a shared static that is read
 * only when a service is created or reset, so setRequestTimeout changes nothing for existing
 * services until resetLoginOAuthService reinitializes them. Every public method first hands a join
 * point describing itself to TraceAspect.
 */
package com.wellatec.jdservices.login.service;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.utils.Constants;
import com.wellatec.jdservices.utils.log.TraceAspect;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Factory for {@link LoginOAuthService}.
 */
public final class LoginOAuthServiceFactory {

  /**
   * Static descriptions of the three public methods; each method wraps its own description and
   * arguments in a join point for TraceAspect.
   */
  private static final JoinPoint.StaticPart GET_LOGIN_OAUTH_SERVICE_JOIN_POINT;
  private static final JoinPoint.StaticPart SET_REQUEST_TIMEOUT_JOIN_POINT;
  private static final JoinPoint.StaticPart RESET_LOGIN_OAUTH_SERVICE_JOIN_POINT;

  // Join points handed to the trace aspect on method execution.
  static {
    Factory factory = new Factory("LoginOAuthServiceFactory.java", LoginOAuthServiceFactory.class);
    GET_LOGIN_OAUTH_SERVICE_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("29", "getLoginOAuthService",
            "com.wellatec.jdservices.login.service.LoginOAuthServiceFactory",
            "com.wellatec.jdservices.api.setup.EnvironmentConfiguration", "environmentConfiguration",
            "", "com.wellatec.jdservices.login.service.LoginOAuthService"), 49);
    SET_REQUEST_TIMEOUT_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "setRequestTimeout",
            "com.wellatec.jdservices.login.service.LoginOAuthServiceFactory", "int", "requestTimeout",
            "", "void"), 60);
    RESET_LOGIN_OAUTH_SERVICE_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "resetLoginOAuthService",
            "com.wellatec.jdservices.login.service.LoginOAuthServiceFactory",
            "com.wellatec.jdservices.api.setup.EnvironmentConfiguration", "environmentConfiguration",
            "", "void"), 70);
  }

  /**
   * Applied to each service as both its connect and read timeout when the service is initialized.
   */
  private static int sRequestTimeout = Constants.HTTP_DEFAULT_TIMEOUT;

  /**
   * Keyed by the configuration's equals and hashCode, as HashMap uses them, so equal
   * configurations share one service.
   */
  private static Map<EnvironmentConfiguration, LoginOAuthService> sServiceMap = new HashMap<>();

  private LoginOAuthServiceFactory() {
  }

  /**
   * Get existing or create a new {@link LoginOAuthService} for {@link EnvironmentConfiguration}.
   *
   * @param environmentConfiguration EnvironmentConfiguration of the service.
   * @return LoginOAuthService.
   */
  public synchronized static @NonNull
  LoginOAuthService getLoginOAuthService(EnvironmentConfiguration environmentConfiguration) {
    JoinPoint joinPoint = Factory.makeJP(GET_LOGIN_OAUTH_SERVICE_JOIN_POINT, null, null,
        environmentConfiguration);
    TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
    // Synchronization on the class keeps concurrent callers for the same configuration from both
    // missing the map and each creating a service.
    if (!sServiceMap.containsKey(environmentConfiguration)) {
      // The instance comes from ClassManager and is initialized before it is stored, so the map
      // holds only initialized services.
      final LoginOAuthService loginOAuthService =
          ClassManager.createOrGetInstance(LoginOAuthService.class);
      loginOAuthService.initializeService(environmentConfiguration, sRequestTimeout);
      sServiceMap.put(environmentConfiguration, loginOAuthService);
    }
    return sServiceMap.get(environmentConfiguration);
  }

  /**
   * Set request timeout.
   *
   * @param requestTimeout Integer in milliseconds.
   */
  public static void setRequestTimeout(int requestTimeout) {
    JoinPoint joinPoint = Factory.makeJP(SET_REQUEST_TIMEOUT_JOIN_POINT, null, null,
        Conversions.intObject(requestTimeout));
    TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
    // Existing services keep their old timeout; only services created or reset after this call use
    // the new value.
    LoginOAuthServiceFactory.sRequestTimeout = requestTimeout;
  }

  /**
   * Reset the LoginOAuthService.
   *
   * @param environmentConfiguration EnvironmentConfiguration of the service.
   */
  public static void resetLoginOAuthService(EnvironmentConfiguration environmentConfiguration) {
    JoinPoint joinPoint = Factory.makeJP(RESET_LOGIN_OAUTH_SERVICE_JOIN_POINT, null, null,
        environmentConfiguration);
    TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
    // Because this goes through getLoginOAuthService, a configuration not yet known is created and
    // initialized first, then reset and initialized again.
    final LoginOAuthService loginOAuthService = getLoginOAuthService(environmentConfiguration);
    loginOAuthService.reset();
    // Reinitializes the same instance in place with the current timeout, so a new
    // setRequestTimeout value takes effect and a fresh request token will be fetched.
    loginOAuthService.initializeService(environmentConfiguration, sRequestTimeout);
  }
}
