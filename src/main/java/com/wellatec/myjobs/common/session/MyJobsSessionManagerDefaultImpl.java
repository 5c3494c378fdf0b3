/*
 * Gathers the organization, login, debug-mode, work-assignment, what's-new and general session
 * managers behind one interface, so callers do not combine them themselves. initialize must run
 * first: it creates each delegate through ClassManager with the stored Context and initializes
 * them, while every other method fetches its delegate from ClassManager again on each call instead
 * of holding a reference. Checked "no current user" exceptions from the delegates are wrapped and
 * logged by throwAccessFailedException. The only state kept here is the context and the
 * initialized flag.
 */
package com.wellatec.myjobs.common.session;

import android.content.Context;

import androidx.annotation.Nullable;

import ch.qos.logback.classic.Level;

import com.wellatec.components.orgselection.api.exceptions.session.DebugModeSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.LoginSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.LoginSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.OrganizationSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.WhatsNewSessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.WhatsNewSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.session.DebugModeSessionManager;
import com.wellatec.components.orgselection.api.session.LoginSessionManager;
import com.wellatec.components.orgselection.api.session.OrganizationSessionManager;
import com.wellatec.components.orgselection.api.session.SessionManager;
import com.wellatec.components.orgselection.api.session.WhatsNewSessionManager;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.exceptions.session.WorkAssignmentSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.WorkAssignmentSessionManagerNoCurrentUserException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation of the MyJobsSessionManager interface
 *
 * Note: This session manager will be used to store all needed data for my jobs. It is just an aggregation
 * of several existing session manager but by using this one allows it to have shorter methods. No need e.g. to
 * combine all needed stuff for the organization selection.
 *
 * Note: The session manager should also be used for storing sensitive information like the selected organization.
 *
 * @see com.wellatec.components.orgselection.api.session.LoginSessionManager
 * @see com.wellatec.components.orgselection.api.session.OrganizationSessionManager
 * @see com.wellatec.components.orgselection.api.session.DebugModeSessionManager
 * @see WorkAssignmentSessionManager
 */
public class MyJobsSessionManagerDefaultImpl implements MyJobsSessionManager
{
    private static final Logger LOG = LoggerFactory.getLogger( "MY_J" );
    /**
     * Starting value for the organization id before the lookup, and also the marker that
     * isOrganizationSelected treats as "no organization selected".
     */
    private static final long DEFAULT_LONG_ID_RETURN_VALUE = 0L;
    /**
     * Handed to ClassManager so it can create delegates; it is used only inside initialize.
     */
    private Context mContext = null;
    private boolean mIsInitialized = false;

    public MyJobsSessionManagerDefaultImpl( final Context context )
    {
        mContext = context;
    }

