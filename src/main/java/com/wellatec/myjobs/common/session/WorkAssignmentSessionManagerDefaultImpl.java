/*
 * Keeps the current work assignment id in the general SessionManager as a decimal string under one
 * fixed key. initialize creates that SessionManager through ClassManager and initializes it, while
 * the read, write and remove methods fetch it again from ClassManager on each call. get and set
 * wrap a missing current user into WorkAssignmentSessionManagerNoCurrentUserException; remove lets
 * the original exception through. The initialized flag is the only state kept here.
 */
package com.wellatec.myjobs.common.session;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.session.SessionManager;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.exceptions.session.WorkAssignmentSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.WorkAssignmentSessionManagerNoCurrentUserException;
import com.wellatec.myjobs.common.exceptions.session.WorkAssignmentSessionManagerUnInitializeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default Implementation of the work assignment session manager
 * @see WorkAssignmentSessionManager
 *
 */

public class WorkAssignmentSessionManagerDefaultImpl implements WorkAssignmentSessionManager
{
    /**
     * All three access methods read, write or remove this single key, so exactly one id is stored
     * at a time and setting a new one replaces the old one.
     */
    private static final String WORK_ASSIGNMENT_KEY = "work_assignment_id";
    private static final Logger LOG = LoggerFactory.getLogger( "MY_J" );

    private boolean mIsInitialized = false;
    private Context mContext = null;

    public WorkAssignmentSessionManagerDefaultImpl( final Context context )
    {
        mContext = context;
    }

    @Override
    public void initialize() throws WorkAssignmentSessionManagerInitializeException
    {
        if( !mIsInitialized )
        {
            LOG.debug( "The work assignment session manager is initialized" );
            // Set first and reset on failure, so after an exception a later call tries the whole
            // initialization again.
            mIsInitialized = true;

            final SessionManager sessionManager;

            // Creates the SessionManager instance that getSessionManager later fetches.
            sessionManager = ClassManager.createInstanceIfNeededForInterface( SessionManager.class, mContext );

            try
            {
                sessionManager.initialize();
            }
            catch( final SessionManagerInitializeException exception )
            {
                final WorkAssignmentSessionManagerInitializeException initializeException =
                        new WorkAssignmentSessionManagerInitializeException( "Initialization of the work assignment session manager failed.",
                                                                             exception );
                mIsInitialized = false;

                throw initializeException;
            }
        }
        else
        {
            LOG.debug( "Work assignment session manager has already been initialized." );
        }
    }

    @Override
    public void unInitialize() throws WorkAssignmentSessionManagerUnInitializeException
    {
        // Only clears the flag; the SessionManager and the stored id are left as they are.
        if( mIsInitialized )
        {
            mIsInitialized = false;
            LOG.debug( "The work assignment session manager is now unInitialized" );
        }
        else
        {
            LOG.debug( "The work assignment session manager was not initialized " );
        }
    }

    @Override
    public boolean isInitialized()
    {
        return mIsInitialized;
    }

    @Override
    public Long getWorkAssignmentId() throws WorkAssignmentSessionManagerNoCurrentUserException
    {
        Long workAssignmentId = null;
        try
        {
            // A missing key leaves the result null instead of parsing; the value is fetched a
            // second time for parsing. A stored "17" becomes 17L, and text that is not a number
            // makes Long.parseLong throw an unchecked NumberFormatException.
            if( getSessionManager().getValueForKey( WORK_ASSIGNMENT_KEY ) != null )
            {
                workAssignmentId = Long.parseLong( getSessionManager().getValueForKey( WORK_ASSIGNMENT_KEY ) );
            }
        }
        catch( final SessionManagerNoCurrentUserException exception )
        {
            handleSessionManagerNoCurrentUserException( exception );
        }

        return workAssignmentId;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void setWorkAssignmentId( final Long workAssignmentId ) throws WorkAssignmentSessionManagerNoCurrentUserException
    {
        try
        {
            // Unboxes the Long and stores its decimal text, so 17 becomes "17", the form
            // getWorkAssignmentId parses back.
            getSessionManager().setValueForKey( WORK_ASSIGNMENT_KEY, Long.toString( workAssignmentId ) );
        }
        catch( final SessionManagerNoCurrentUserException exception )
        {
            handleSessionManagerNoCurrentUserException( exception );
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public void removeWorkAssignmentId() throws SessionManagerNoCurrentUserException
    {
        // Unlike get and set, a missing current user is not wrapped here;
        // SessionManagerNoCurrentUserException reaches the caller directly.
        getSessionManager().removeValueForKey( WORK_ASSIGNMENT_KEY );
    }

    private SessionManager getSessionManager()
    {
        return ClassManager.getInstanceForInterface( SessionManager.class );
    }

    /**
     * Always throws: it logs the cause's message at error level, then rethrows it wrapped in the
     * work-assignment exception that callers of get and set catch.
     */
    private void handleSessionManagerNoCurrentUserException( final SessionManagerNoCurrentUserException sessionManagerNoCurrentUserException ) throws
                                                                                                                                            WorkAssignmentSessionManagerNoCurrentUserException
    {
        LOG.error( "No current user found in session manager " + sessionManagerNoCurrentUserException.getMessage() );
        throw new WorkAssignmentSessionManagerNoCurrentUserException( sessionManagerNoCurrentUserException );
    }
}
