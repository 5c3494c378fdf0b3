/*
 * Runs the login step of the OAuth flow off the main thread. The verifier passed to execute goes
 * to LoginFragmentListener.onLogin, along with the task itself as a LoginProgressListener. Through
 * that listener the login code can post a localized "finishing" progress message or cancel the
 * task. Subclasses supply the UI callbacks.
 */
package com.wellatec.jdservices.login.authorization;

import android.os.AsyncTask;

import com.wellatec.jdservices.R;
import com.wellatec.jdservices.login.authorization.gui.loginfragment.LoginFragmentListener;
import com.wellatec.jdservices.utils.log.AspectJTrace;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a special AsyncTask to show the user a feedback for the authorization progress.
 * The login itself is done by the {@link LoginFragmentListener}.
 */
public abstract class AuthorizationTask extends AsyncTask<String, String, Void> implements LoginProgressListener {

    private static final Logger LOG = LoggerFactory.getLogger("LOGIN");

    private LoginFragmentListener mLoginFragmentListener;

    protected AuthorizationTask(LoginFragmentListener loginFragmentListener) {
        mLoginFragmentListener = loginFragmentListener;
    }

    @Override
    protected Void doInBackground(String... params) {
        LOG.debug("Async login process starts");
        // Only the first argument is read, so executing with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        String verifier = params[0];
        mLoginFragmentListener.onLogin(verifier, this);
        LOG.debug("Async login process is finished.");
        return null;
    }

    @AspectJTrace
    @Override
    public void publishProgressFinishing() {
        publishProgress(mLoginFragmentListener.getStringSave(R.string.jds_common_finishing));
    }

    @AspectJTrace
    @Override
    public void cancelLogin() {
        // Passing true allows the thread running doInBackground to be interrupted; AsyncTask then
        // calls onCancelled instead of onPostExecute.
        cancel(true);
        LOG.info("Login was canceled.");
    }
}
