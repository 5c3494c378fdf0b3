/*
 * Supplies the controller with login setup, an optional configuration (null means defaults) and a
 * context for alerts.
 */
package com.wellatec.jdservices.login.controller;

import android.content.Context;

import com.wellatec.jdservices.login.authorization.gui.loginfragment.LoginConfiguration;
import com.wellatec.jdservices.login.setup.LoginSetup;

public interface LoginControllerProvider {

    LoginSetup getLoginSetup();

    LoginConfiguration getLoginConfiguration();

    Context getContext();

}
