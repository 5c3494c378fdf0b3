package com.wellatec.jdservices.login.authorization.gui.loginfragment;

import android.content.Intent;

import androidx.annotation.StringRes;

import com.wellatec.jdservices.login.authorization.LoginProgressListener;

/**
 * Callbacks the login fragment uses to hand work to its host: starting the login, showing
 * progress, dialogs and starting activities.
 */
public interface LoginFragmentListener {

    /**
     * This method gets called when the login button is pressed and the login fragment reaches the login state.
     *
     * @param email            Entered email from the user
     * @param loginListener    A LoginProgressListener which needs to be used to tell the fragment that the login was successful or
     *                         unsuccessful.
     */
     void onLogin(String email, LoginProgressListener loginListener);

    /**
     * Something in the login is blocked now and we need to show a progress dialog.
     *
     * @param data additional loading information
     */
     void onStartLoading(String data);

    /**
     * Login calls are finished, hide the progress dialog.
     */
     void onStopLoading();

    /**
     * Resolves a string resource through the host, so the fragment can get text without holding a
     * context of its own.
     */
    String getStringSave(@StringRes int stringRes);

    /**
     * We have no connection to internet or to our services.
     * Show a dialog which tells us that there is no connection.
     */
     void onShowNoConnectionDialog();

    /**
     * Starts an activity.
     * @param intent the intent with which the activity will be started.
     */
     void startActivity(Intent intent);
}