    /**
     * @see MyJobsSessionManager#initialize()
     */
    @Override
    public void initialize() throws MyJobsSessionManagerInitializeException
    {
        // Repeated calls after a success only log at trace level, so every delegate is created and
        // initialized at most once per successful run.
        if( !mIsInitialized )
        {
            // Set before the work starts and reset in the catch block below, so the flag is true
            // only if every listed delegate initialize call returned.
            mIsInitialized = true;

            // createInstanceIfNeededForInterface registers the instances that the private getters
            // below fetch later with getInstanceForInterface. No SessionManager is created here;
            // WorkAssignmentSessionManagerDefaultImpl.initialize creates it, and the sync-date
            // methods depend on that.
            final OrganizationSessionManager organizationSessionManager = ClassManager.createInstanceIfNeededForInterface(
                    OrganizationSessionManager.class, mContext );
            final LoginSessionManager loginSessionManager =
                    ClassManager.createInstanceIfNeededForInterface( LoginSessionManager.class, mContext );
            final DebugModeSessionManager debugModeSessionManager =
                    ClassManager.createInstanceIfNeededForInterface( DebugModeSessionManager.class, mContext );
            final WorkAssignmentSessionManager workAssignmentSessionManager =
                    ClassManager.createInstanceIfNeededForInterface( WorkAssignmentSessionManager.class, mContext );
            final WhatsNewSessionManager whatsNewSessionManager =
                    ClassManager.createInstanceIfNeededForInterface( WhatsNewSessionManager.class, mContext );

            try
            {
                // Delegates are initialized in this fixed order, which differs from the creation
                // order above; a failure stops the remaining calls.
                organizationSessionManager.initialize();
                loginSessionManager.initialize();
                workAssignmentSessionManager.initialize();
                debugModeSessionManager.initialize();
                whatsNewSessionManager.initialize();
            }
            catch( final OrganizationSessionManagerInitializeException |
                    LoginSessionManagerInitializeException |
                    DebugModeSessionManagerInitializeException |
                    WorkAssignmentSessionManagerInitializeException |
                    WhatsNewSessionManagerInitializeException exception )
            {
                // Clearing the flag lets a later initialize call retry every step instead of being
                // skipped as already initialized.
                mIsInitialized = false;
                throw new MyJobsSessionManagerInitializeException(
                        "Error while initializing needed session manager components.", exception );
            }
        }
        else
        {
            LOG.trace( "MyJobs session manager has already been initialized." );
        }
    }

    /**
     * @see MyJobsSessionManager#isInitialized()
     */
    @Override
    public boolean isInitialized()
    {
        return mIsInitialized;
    }

    /**
     * @see MyJobsSessionManager#getSelectedOrganizationId()
     */
    @Override
    public Long getSelectedOrganizationId() throws MyJobsSessionManagerSessionAccessFailedException
    {
        // throwAccessFailedException always throws, but the compiler cannot see that, so the
        // variable needs a value before the try; the 0 is returned only if the delegate call
        // succeeds and the value is then replaced.
        Long termsVersion = DEFAULT_LONG_ID_RETURN_VALUE;

        try
        {
            termsVersion = getOrganizationSessionManager().getSelectedOrganizationId();
        }
        catch( final OrganizationSessionManagerNoCurrentUserException exception )
        {
            throwAccessFailedException( exception );
        }

        return termsVersion;
    }

    /**
     * @see MyJobsSessionManager#setSelectedOrganizationId(long)
     */
    @Override
    public void setSelectedOrganizationId( final long termsVersion ) throws
                                                                     MyJobsSessionManagerSessionAccessFailedException
    {
        try
        {
            // The parameter is named termsVersion but carries the organization id straight to the
            // organization delegate.
            getOrganizationSessionManager().setSelectedOrganizationId( termsVersion );
        }
        catch( final OrganizationSessionManagerNoCurrentUserException exception )
        {
            throwAccessFailedException( exception );
        }
    }

    /**
     * @see MyJobsSessionManager#getCurrentUserAccountName()
     */
    @Override
    public String getCurrentUserAccountName()
    {
        return getLoginSessionManager().getUserAccountName();
    }

    /**
     * @see MyJobsSessionManager#setCurrentUserAccountName(String)
     */
    @Override
    public void setCurrentUserAccountName( final String accountName )
    {
        getLoginSessionManager().setUserAccountName( accountName );
    }

    /**
     * @see MyJobsSessionManager#isOrganizationSelected()
     */
    @Override
    public boolean isOrganizationSelected() throws MyJobsSessionManagerSessionAccessFailedException
    {
        // The boxed id is unboxed and compared with 0: a stored id of 42 gives true, and a stored
        // 0 gives false.
        return getSelectedOrganizationId() != DEFAULT_LONG_ID_RETURN_VALUE;
    }

