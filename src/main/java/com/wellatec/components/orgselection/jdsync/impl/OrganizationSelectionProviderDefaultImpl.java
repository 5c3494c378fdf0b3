/*
 * Supplies the organization list and the logged-in user's display name to listeners through the
 * provider interface. fetchOrganizations first tells the registered listeners that loading has
 * started, on the calling thread. It then runs the lookup on a new worker thread, converts the
 * result to UI items and posts a success or empty-result callback to the main looper. A running
 * flag stops a second fetch from starting until the worker finishes, and every add, remove and
 * notification loop synchronizes on the listener list. fetchUserName runs synchronously and
 * reports only to the listener passed in.
 */
package com.wellatec.components.orgselection.jdsync.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.wellatec.components.orgselection.api.exceptions.organization.OrganizationSelectionProviderBaseException;
import com.wellatec.components.orgselection.api.exceptions.organization.OrganizationSelectionProviderFetchUserNameException;
import com.wellatec.components.orgselection.api.exceptions.organization.OrganizationSelectionProviderInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.LoginSessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.provider.OrganizationSelectionProvider;
import com.wellatec.components.orgselection.api.provider.OrganizationSelectionProviderListener;
import com.wellatec.components.orgselection.api.session.LoginSessionManager;
import com.wellatec.components.orgselection.api.uimodel.OrganizationItem;
import com.wellatec.components.orgselection.jdsync.util.OrganizationConversionUtil;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.organization.Organization;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrganizationSelectionProviderDefaultImpl implements OrganizationSelectionProvider {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Every access synchronizes on this list, so adds and removes from other threads never
     * interleave with a notification loop. ArrayList allows duplicates: a listener added twice
     * gets each callback twice, and one remove drops only one of those entries.
     */
    private final List<OrganizationSelectionProviderListener> mProviderListenerList = new ArrayList<>();

    /**
     * Passed to the session manager lookup and to the item conversion, which reads string
     * resources with it.
     */
    private Context mContext = null;
    private boolean mIsInitialized = false;
    /**
     * Set when a fetch starts and cleared by the worker runnable after it posts its result; while
     * it is true, fetchOrganizations only logs a warning.
     */
    private boolean mOrganizationFetchRunning = false;

    public OrganizationSelectionProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize() throws OrganizationSelectionProviderInitializeException {
        // nothing to do
        mIsInitialized = true;
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void addListener(OrganizationSelectionProviderListener listener) {
        synchronized (mProviderListenerList) {
            mProviderListenerList.add(listener);
        }
    }

    @Override
    public void removeListener(OrganizationSelectionProviderListener listener) {
        synchronized (mProviderListenerList) {
            mProviderListenerList.remove(listener);
        }
    }

    /**
     * Starts the process to fetch the organizations in background
     * and notifies listener.
     */
    @Override
    public void fetchOrganizations() {
        LOG.trace("Organizations will be fetched");

        // Example: two calls in quick succession start one thread; the second call only logs and
        // sends no start callback.
        if (!mOrganizationFetchRunning) {
            mOrganizationFetchRunning = true;
            // Listeners get the start callback before the worker thread exists, so it always comes
            // before the matching finish callback.
            notifyStartListeners();
            // Bound to the main looper whatever thread calls this method, so the finish callbacks
            // always run on the main thread.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            Runnable runnable = getRunnable(mainHandler);
            new Thread(runnable).start();
        } else {
            LOG.warn("Organization fetch is already running. Unable to start another one.");
        }
    }

    /**
     * This method return the user name of the user that really logged in.
     * This call should be done as back ground task.
     */
    @Override
    public void fetchUserName(OrganizationSelectionProviderListener listener) {

        // Stays empty when there is no current user.
        String userName = "";
        LOG.trace("User name will be fetched");

        // read the user name that registered a session
        LoginSessionManager sessionManager = ClassManager.createInstanceForInterface(LoginSessionManager.class, mContext);

        try {
            userName = sessionManager.getUserDisplayName();
        } catch (LoginSessionManagerNoCurrentUserException e) {
            String message = "fetch user name failed cause: " + e.getMessage();
            OrganizationSelectionProviderBaseException exception = new OrganizationSelectionProviderFetchUserNameException(message, e);
            // Execution continues after onError, so the same listener then also receives
            // onFetchedUserName with the empty string.
            listener.onError(exception);
        }

        listener.onFetchedUserName(userName);
    }

    /**
     * This method returns a runnable fetching organizations in background.
     *
     * @param mainHandler handler used to notify the listeners on the main thread
     * @return the runnable performing the fetch
     */
    @NonNull
    private Runnable getRunnable(final Handler mainHandler) {
        return new Runnable() {
            @Override
            public void run() {

                // fetch
                AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
                // The helper is initialized on the worker thread before it is queried.
                addJobHelper.initialize();
                List<Organization> orgList = addJobHelper.findOrganizationListFromMember();

                // An empty result leads to the no-data callback instead of a success callback with
                // an empty list.
                if (!orgList.isEmpty()) {
                    // Conversion runs on the worker thread; only the finished list reaches the
                    // main thread, and it is final so the posted runnable can capture it.
                    final List<OrganizationItem> organizationItemList = OrganizationConversionUtil.convertToOrganizationItemList(orgList, mContext);

                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyLoadingSuccessListeners(organizationItemList);
                        }
                    });
                } else {
                    LOG.error("Organization list is empty! Notifying listeners.");
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyLoadingWithoutDataListeners();
                        }
                    });
                }

                // Cleared on the worker thread right after posting, possibly before the main
                // thread has delivered the callbacks, so a new fetch can start before listeners
                // see the previous result.
                mOrganizationFetchRunning = false;
            }
        };
    }


    /**
     * Notifies listeners that orgs will be fetched
     */
    private void notifyStartListeners() {
        // The lock is held during the callbacks; a listener that adds or removes listeners from
        // inside a callback changes the list during the for-each loop, which throws
        // ConcurrentModificationException.
        synchronized (mProviderListenerList) {
            for (OrganizationSelectionProviderListener listener : mProviderListenerList) {
                listener.onStartLoadingOrganizationList();
            }
        }
    }

    private void notifyLoadingSuccessListeners(List<OrganizationItem> list) {
        synchronized (mProviderListenerList) {
            for (OrganizationSelectionProviderListener listener : mProviderListenerList) {
                listener.onFinishLoadingOrganizationListWithSuccess(list);
            }
        }
    }

    private void notifyLoadingWithoutDataListeners() {
        synchronized (mProviderListenerList) {
            for (OrganizationSelectionProviderListener listener : mProviderListenerList) {
                listener.onFinishLoadingOrganizationListWithNoResultData();
            }
        }
    }
}
