/*
 * Hands out one LoginManager per string id, creating it on first request and caching it in a
 * static map for every later call with that id. Each new manager gets a LoginSetup built by
 * ClassManager and configured with every EnvironmentConfiguration passed earlier to initialize.
 * initialize should therefore run before managers are requested, because a manager keeps the setup
 * it was created with. Every public method first passes a join point describing itself to
 * TraceAspect.
 */
package com.wellatec.jdservices.login.manager;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.setup.LoginSetup;
import com.wellatec.jdservices.utils.log.TraceAspect;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LoginManagerFactory {

  /**
   * Static descriptions of the three public methods; each method wraps its own description and
   * arguments in a join point and passes it to TraceAspect before doing its work.
   */
  private static final JoinPoint.StaticPart GET_LOGIN_MANAGER_FOR_ID_JOIN_POINT;
  private static final JoinPoint.StaticPart GET_LOGIN_MANAGER_JOIN_POINT;
  private static final JoinPoint.StaticPart INITIALIZE_JOIN_POINT;

  // Join points handed to the trace aspect on method execution.
  static {
    Factory factory = new Factory("LoginManagerFactory.java", LoginManagerFactory.class);
    GET_LOGIN_MANAGER_FOR_ID_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "getLoginManager",
            "com.wellatec.jdservices.login.manager.LoginManagerFactory",
            "java.lang.String", "id", "", "com.wellatec.jdservices.login.manager.LoginManager"), 56);
    GET_LOGIN_MANAGER_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "getLoginManager",
            "com.wellatec.jdservices.login.manager.LoginManagerFactory",
            "", "", "", "com.wellatec.jdservices.login.manager.LoginManager"), 73);
    INITIALIZE_JOIN_POINT = factory.makeSJP("method-execution",
        factory.makeMethodSig("9", "initialize",
            "com.wellatec.jdservices.login.manager.LoginManagerFactory",
            "java.util.Collection", "environmentConfigurationCollection", "", "void"), 85);
  }

  /**
   * Uses the same "LOGIN" logger name as the OAuth service classes, so their output is grouped
   * together.
   */
  private static final Logger LOG = LoggerFactory.getLogger("LOGIN");

  /**
   * Create new Mapping for Key=id Value=LoginManager
   */
  private static final Map<String, LoginManager> LOGIN_MANAGER_MAP = new HashMap<>();

  /**
   * Set only by initialize and null until then, in which case createLoginSetup applies no
   * environments. The caller's collection is kept by reference, so later changes to it reach
   * setups created afterwards.
   */
  private static Collection<EnvironmentConfiguration> sEnvironmentConfigurationCollection;

  /**
   * Not instantiable; all state and behaviour are static.
   */
  private LoginManagerFactory() {
  }

  /**
   * Get LoginManager for id.
   *
   * @param id Unique id for the login manager.
   * @return LoginManager for the id.
   */
  @NonNull
  public static LoginManager getLoginManager(@NonNull String id) {
    JoinPoint joinPoint = Factory.makeJP(GET_LOGIN_MANAGER_FOR_ID_JOIN_POINT, null, null, id);
    TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
    LOG.info("Get Login Manager for id {}", id);
    // A second call with the same id returns the first instance with its original setup, even if
    // initialize has replaced the environments since then.
    if (!LOGIN_MANAGER_MAP.containsKey(id)) {
      final LoginManager loginManager = new LoginManager(id);
      final LoginSetup loginSetup = createLoginSetup();
      loginManager.setLoginSetup(loginSetup);
      LOGIN_MANAGER_MAP.put(id, loginManager);
    }
    return LOGIN_MANAGER_MAP.get(id);
  }

  /**
   * Creates an own LoginManager. Use carefully!
   * <p>
   * Get LoginManager for a auto generated id.
   */
  @NonNull
  public static LoginManager getLoginManager() {
    JoinPoint joinPoint = Factory.makeJP(GET_LOGIN_MANAGER_JOIN_POINT, null, null);
    TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
    // A fresh random UUID makes every call create and store a new manager; nothing in this class
    // removes map entries, so the map keeps each one.
    return getLoginManager(UUID.randomUUID().toString());
  }

  /**
   * Initialize the environments used for new login setups.
   *
   * @param environmentConfigurationCollection Collection for the supported environments.
   */
  public static void initialize(
      @NonNull Collection<EnvironmentConfiguration> environmentConfigurationCollection) {
    JoinPoint joinPoint = Factory.makeJP(INITIALIZE_JOIN_POINT, null, null,
        environmentConfigurationCollection);
    TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
    // Affects only managers created after this call; cached managers keep their setups.
    sEnvironmentConfigurationCollection = environmentConfigurationCollection;
  }

  /**
   * Internal method to create new LoginSetup.
   *
   * @return LoginSetup
   */
  private static LoginSetup createLoginSetup() {
    // The concrete LoginSetup class is chosen by ClassManager; environments are applied in the
    // collection's iteration order.
    final LoginSetup loginSetup =
        ClassManager.createInstanceForInterface(LoginSetup.class);
    if (sEnvironmentConfigurationCollection != null) {
      for (EnvironmentConfiguration environmentConfiguration : sEnvironmentConfigurationCollection) {
        loginSetup.setupEnvironment(environmentConfiguration);
      }
    }
    return loginSetup;
  }
}