    /**
     * @see MyJobsSessionManager#getCurrentUserDisplayName()
     */
    @Override
    public String getCurrentUserDisplayName() throws MyJobsSessionManagerSessionAccessFailedException
    {
        // null is the placeholder for definite assignment; on success it becomes the delegate's
        // value, and on failure the method throws.
        String userDisplayName = null;

        try
        {
            userDisplayName = getLoginSessionManager().getUserDisplayName();
        }
        catch( final LoginSessionManagerNoCurrentUserException exception )
        {
            throwAccessFailedException( exception );
        }

        return userDisplayName;
    }

    /**
     * @see MyJobsSessionManager#setCurrentUserDisplayName(String)
     */
    @Override
    public void setCurrentUserDisplayName( final String displayName ) throws
                                                                      MyJobsSessionManagerSessionAccessFailedException
    {
        try
        {
            getLoginSessionManager().setUserDisplayName( displayName );
        }
        catch( final LoginSessionManagerNoCurrentUserException exception )
        {
            throwAccessFailedException( exception );
        }
    }

    /**
     * @see MyJobsSessionManager#isUserLoggedIn()
     */
    @Override
    public boolean isUserLoggedIn()
    {
        // Derived only from the account name: any non-null name counts as logged in, and null
        // counts as logged out.
        return getCurrentUserAccountName() != null;
    }

    /**
     * @see MyJobsSessionManager#getCurrentWorkAssignmentId()
     */
    @Override
    public Long getCurrentWorkAssignmentId() throws MyJobsSessionManagerSessionAccessFailedException
    {
        // Stays null when the work-assignment delegate has no stored id, so a null result means no
        // assignment is selected.
        Long workAssignmentId = null;

        try
        {
            workAssignmentId = getWorkAssignmentSessionManager().getWorkAssignmentId();
        }
        catch( final WorkAssignmentSessionManagerNoCurrentUserException exception )
        {
            throwAccessFailedException( exception );
        }

        return workAssignmentId;
    }

    /**
     * @see MyJobsSessionManager#setCurrentWorkAssignmentId(long)
     */
    @Override
    public void setCurrentWorkAssignmentId( final long workAssignmentId ) throws
                                                                          MyJobsSessionManagerSessionAccessFailedException
    {
        try
        {
            // The primitive long is autoboxed to the Long parameter of
            // WorkAssignmentSessionManager.setWorkAssignmentId.
            getWorkAssignmentSessionManager().setWorkAssignmentId( workAssignmentId );
        }
        catch( final WorkAssignmentSessionManagerNoCurrentUserException exception )
        {
            throwAccessFailedException( exception );
        }
    }

