/*
 * Contract for logging in, logging out with or without an alert, deleting app or user data, and
 * reporting to a listener.
 */
package com.wellatec.myjobs.main.login;

import com.wellatec.jdservices.login.manager.LoginManager;

public interface LoginHandler {

    LoginManager getLoginManager();

    void setLoginHandlerListener(LoginHandlerListener loginHandlerListener);

    void doUserLogin();

    void doLogout();

    void doLogoutWithoutAlert();

    void deleteAppData();

    void deleteUserData();

}
