package com.wellatec.jdservices.manager;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.api.manager.LoginManagerInterface;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.credentials.CredentialStore;
import com.wellatec.jdservices.credentials.CredentialStoreAccountManagerImpl;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.controller.LoginController;
import com.wellatec.jdservices.login.controller.LoginControllerDefaultImpl;
import com.wellatec.jdservices.queue.RequestQueue;
import com.wellatec.jdservices.queue.RequestQueueDefaultImpl;
import com.wellatec.jdservices.requests.common.configuration.EnvironmentSetupException;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.configuration.RequestConfigurationImpl;
import com.wellatec.jdservices.requests.common.requestoperation.RequestOperation;
import com.wellatec.jdservices.requests.common.requestoperation.RequestOperationDefaultImpl;
import com.wellatec.jdservices.services.OAuthService;
import com.wellatec.jdservices.services.OAuthServiceDefaultImpl;
import com.wellatec.jdservices.services.OAuthServiceFactory;
import com.wellatec.jdservices.services.UserFetchException;
import com.wellatec.jdservices.utils.log.IgnoreLog;
import com.github.scribejava.core.model.OAuth1AccessToken;
import com.github.scribejava.core.model.Verb;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@code JdServicesManager} ist eine Implementierung des {@link LoginManagerInterface Interfaces}.
 */
public class JdServicesManager implements LoginManagerInterface {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    /**
     * Der aktuelle Context.
     */
    private Context mContext;

    /**
     * Die zuletzt festgehaltenen Benutzerdaten.
     */
    private Credentials mCredentials;

    /**
     * Das Environment mit welchen die Daten zuletzt aktualisiert wurden.
     */
    private EnvironmentConfiguration mEnvironmentConfiguration;

    /**
     * {@link RequestManager} auf dem zum Erstellen der Anfragen zurückgegriffen wird.
     */
    private RequestManager mRequestManager = new RequestManager();

    /**
     * Setzt das {@link ClassManager} Singleton zurück.
     */
    public static void resetGlobalInitialization() {
        // This registers fresh instances again, replacing the queue and login controller that
        // earlier RequestManager objects may still hold.
        initializeClassManager();
    }

    /**
     * Statischer Initializer, welcher zur Klassen initialisierung einmalig aufgerufen wird.
     */
    static {
        // The registrations are done when the class is loaded, so every JdServicesManager, and the
        // RequestManager it builds in its field initializer, finds them already in place.
        initializeClassManager();
    }

    /**
     * Initialisiert den {@link ClassManager}.
     */
    @IgnoreLog
    private static void initializeClassManager() {

        // Service
        ClassManager.registerImplementation(OAuthServiceDefaultImpl.class, OAuthService.class);

        // QueueManager
        ClassManager.registerInstance(new RequestQueueDefaultImpl(), RequestQueue.class);
        // The request queue and login controller are registered as single shared instances, while
        // the OAuth service, request operations and credential store are registered as
        // implementations.
        ClassManager.registerInstance(new LoginControllerDefaultImpl(), LoginController.class);

        // Request
        ClassManager.registerImplementation(new Class[]{Verb.class, Uri.class, RequestConfiguration.class}, RequestOperationDefaultImpl.class, RequestOperation.class);

        // CredentialStore
        ClassManager.registerImplementation(CredentialStoreAccountManagerImpl.class, CredentialStore.class);
    }

    /**
     * Initialisiert den {@link JdServicesManager} mit dem angegebenen {@link Context}.
     *
     * @param context Gibt den zu verwendenden {@link Context} an.
     */
    @Override
    public void initialize(Context context) {
        this.mContext = context;
    }

    /**
     * Fetches the current user with the given token, user url and the {@link EnvironmentConfiguration}, which was used previously for login.
     *
     * @param token         The {@link OAuth1AccessToken} from the last login.
     * @param userUrl       The user url from the last login.
     * @param configuration The {@link EnvironmentConfiguration}, which was used to finish last login.
     * @return The username of the user from the last login.
     * @throws UserFetchException There was an error fetching the user.
     */
    @Override
    public String fetchUserName(OAuth1AccessToken token, String userUrl, @NonNull EnvironmentConfiguration configuration) throws UserFetchException {
        // A service is taken from the factory for the given configuration instead of the stored
        // one, so fetching a user also works before onLoginCompleted has been called.
        OAuthService oAuthService = OAuthServiceFactory.getOAuthService(configuration);
        return oAuthService.fetchCurrentAuthorizedUser(token, userUrl);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLoginCompleted(Credentials credentials, EnvironmentConfiguration environmentConfiguration) {
        this.mCredentials = credentials;
        this.mEnvironmentConfiguration = environmentConfiguration;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLogout() {
        // Only the credentials are cleared here; the environment configuration is kept, so
        // createRequestConfiguration fails until the next login.
        mCredentials = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CredentialStore getCredentialStore() {
        // Every call asks the ClassManager for a new credential store instead of keeping one.
        return ClassManager.createInstanceForInterface(CredentialStore.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Credentials getCredentials() {
        return mCredentials;
    }

    /**
     * Erstellt eine neue {@link RequestConfiguration} mithilfe des in {@link JdServicesManager#initialize(Context)}
     * angegebenen {@link Context}, der zuletzt gesetzten {@link Credentials} und der zuletzt verwendeten
     * {@link EnvironmentConfiguration}.
     */
    public RequestConfiguration createRequestConfiguration() throws EnvironmentSetupException {
        // Both values are set only by onLoginCompleted, so a request configuration can be created
        // only after a login and before a logout.
        if (mEnvironmentConfiguration == null || mCredentials == null) {
            EnvironmentSetupException environmentSetupException = new EnvironmentSetupException("There was no environment or credentials configured for this JdServicesManager (Possibly not logged in): ");
            LOG.error("There was no environment or credentials configured for this JdServicesManager (Possibly not logged in): ", environmentSetupException);
            throw environmentSetupException;
        }
        // The context may still be null if initialize was never called; that case is not checked
        // here.
        return new RequestConfigurationImpl(mContext, this.mCredentials, this.mEnvironmentConfiguration);
    }

    /**
     * Gibt den intern verwendeten {@link RequestManager} zurück.
     *
     * @return gibt den intern verwendeten {@link RequestManager} zurück.
     */
    public RequestManager getRequestManager() {
        return this.mRequestManager;
    }

    /**
     * Gibt den intern gespeicherten {@link Context} zurück.
     *
     * @return den intern gespeicherten {@link Context}
     */
    public Context getContext() {
        return mContext;
    }
}
