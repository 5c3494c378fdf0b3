/*
 * Fetches the currently logged-in user from the service and upserts a single local user record
 * matched by account name. executeRequest sends the stored etag. parseData, in one transaction,
 * looks up the user by account name, creates a new one if none exists, and writes it only when
 * applyApiValues reports a change. It then saves the response etag. The operation has no per-run
 * state and returns null for dependent operations.
 */
package com.wellatec.jdsync.sync.operation_implementation.user;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.user.User;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.user.UserRequest;
import com.wellatec.jdsync.dao.user.UserDao;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;

/**
 * Sync Operation to fetch the currently logged in user from the api.
 */
public class FetchCurrentUserSyncOperation extends SyncOperationBase<User, RequestListener<User>> {

    /**
     * Constructor. Calls constructor of parent class.
     *
     * @param context Android specific context
     */
    public FetchCurrentUserSyncOperation(@NonNull final Context context) {
        super(context, User.class, RequestListener.class);
    }

    @Override
    protected RequestBase<User> executeRequest(@NonNull final RequestListener<User> requestListener) {
        final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        requestConfiguration.setEtag(mEtagUtils.fetchEtag());
        final UserRequest userRequest = new UserRequest<>(requestConfiguration, requestListener);
        userRequest.fetchCurrentUser();
        return userRequest;
    }

    @Override
    protected void parseData(@Nullable final User responseData) {
        if (responseData == null) {
            return;
        }
        final UserDao userDao = new UserDao();
        executeInTransaction(new ISyncTransaction() {
            @Override
            public void execute() {
                // The account name is the match key, so a response with a different account name
                // produces a separate local user rather than overwriting this one.
                com.wellatec.jdsync.model.user.User user = userDao.findByAccountName(responseData.getAccountName());
                // A new user starts empty and gets all of its values through applyApiValues below,
                // so it is always written.
                if (user == null) {
                    user = new com.wellatec.jdsync.model.user.User();
                }
                if (user.applyApiValues(responseData)) {
                    userDao.insertOrUpdateByAccountName(user);
                }
            }
        });
        // The etag is saved after the transaction, so the next fetch sends it.
        final String etag = mRequestResponse.getEtag();
        if (etag != null) {
            mEtagUtils.storeEtag(etag);
        }
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        return null;
    }

    @Override
    protected void reset() {
        // nothing to reset
    }
}
