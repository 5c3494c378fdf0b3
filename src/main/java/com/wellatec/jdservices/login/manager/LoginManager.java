/*
 * Coordinates login and logout for one identified client by tying a LoginController, the host's
 * LoginManagerInterface and credential store, and a set of LoginManagerListener callbacks
 * together. Default implementations are registered with ClassManager when the class loads, and
 * initialize asks ClassManager for the controller and hands it this object as both listener and
 * provider. doLogin either reuses the last stored user or asks the controller to show the login
 * fragment. When the controller finishes the OAuth workflow, the user is fetched, credentials are
 * stored, and listeners are told on the main thread. Logout runs on a single background thread
 * that deletes the user, notifies the host and controller, then notifies listeners.
 */
package com.wellatec.jdservices.login.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.api.manager.LoginManagerInterface;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.credentials.CredentialStore;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.authorization.gui.alert.AlertHelper;
import com.wellatec.jdservices.login.authorization.gui.alert.AlertHelperDefaultImpl;
import com.wellatec.jdservices.login.authorization.gui.loginfragment.LoginConfiguration;
import com.wellatec.jdservices.login.authorization.gui.progress.ProgressDialogHelper;
import com.wellatec.jdservices.login.authorization.gui.progress.ProgressDialogHelperDefaultImpl;
import com.wellatec.jdservices.login.authorization.manager.AuthorizationManager;
import com.wellatec.jdservices.login.authorization.manager.AuthorizationManagerDefaultImpl;
import com.wellatec.jdservices.login.controller.LoginController;
import com.wellatec.jdservices.login.controller.LoginControllerDefaultImpl;
import com.wellatec.jdservices.login.controller.LoginControllerListener;
import com.wellatec.jdservices.login.controller.LoginControllerProvider;
import com.wellatec.jdservices.login.manager.callback.LoginManagerListener;
import com.wellatec.jdservices.login.manager.callback.LoginManagerProvider;
import com.wellatec.jdservices.login.service.LoginOAuthService;
import com.wellatec.jdservices.login.service.LoginOAuthServiceDefaultImpl;
import com.wellatec.jdservices.login.service.LoginOAuthServiceFactory;
import com.wellatec.jdservices.login.setup.LoginSetup;
import com.wellatec.jdservices.login.setup.LoginSetupDefaultImpl;
import com.wellatec.jdservices.manager.ErrorIgnorable;
import com.wellatec.jdservices.requests.common.configuration.CredentialStoreException;
import com.wellatec.jdservices.services.UserFetchException;
import com.wellatec.jdservices.utils.common.CommonUtil;
import com.wellatec.jdservices.utils.common.Executable;
import com.github.scribejava.core.model.OAuth1AccessToken;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginManager implements LoginControllerListener, LoginControllerProvider {

    private static final Logger LOG = LoggerFactory.getLogger("LOGIN");
    /**
     * A HashSet, so adding the same listener twice keeps one entry, and add, remove and contains
     * depend on the listener's equals and hashCode.
     */
    private Set<LoginManagerListener> mLoginManagerListenerSet = new HashSet<>();
    private LoginManagerProvider mLoginManagerProvider;
    private LoginConfiguration mLoginConfiguration;
    private LoginController mController;
    private LoginManagerInterface mLoginManagerInterface;
    private String mId;
    /**
     * Only assigned through setLoginSetup, yet doLogin, setActiveEnvironment and credential
     * creation dereference it, so it must be set before those calls.
     */
    private LoginSetup mLoginSetup;
    private static final int EXECUTION_THREADS = 1;
    /**
     * One worker thread means logout jobs run one at a time in the order they were submitted.
     */
    private ExecutorService mPool = Executors.newFixedThreadPool(EXECUTION_THREADS);

    static {
        initializeClassManager();
    }

    /**
     * Runs once from the static block; AuthorizationManager gets a single shared instance, while
     * the other interfaces get implementation classes for ClassManager to instantiate.
     */
    private static void initializeClassManager() {
        // Manage the registered instances/implementations
        ClassManager.registerInstance(new AuthorizationManagerDefaultImpl(), AuthorizationManager.class);
        ClassManager.registerImplementation(LoginOAuthServiceDefaultImpl.class, LoginOAuthService.class);
        ClassManager.registerImplementation(LoginSetupDefaultImpl.class, LoginSetup.class);
        ClassManager.registerImplementation(LoginControllerDefaultImpl.class, LoginController.class);
        ClassManager.registerImplementation(AlertHelperDefaultImpl.class, AlertHelper.class);
        ClassManager.registerImplementation(ProgressDialogHelperDefaultImpl.class, ProgressDialogHelper.class);
    }

    /**
     * Re-runs the registrations, restoring the default implementations after any other
     * registrations have replaced them.
     */
    public static void resetGlobalInitialization() {
        initializeClassManager();
    }

    public LoginManager(String id) {
        mId = id;
    }

    public void initialize(@NonNull LoginManagerInterface loginManagerInterface,
                           LoginManagerProvider loginManagerProvider) {
        initialize(loginManagerInterface, loginManagerProvider, null);
    }

    /**
     * The three fields are set before the controller is initialized, because the controller
     * receives this object as its provider and may read the configuration, setup or context.
     * loginManagerProvider must not be null, since its context is read on the last line.
     */
    public void initialize(
            @NonNull LoginManagerInterface loginManagerInterface,
            LoginManagerProvider loginManagerProvider,
            LoginConfiguration loginConfiguration) {

        mLoginConfiguration = loginConfiguration;
        mLoginManagerProvider = loginManagerProvider;
        mLoginManagerInterface = loginManagerInterface;

        mController = ClassManager.createInstanceForInterface(LoginController.class);
        mController.initialize(this, this);

        mLoginManagerInterface.initialize(mLoginManagerProvider.getContext());
    }

    public void removeLoginManagerListener(LoginManagerListener listener) {
        mLoginManagerListenerSet.remove(listener);
    }

    public void addLoginManagerListener(LoginManagerListener loginManagerListener) {
        mLoginManagerListenerSet.add(loginManagerListener);
    }

    public boolean containsListener(LoginManagerListener loginManagerListener) {
        return mLoginManagerListenerSet.contains(loginManagerListener);
    }

    public void doLogout() {
        mController.doLogout();
    }

    /**
     * If credentials are loaded but the store no longer knows that user name, the session is
     * treated as stale and logged out; with no loaded credentials nothing happens.
     */
    public void checkLoginValid() {
        CredentialStore credentialStore = mLoginManagerInterface.getCredentialStore();
        if (mLoginManagerInterface.getCredentials() != null) {
            if (credentialStore.getUser(mLoginManagerInterface.getCredentials().getUserName(),
                    mLoginManagerProvider.getContext()) == null) {
                doLogout();
            }
        }
    }

    /**
     * Automatic login needs both a last stored user and a configuration for that user's saved
     * environment; for example, a stored user whose environment has no configuration still gets
     * the login screen.
     */
    public void doLogin() {
        Context context = mLoginManagerProvider.getContext();
        Credentials credentials = mLoginManagerInterface.getCredentialStore().getLastUser(context);
        EnvironmentConfiguration environmentConfiguration = null;
        if (credentials != null) {
            environmentConfiguration =
                    mLoginSetup.getEnvironmentConfiguration(credentials.getSelectedEnvironment());
        }
        if (credentials != null && environmentConfiguration != null) {
            mLoginManagerInterface.onLoginCompleted(credentials, environmentConfiguration);
            // true marks that the login UI was skipped because stored credentials were reused.
            informLoginSuccess(credentials.getUserName(), true);
        } else {
            mController.doShowLogin();
        }
    }

    public void setActiveEnvironment(Environment environment) {
        mLoginSetup.setActiveEnvironment(environment);
    }

    /* Implementation of LoginControllerListener */
    @Override
    public void onLogoutClicked() {
        logout();
    }

    /**
     * Work runs on the pool thread, so this returns immediately and listeners receive
     * onLogoutSuccess on that background thread, not on the main thread.
     */
    private void logout() {
        mPool.execute(new Runnable() {
            @Override
            public void run() {
                CredentialStore credentialStore = mLoginManagerInterface.getCredentialStore();
                Credentials credentials = mLoginManagerInterface.getCredentials();
                if (credentials != null) {
                    Context context = getContext();
                    try {
                        // A CredentialStoreException here is taken to mean the user was already
                        // removed, so logout continues and still notifies everyone.
                        credentialStore.deleteUser(credentials.getUserName(), context);
                    } catch (CredentialStoreException e) {
                        LOG.info("User is already deleted from credential store.");
                    }
                }
                // Inform dependent services
                mLoginManagerInterface.onLogout();
                // Inform login controller that logout is done
                mController.didLogout();
                LOG.debug("Logout success.");
                // Inform each listener
                CommonUtil.executeForAll(mLoginManagerListenerSet, new Executable<LoginManagerListener>() {
                    @Override
                    public void execute(LoginManagerListener object) {
                        object.onLogoutSuccess();
                    }
                });
            }
        });
    }

    /**
     * If fetchUserName throws UserFetchException, it propagates before anything is stored or
     * announced, leaving the previous state untouched.
     */
    @Override
    public void onLoginWorkflowCompleted(OAuth1AccessToken oAuthAccessToken,
                                         String userUrl,
                                         @NonNull EnvironmentConfiguration environmentConfiguration)
            throws UserFetchException {

        // Try to fetch user name with valid oAuth access token.
        String userName = mLoginManagerInterface.fetchUserName(
                oAuthAccessToken,
                userUrl,
                environmentConfiguration);
        String secret = oAuthAccessToken.getTokenSecret();
        String token = oAuthAccessToken.getToken();
        LOG.info("Initialize user {}", userName);
        // The token and secret come from the access token, while the environment saved with the
        // credentials is the setup's active environment, not the environmentConfiguration
        // argument.
        Credentials credentials = createAndStoreCredentials(userName, secret, token);

        // Inform dependent services
        mLoginManagerInterface.onLoginCompleted(credentials,
                environmentConfiguration);
        // Inform each listener
        informLoginSuccess(userName, false);
    }

    @NonNull
    private Credentials createAndStoreCredentials(String userName, String secret, String token) {
        Credentials credentials = new Credentials();
        credentials.setAccessToken(token);
        credentials.setAccessTokenSecret(secret);
        credentials.setUserName(userName);
        credentials.setSelectedEnvironment(mLoginSetup.getActiveEnvironment());
        mLoginManagerInterface.getCredentialStore().storeUser(credentials, getContext());
        return credentials;
    }

    @Override
    public void onShowLoginFragment(Fragment fragment) {
        LOG.debug("Login UI requested.");
        mLoginManagerProvider.onShowFragment(fragment);
    }

    @Override
    public LoginSetup getLoginSetup() {
        return mLoginSetup;
    }

    public void setLoginSetup(LoginSetup loginSetup) {
        mLoginSetup = loginSetup;
    }

    @Override
    public LoginConfiguration getLoginConfiguration() {
        return mLoginConfiguration;
    }

    /**
     * Each context lookup goes through the provider, so the current context is read on every call
     * rather than cached.
     */
    @Override
    public Context getContext() {
        return mLoginManagerProvider.getContext();
    }

    /**
     * Listener calls are posted to the main looper, so they run after this method returns and on
     * the UI thread, whichever thread reported the login.
     */
    private void informLoginSuccess(final String accountName, final boolean skippedLogin) {
        LOG.debug("Login success.");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CommonUtil.executeForAll(mLoginManagerListenerSet, new Executable<LoginManagerListener>() {
                    @Override
                    public void execute(LoginManagerListener object) {
                        object.onLoginSuccess(accountName, skippedLogin);
                    }
                });
            }
        });
    }

    public void addErrorIgnorable(ErrorIgnorable errorIgnorable) {
        mController.addErrorIgnorable(errorIgnorable);
    }

    public void removeErrorIgnorable(ErrorIgnorable errorIgnorable) {
        mController.removeErrorIgnorable(errorIgnorable);
    }

    /**
     * Goes through a static setter on the factory, so the value is not tied to this manager's id
     * and is shared by every LoginManager.
     */
    public void setRequestTimeout(int requestTimeout) {
        LoginOAuthServiceFactory.setRequestTimeout(requestTimeout);
    }

    public LoginManagerInterface getLoginManagerInterface() {
        return mLoginManagerInterface;
    }

    public String getId() {
        return mId;
    }
}
