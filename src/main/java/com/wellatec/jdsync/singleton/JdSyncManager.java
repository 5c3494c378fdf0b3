/*
 * Holds the single sync manager, which sets up this module's shared services and opens a per-user
 * database after each login. When the class loads, and again on resetGlobalInitialization, it
 * resets the parent and login manager state and registers the operation factory and change-set
 * observer in ClassManager. On onLoginCompleted the user name picks the database: any helper
 * already open is reset, a new one is created, and the setup steps run, all before the parent's
 * own login handling. The localizable provider has to be set before login for localizables to be
 * initialized.
 */
package com.wellatec.jdsync.singleton;

import android.content.Context;

import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.manager.LoginManager;
import com.wellatec.jdservices.manager.JdServicesManager;
import com.wellatec.jdservices.utils.log.IgnoreLog;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.exception.DatabaseInitException;
import com.wellatec.jdsync.localizable.LocalizableManager;
import com.wellatec.jdsync.localizable.LocalizableProvider;
import com.wellatec.jdsync.operation.OperationFactory;
import com.wellatec.jdsync.operation.OperationFactoryImpl;
import com.wellatec.jdsync.sql.DatabaseHelper;
import com.wellatec.jdsync.static_data.StaticDataProvider;
import com.wellatec.jdsync.sync.upload.listener.ChangeSetChangeListener;
import com.wellatec.jdsync.sync.upload.observer.ChangeSetObserver;
import com.wellatec.jdsync.sync.upload.observer.ChangeSetObserverInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class JdSyncManager extends JdServicesManager {

    private static final Logger LOG = LoggerFactory.getLogger( "JD_SYNC" );

    // register the global instances when the class is loaded
    static {
        // Runs once when the class is first loaded, so the ClassManager registrations are in place
        // before getInstance creates anything.
        initializeClassManager();
    }

    /**
     * Created lazily by getInstance and reused after that.
     */
    private static JdSyncManager sInstance;

    /**
     * Optional. When it is null, the database setup skips the localizable step.
     */
    private LocalizableProvider mLocalizableProvider = null;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static JdSyncManager getInstance() {
        if ( sInstance == null ) {
            sInstance = new JdSyncManager();
        }

        return sInstance;
    }

    public void setLocalizableProvider( final LocalizableProvider localizableProvider ) {
        mLocalizableProvider = localizableProvider;
    }

    private void initDatabase( final String userContainerKey ) {

	    // A null user name throws here, before resetCurrentDatabase, so a database that is already
	    // open is left as it was.
	    if ( userContainerKey == null ) {
		    throw new DatabaseInitException( "User name to init database is null!" );
	    }
        // Resets a helper left from an earlier login before createInstance builds the one for this
        // user key.
        resetCurrentDatabase();
        DatabaseHelper.createInstance( getContext(), userContainerKey );
		// Runs only after createInstance. It deletes incomplete jobs, then initializes
		// localizables, then inserts static data, in that order.
		performOnDatabaseInit();
    }

	/**
	 * Do actions after database creation
	 */
	private void performOnDatabaseInit() {
        // delete incomplete jobs
        new JobDao().deleteIncomplete();

		// initialize localizables
		if( mLocalizableProvider != null ) {
			// Reached only when setLocalizableProvider was given a non-null provider before the
			// login.
			new LocalizableManager( mLocalizableProvider ).initialize();
		}

		// insert static data
		StaticDataProvider.insertStaticDataIntoDatabase( getContext() );
	}

    private void resetCurrentDatabase() {
        // On the first login no helper exists yet, so getInstance is called only when one is
        // already initialized.
        if( DatabaseHelper.isInitialized() ) {
            DatabaseHelper.getInstance().reset();
        }
    }

    /**
     * Repeats the same registrations as the static initializer, so global state can be rebuilt
     * after the class is loaded.
     */
    public static void resetGlobalInitialization() {
        initializeClassManager();
    }

    @IgnoreLog
    private static void initializeClassManager() {
        // The parent's and login manager's globals are reset first, and only then are this
        // module's instances registered on top.
        JdServicesManager.resetGlobalInitialization();

        LoginManager.resetGlobalInitialization();

        ClassManager.registerInstance( new OperationFactoryImpl(), OperationFactory.class );

        // A single observer is registered under both listener and observer interfaces, so lookups
        // through either interface share one object and its state.
        ChangeSetObserver changeSetObserver = new ChangeSetObserver();
        ClassManager.registerInstance( changeSetObserver, ChangeSetChangeListener.class );
        ClassManager.registerInstance( changeSetObserver, ChangeSetObserverInterface.class );
    }

    @Override
    public void initialize( Context context ) {
        super.initialize( context );

        // Logged only after the parent initialization has returned.
        LOG.info( "Initializing JDServices." );
    }

    @Override
    public void onLoginCompleted( Credentials credentials, EnvironmentConfiguration environmentConfiguration ){

	    // The user database is set up before the parent's login handling runs. If the user name is
	    // null, the exception stops the parent call as well.
	    initDatabase( credentials.getUserName() );

	    super.onLoginCompleted( credentials, environmentConfiguration );

    }

    @Override
    public void onLogout() {
        super.onLogout();
    }

    /**
     * Reads the path from the helper that initDatabase created for the user who logged in last.
     */
    public String getCurrentUserDatabasePath() {
        return DatabaseHelper.getInstance().getDatabasePath();
    }
}
