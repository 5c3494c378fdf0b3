/*
 * Fetches the organizations visible to the account and mirrors them into the local database.
 * executeRequest builds a request configuration from JdSyncManager, attaches the etag last stored
 * by mEtagUtils, and asks OrganizationRequest for the list with the embed value given at
 * construction. When a response arrives, parseData upserts each organization by its id and then
 * stores the response etag, so the next executeRequest sends it.
 */
package com.wellatec.jdsync.sync.operation_implementation.organization;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.organization.Organization;
import com.wellatec.jdservices.model.organization.OrganizationRoot;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.org.OrganizationRequest;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.utils.log.TraceExecution;

/**
 * This operation fetches the list of organizations this account has access to.
 *
 */
public class FetchOrganizationListSyncOperation extends SyncOperationBase<OrganizationRoot, RequestListener<OrganizationRoot>> {

    /**
     * Embed value passed unchanged to fetchOrganizationList; only the constructor sets it.
     */
    private int mOrganizationEmbed = 0;


    public FetchOrganizationListSyncOperation(@NonNull Context context, int orgEmbed) {
        super(context, OrganizationRoot.class, RequestListener.class);

        mOrganizationEmbed = orgEmbed;
    }

    @Override
    protected RequestBase<OrganizationRoot> executeRequest(@NonNull RequestListener<OrganizationRoot> requestListener) {
        RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        // The etag sent here is the one parseData saved after the previous response.
        requestConfiguration.setEtag(mEtagUtils.fetchEtag());

        OrganizationRequest organizationRequest = new OrganizationRequest(requestConfiguration, requestListener);
        organizationRequest.fetchOrganizationList(mOrganizationEmbed);

        return organizationRequest;
    }

    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        // No other sync operations are declared as dependencies.
        return null;
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void parseData(@Nullable final OrganizationRoot organizationRoot) {
        // A null root returns before any database work and before the etag is stored, so the old
        // etag stays in place.
        if (organizationRoot == null) {
            return;
        }

        final OrganizationDao organizationDao = new OrganizationDao();
        for (final Organization apiOrganization : organizationRoot.getValues()) {
            // Each organization gets its own executeInTransaction call rather than one call for
            // the whole list.
            executeInTransaction(new ISyncTransaction() {
                @TraceExecution
                @Override
                public void execute() {
                    // Update the database object (could be an insert)
                    com.wellatec.jdsync.model.organization.Organization dbOrganization =
                            organizationDao.createOrFetchByIdent(apiOrganization.getId());

                    // applyApiValues reports whether the local record differs from the API values;
                    // unchanged records are not written.
                    if (dbOrganization.applyApiValues(apiOrganization)) {
                        // Store only if anything has changed
                        organizationDao.insertOrUpdateByIdent(dbOrganization);
                    }
                }
            });
        }

        // Save etag for the next request
        String etag = mRequestResponse.getEtag();

        // A response without an etag keeps the previously stored one.
        if (etag != null) {
            mEtagUtils.storeEtag(etag);
        }
    }

}
