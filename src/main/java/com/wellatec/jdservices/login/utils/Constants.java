package com.wellatec.jdservices.login.utils;

/**
 * {@code Constants} is a class which provides various constants for the login
 * part of the library.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * Log tag for login purposes
     */
    public static final String LOG_TAG_LOGIN = "LOGIN";

    /**
     * The url where the user should be redirected after logging in
     */
    public static final String CALLBACK_URL = "callback:///";

    /**
     * Param for current logged in user.
     */
    public static final String PARAM_CURRENT_USER = "@currentUser";

    /**
     * The timeout is 300000, which is five minutes if the value is in milliseconds.
     */
    public static final int HTTP_DEFAULT_TIMEOUT = 300000;

    /**
     * By default the login fragment does not show the environment switch.
     */
    public static final boolean LOGIN_FRAGMENT_SHOW_ENVIRONMENT_SWITCH_DEFAULT = false;
}