    /**
     * @return The current log level.
     * @inheritDoc
     */
    @Override
    public Level getCurrentLogLevel()
    {
        return getDebugModeSessionManager().getCurrentLogLevel();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void setCurrentLogLevel( final Level logLevel )
    {
        getDebugModeSessionManager().setCurrentLogLevel( logLevel );
    }

    /**
     * @return TRUE - DEBUG mode is enabled, FALSE - No DEBUG mode is enabled
     * @inheritDoc
     */
    @Override
    public boolean isDebugModeEnabled()
    {
        return getDebugModeSessionManager().isDebugModeEnabled();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void setDebugModeEnabled( final boolean enabled )
    {
        getDebugModeSessionManager().setDebugModeEnabled( enabled );
    }

    /**
     * @inheritDoc
     */
    @Override
    public void removeLastSyncDate()
    {
        // These three sync-date methods go to the general SessionManager and do not wrap any
        // exception.
        getSessionManager().removeLastSyncDate();
    }

    /**
     * @return last sync date
     */
    @Nullable
    @Override
    public Date getLastSyncDate()
    {
        return getSessionManager().getLastSyncDate();
    }

    /**
     * @param date
     */
    @Override
    public void setLastSyncDate( final Date date )
    {
        getSessionManager().setLastSyncDate( date );
    }

    /**
     * Stores the version through the what's-new delegate and turns a missing current user into the
     * access-failed exception.
     */
    @Override
    public void setLastUsedAppVersion( final String appVersionToRemember ) throws MyJobsSessionManagerSessionAccessFailedException
    {
        try
        {
            getWhatsNewSessionManager().setLastUsedAppVersion( appVersionToRemember );
        }
        catch( final WhatsNewSessionManagerNoCurrentUserException e )
        {
            throwAccessFailedException( e );
        }
    }

    @Override
    public String getLastUsedAppVersion() throws MyJobsSessionManagerSessionAccessFailedException
    {
        // The empty string is only the placeholder before the try; a missing current user throws
        // instead of returning it.
        String lastAppVersion = "";
        try
        {
            lastAppVersion = getWhatsNewSessionManager().getLastUsedAppVersion();
        }
        catch( final WhatsNewSessionManagerNoCurrentUserException e )
        {
            throwAccessFailedException( e );
        }
        return lastAppVersion;
    }

    /**
     * Removes the remembered app version through the what's-new delegate and turns a missing
     * current user into the access-failed exception.
     */
    @Override
    public void removeLastAppVersion() throws MyJobsSessionManagerSessionAccessFailedException
    {
        try
        {
            getWhatsNewSessionManager().removeLastAppVersion();
        }
        catch( final WhatsNewSessionManagerNoCurrentUserException e )
        {
            throwAccessFailedException( e );
        }
    }

    /**
     * Reads the environment name from the login delegate, not from a separate manager.
     */
    @Override
    public String getEnvironmentDisplayName() throws MyJobsSessionManagerSessionAccessFailedException
    {
        String environmentDisplayName = "";

        try
        {
            environmentDisplayName = getLoginSessionManager().getEnvironmentDisplayName();
        }
        catch( final LoginSessionManagerNoCurrentUserException e )
        {
            throwAccessFailedException( e );
        }

        return environmentDisplayName;
    }

    @Override
    public void setEnvironmentDisplayName( final String environmentDisplayName ) throws
                                                                                 MyJobsSessionManagerSessionAccessFailedException
    {
        try
        {
            getLoginSessionManager().setEnvironmentDisplayName( environmentDisplayName );
        }
        catch( final LoginSessionManagerNoCurrentUserException e )
        {
            throwAccessFailedException( e );
        }
    }

    /**
     * Never returns normally: it copies the cause's message into a new access-failed exception
     * that keeps the cause, logs it at error level with the stack, and throws it. Callers rely on
     * this, so their code after the catch runs only on success.
     */
    private void throwAccessFailedException( final Exception exception ) throws
                                                                         MyJobsSessionManagerSessionAccessFailedException
    {
        final String message = exception.getMessage();
        final MyJobsSessionManagerSessionAccessFailedException failedAccessException =
                new MyJobsSessionManagerSessionAccessFailedException( message, exception );
        LOG.error( message, failedAccessException );
        throw failedAccessException;
    }

    /**
     * Every lookup goes through ClassManager on each call, so these getters depend on initialize
     * having created the instances first.
     */
    private DebugModeSessionManager getDebugModeSessionManager()
    {
        return ClassManager.getInstanceForInterface( DebugModeSessionManager.class );
    }

    private LoginSessionManager getLoginSessionManager()
    {
        return ClassManager.getInstanceForInterface( LoginSessionManager.class );
    }

    private OrganizationSessionManager getOrganizationSessionManager()
    {
        return ClassManager.getInstanceForInterface( OrganizationSessionManager.class );
    }

    private WorkAssignmentSessionManager getWorkAssignmentSessionManager()
    {
        return ClassManager.getInstanceForInterface( WorkAssignmentSessionManager.class );
    }

    private WhatsNewSessionManager getWhatsNewSessionManager()
    {
        return ClassManager.getInstanceForInterface( WhatsNewSessionManager.class );
    }

    private SessionManager getSessionManager()
    {
        return ClassManager.getInstanceForInterface( SessionManager.class );
    }
}
