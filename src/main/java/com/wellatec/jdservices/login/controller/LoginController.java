package com.wellatec.jdservices.login.controller;

import com.wellatec.jdservices.login.authorization.gui.loginfragment.callback.LoginFragmentListener;
import com.wellatec.jdservices.manager.ErrorIgnorable;
import com.wellatec.jdservices.requests.common.requestoperation.RequestOperationErrorListener;

/**
 * Receives request errors and login-screen events; initialize must be called before any other
 * method, since the others use the listener and provider it stores.
 */
public interface LoginController extends RequestOperationErrorListener, LoginFragmentListener {

    void initialize(LoginControllerListener loginControllerListener, LoginControllerProvider loginControllerProvider);

    /**
     * Tells the listener about the logout, then shows a fresh login fragment.
     */
    void doLogout();

    /**
     * Only closes the loading spinner if one exists; safe to call when none was shown.
     */
    void didLogout();

    void doShowLogin();

    /**
     * Adds an ErrorIgnorable to the internal ignorable set.
     * As long as the set is not empty, received errors are ignored.
     *
     * @param errorIgnorable a call object for which you expect an error
     */
    void addErrorIgnorable(ErrorIgnorable errorIgnorable);

    /**
     * Removes an ErrorIgnorable from the internal ignorable set.
     *
     * @param errorIgnorable a call object for which you expect an error
     */
    void removeErrorIgnorable(ErrorIgnorable errorIgnorable);

}
