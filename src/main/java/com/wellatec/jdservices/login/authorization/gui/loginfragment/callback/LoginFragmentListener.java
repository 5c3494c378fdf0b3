package com.wellatec.jdservices.login.authorization.gui.loginfragment.callback;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.login.authorization.LoginProgressListener;

/**
 * Login callback that also passes the environment picked on the login screen.
 */
public interface LoginFragmentListener {

    /**
     * This method gets called when the login button is pressed and the login fragment reaches the login state.
     *
     * @param email            Entered email from the user
     * @param loginListener    A LoginProgressListener which needs to be used to tell the fragment that the login was successful or
     *                         unsuccessful.
     * @param environment      The environment to log in to
     */
     void onLoginClicked(String email, LoginProgressListener loginListener, Environment environment);
}
