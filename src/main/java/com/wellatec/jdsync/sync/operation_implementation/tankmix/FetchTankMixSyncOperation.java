/*
 * Fetches the tank mix records of one organization and mirrors them into the local database.
 * executeRequest sends the etag stored with mOrganizationId as salt, along with a TankMixRequest
 * for that organization's list. parseData upserts each returned tank mix, keyed by its
 * organization-unique id, in its own transaction. It then stores the response etag under the same
 * salt, so the next fetch for that organization can send it.
 */
package com.wellatec.jdsync.sync.operation_implementation.tankmix;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.tankmix.TankMix;
import com.wellatec.jdservices.model.tankmix.TankMixRoot;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.tankmix.TankMixRequest;
import com.wellatec.jdsync.dao.tankmix.TankMixDao;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.utils.log.TraceExecution;

/**
 * This operation fetches a list of tank mix records for the given organization id.
 *
 */
public class FetchTankMixSyncOperation extends SyncOperationBase<TankMixRoot, RequestListener<TankMixRoot>> {

    /**
     * Used both as the request target and as the etag salt, so each organization keeps a separate
     * etag.
     */
    private final String mOrganizationId;

    public FetchTankMixSyncOperation(@NonNull Context context, @NonNull String organizationId) {
        super(context, TankMixRoot.class, RequestListener.class);

        mOrganizationId = organizationId;
    }

    @Override
    protected RequestBase<TankMixRoot> executeRequest(@NonNull RequestListener<TankMixRoot> requestListener) {
        RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        requestConfiguration.setEtag(mEtagUtils.fetchEtagWithSalt(mOrganizationId));
        TankMixRequest tankMixRequest = new TankMixRequest(requestConfiguration, requestListener);
        tankMixRequest.fetchTankMixList(mOrganizationId);
        return tankMixRequest;
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        // An empty array: no dependent operations.
        return new SyncOperationBase[0];
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void parseData(@Nullable final TankMixRoot tankMixRoot) {
        // A null root means no database writes and no etag update.
        if (tankMixRoot == null) {
            return;
        }

        final TankMixDao tankMixDao = new TankMixDao();

        for (final TankMix apiTankMix : tankMixRoot.getValues()) {
            executeInTransaction(new ISyncTransaction() {
                @TraceExecution
                @Override
                public void execute() {
                    // Local records are matched by getOrgUniqueId, not by a plain id.
                    com.wellatec.jdsync.model.tankmix.TankMix mix = tankMixDao.createOrFetchByIdent(apiTankMix.getOrgUniqueId());
                    // A record is written back only when applyApiValues reports that its values
                    // changed.
                    if (mix.applyApiValues(apiTankMix)) {
                        tankMixDao.insertOrUpdateByIdent(mix);
                    }
                }
            });
        }

        // Save etag per organization for the next request
        String etag = mRequestResponse.getEtag();
        // Without an etag in the response, the organization's previous etag stays stored.
        if (etag != null) {
            mEtagUtils.storeEtagWithSalt(etag, mOrganizationId);
        }
    }

}
