/*
 * Before each test, gives subclasses a running ApiStandInServer and a LoginManager wired to a
 * JdServicesManager and a Robolectric activity. After each test, it clears the stored accounts and
 * stops the server. The setup runs in order: the server starts, the environment configuration is
 * handed to LoginManagerFactory, and then the manager is taken, initialized, given a listener and
 * set to PROD. signInStored stores credentials, logs in, and polls with await until the listener
 * has recorded the account name. Result turns RequestListener callbacks into a CompletableFuture,
 * so tests can block on a request with the same timeout.
 */
package com.wellatec.jdservices;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.credentials.CredentialStoreAccountManagerImpl;
import com.wellatec.jdservices.login.manager.LoginManager;
import com.wellatec.jdservices.login.manager.LoginManagerFactory;
import com.wellatec.jdservices.login.manager.callback.LoginManagerListener;
import com.wellatec.jdservices.login.manager.callback.LoginManagerProvider;
import com.wellatec.jdservices.manager.JdServicesManager;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.listener.RequestListener;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import com.wellatec.stubs.server.ApiStandInServer;

/**
 * Test helper: starts the API stand-in server and joins the sign-in parts as the app does
 * (LoginManagerFactory, LoginManager with a JdServicesManager, an activity that shows the login
 * fragment), and waits for results that arrive on other threads.
 */
public abstract class ApiStandInTestBase {

    /**
     * The single limit for await and for both Result waits.
     */
    private static final long TIMEOUT_MILLIS = 20_000;

    protected ApiStandInServer mServer;
    protected AppCompatActivity mActivity;
    protected EnvironmentConfiguration mEnvironmentConfiguration;
    protected JdServicesManager mServices;
    protected LoginManager mLoginManager;
    /** The account name of the last successful sign-in, or null. */
    protected volatile String mSignedInAccountName;

    @Before
    public void startServerAndLoginManager() throws Exception {
        // The server starts before any part of the sign-in exists.
        mServer = ApiStandInServer.start();
        mActivity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        mEnvironmentConfiguration = new EnvironmentConfiguration(Environment.PROD, "consumer-key", "consumer-secret");
        // The factory gets the environment configuration before the manager is taken from it.
        LoginManagerFactory.initialize(Collections.singletonList(mEnvironmentConfiguration));
        mServices = new JdServicesManager();
        mLoginManager = LoginManagerFactory.getLoginManager();
        mLoginManager.initialize(mServices, new LoginManagerProvider() {
            @Override
            public void onShowFragment(Fragment fragment) {
                // commitNow shows the login fragment at once, in the test's own activity.
                mActivity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            }

            @Override
            public android.content.Context getContext() {
                return mActivity;
            }
        });
        mLoginManager.addLoginManagerListener(new LoginManagerListener() {
            @Override
            public void onLoginSuccess(String accountName, boolean newUser) {
                // This is the value that signInStored waits for.
                mSignedInAccountName = accountName;
            }

            @Override
            public void onLogoutSuccess() {
            }
        });
        // PROD matches the configuration above and the environment that signInStored stores.
        mLoginManager.setActiveEnvironment(Environment.PROD);
    }

    @After
    public void stopServer() throws Exception {
        // Removes the stored accounts before the server stops, so the next test starts with no
        // stored user.
        new CredentialStoreAccountManagerImpl().reset(mActivity);
        mServer.stop();
    }

    /**
     * Signs in with a stored account, as on a later start of the app (no login page).
     */
    protected void signInStored(String accountName, String accessToken, String tokenSecret) throws Exception {
        final Credentials credentials = new Credentials();
        credentials.setUserName(accountName);
        credentials.setAccessToken(accessToken);
        credentials.setAccessTokenSecret(tokenSecret);
        // The stored environment matches the active one, so the stored account is used without a
        // login page.
        credentials.setSelectedEnvironment(Environment.PROD);
        new CredentialStoreAccountManagerImpl().storeUser(credentials, mActivity);
        mLoginManager.doLogin();
        // Returns once the listener has recorded the account, or throws after the timeout.
        await(() -> mSignedInAccountName);
    }

    /**
     * Runs the main looper until the value is there.
     */
    protected static <T> T await(Callable<T> value) throws Exception {
        // The deadline is 20 seconds from now.
        final long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        T result;
        // null means "not yet", so a callable that can only return null always ends in the
        // timeout.
        while ((result = value.call()) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out");
            }
            // Idling runs callbacks queued on the main thread, and the short sleep gives other
            // threads time between polls.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result;
    }

    /**
     * A request listener whose result or error can be waited for.
     */
    protected static final class Result<T> extends RequestListener<T> {

        /**
         * Only the first completion counts; any later complete or completeExceptionally call has
         * no effect.
         */
        final CompletableFuture<T> mValue = new CompletableFuture<>();
        /**
         * Kept on both paths, so a test can read the status or ETag after get or error.
         */
        volatile RequestResponse mResponse;

        Result(Class<T> classOfT) {
            super(classOfT);
        }

        @Override
        public void onRequestCompleted(T object, RequestResponse requestResponse) {
            mResponse = requestResponse;
            mValue.complete(object);
        }

        @Override
        public void onRequestError(Exception e, RequestResponse requestResponse) {
            mResponse = requestResponse;
            mValue.completeExceptionally(e);
        }

        T get() throws Exception {
            // Throws ExecutionException if the request failed, and TimeoutException after 20
            // seconds.
            return mValue.get(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        }

        Throwable error() throws Exception {
            // Gives null on success and the request's exception on failure. A timeout is still
            // thrown.
            try {
                mValue.get(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
                return null;
            } catch (java.util.concurrent.ExecutionException e) {
                return e.getCause();
            }
        }
    }
}
