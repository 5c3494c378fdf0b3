/*
 * Drives an OAuth1 login and logout flow for a host that supplies setup and a context through a
 * provider and receives results through a listener. initialize must run before the other methods.
 * Showing login builds a login fragment that calls back into this object. A login click exchanges
 * the verifier code for an access token and passes it to the listener. Logout notifies the
 * listener and shows login again. Request errors raise an alert on the main thread unless an
 * ErrorIgnorable is registered.
 */
package com.wellatec.jdservices.login.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.authorization.LoginProgressListener;
import com.wellatec.jdservices.login.authorization.gui.alert.AlertHelper;
import com.wellatec.jdservices.login.authorization.gui.loginfragment.LoginConfiguration;
import com.wellatec.jdservices.login.authorization.gui.loginfragment.LoginFragment;
import com.wellatec.jdservices.login.authorization.gui.loginfragment.callback.LoginFragmentListener;
import com.wellatec.jdservices.login.authorization.gui.progress.ProgressDialogHelper;
import com.wellatec.jdservices.login.authorization.manager.AuthorizationManager;
import com.wellatec.jdservices.login.service.LoginOAuthService;
import com.wellatec.jdservices.login.service.LoginOAuthServiceFactory;
import com.wellatec.jdservices.login.setup.LoginSetup;
import com.wellatec.jdservices.manager.ErrorIgnorable;
import com.wellatec.jdservices.services.UserFetchException;
import com.github.scribejava.core.exceptions.OAuthException;
import com.github.scribejava.core.model.OAuth1AccessToken;

import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginControllerDefaultImpl implements LoginFragmentListener, LoginController {

    /**
     * Logs go to a logger named "LOGIN" rather than one named after the class.
     */
    private static final Logger LOG = LoggerFactory.getLogger("LOGIN");

    /**
     * A HashSet holds each object once, so adding the same ignorable twice and removing it once
     * leaves none. While any entry is present, every error is suppressed, not only those matching
     * it.
     */
    private Set<ErrorIgnorable> mErrorIgnorableSet = new HashSet<>();

    private LoginControllerListener mLoginControllerListener;

    private LoginControllerProvider mLoginControllerProvider;

    /* Member for handling the Loading Spinner */
    @Nullable
    private ProgressDialogHelper mProgressDialogHelper = null;

    /**
     * Both references are used by the other methods without null checks, so this must be called
     * first.
     */
    public void initialize(LoginControllerListener mLoginControllerListener, LoginControllerProvider loginControllerProvider) {
        this.mLoginControllerListener = mLoginControllerListener;
        this.mLoginControllerProvider = loginControllerProvider;
    }

    @Override
    public void doLogout() {
        LOG.info("Logout was requested.");
        logoutFromServer();
    }

    @Override
    public void didLogout() {
        // Should the progress dialog have already been initialized,
        if (mProgressDialogHelper != null) {
            // dismiss the pop-up.
            mProgressDialogHelper.dismiss();
        }
    }

    /**
     * Each call creates a new fragment, wired to the current setup and to this object as its
     * callback.
     */
    public void doShowLogin() {
        final LoginFragment loginFragment = new LoginFragment();
        LoginConfiguration loginConfiguration = mLoginControllerProvider.getLoginConfiguration();
        // A null configuration from the provider is replaced by a default LoginConfiguration.
        if (loginConfiguration == null) {
            loginConfiguration = new LoginConfiguration();
        }
        loginFragment.initialize(mLoginControllerProvider.getLoginSetup(), this, loginConfiguration);
        mLoginControllerListener.onShowLoginFragment(loginFragment);
    }

    @Override
    public void addErrorIgnorable(ErrorIgnorable errorListener) {
        mErrorIgnorableSet.add(errorListener);
    }

    @Override
    public void removeErrorIgnorable(ErrorIgnorable errorListener) {
        mErrorIgnorableSet.remove(errorListener);
    }

    @Override
    public void onLoginClicked(String oAuthVerifierCode, LoginProgressListener loginProgressListener, Environment activeEnvironment) {
        login(oAuthVerifierCode, loginProgressListener, activeEnvironment);
    }

    /**
     * The chosen environment is set on the shared setup first, so the configuration read back, and
     * the OAuth service built from it, target that environment.
     */
    private void login(String oAuthVerifierCode, LoginProgressListener loginProgressListener, Environment activeEnvironment) {
        final LoginSetup loginSetup = mLoginControllerProvider.getLoginSetup();
        loginSetup.setActiveEnvironment(activeEnvironment);
        final EnvironmentConfiguration loginConfiguration = loginSetup.getActiveEnvironmentConfiguration();
        final LoginOAuthService oAuthService = LoginOAuthServiceFactory.getLoginOAuthService(loginConfiguration);

        try {
            // A new request token is obtained on every attempt and exchanged together with the
            // verifier code.
            final OAuth1AccessToken accessToken = oAuthService.fetchAccessToken(oAuthService.getRequestToken(), oAuthVerifierCode);
            // Progress moves to finishing only after the token exchange has succeeded.
            loginProgressListener.publishProgressFinishing();
            LOG.info("Start process to retrieve the current authorized user.");

            final AuthorizationManager authorizationManager = ClassManager.getInstanceForInterface(AuthorizationManager.class);
            final String currentUserUrl = authorizationManager.getCurrentUserUrl();

            mLoginControllerListener.onLoginWorkflowCompleted(accessToken, currentUserUrl, loginConfiguration);

        } catch (OAuthException oAuthException) {
            // Either a failed token exchange or a UserFetchException from the listener cancels the
            // login through the progress listener. Other exceptions are not caught here.
            LOG.error("Failed to obtain access token", oAuthException);
            loginProgressListener.cancelLogin();
        } catch (UserFetchException userFetchException) {
            LOG.error("failed to obtain current authorized user", userFetchException);
            loginProgressListener.cancelLogin();
        }
    }

    /**
     * The listener is notified first, and then a fresh login fragment is shown.
     */
    private void logoutFromServer() {
        mLoginControllerListener.onLogoutClicked();
        doShowLogin();
    }

    @Override
    public void onError(final int errorCode, final Exception e) {
        LOG.info("Received error: {} Exception: {}", errorCode, e);
        // One registered ignorable is enough to drop the error without any alert.
        if (!mErrorIgnorableSet.isEmpty()) {
            LOG.warn("The received error is ignored from the app!");
        } else {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The context comes from the provider only when a listener has been set;
                    // otherwise the dialog receives null.
                    final Context context = (mLoginControllerListener != null ? mLoginControllerProvider.getContext() : null);
                    final String alertMessage = "Error: Status code " + errorCode + " received.";
                    AlertHelper alertHelper = ClassManager.createInstanceForInterface(AlertHelper.class);
                    alertHelper.showErrorDialog(context, alertMessage, e);
                }
            };
            // Posting to the main looper shows the alert on the UI thread, whichever thread
            // reported the error.
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

}
