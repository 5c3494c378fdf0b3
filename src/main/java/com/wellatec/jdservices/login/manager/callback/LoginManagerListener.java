package com.wellatec.jdservices.login.manager.callback;

import androidx.annotation.NonNull;

/**
 * Listener to interact with LoginManager.
 */
public interface LoginManagerListener {

  /**
   * Callback for successful login.
   *
   * @param token AccessToken as String.
   * @param newUser True, when a new user is logged in.
   */
  void onLoginSuccess(@NonNull String token, boolean newUser);

  /**
   * Callback for successful logout.
   */
  void onLogoutSuccess();
}
