/*
 * Fetches a single organization by id and writes it into the local database. executeRequest sends
 * the etag held by mEtagUtils with an OrganizationRequest for mOrganizationId and the embed value.
 * parseData then upserts the returned organization, keyed by the id in the response, inside one
 * transaction, and stores the new etag for the next request.
 */
package com.wellatec.jdsync.sync.operation_implementation.organization;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.organization.Organization;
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
 * This operation fetches one specific organization for a given org id.
 *
 */
public class FetchOrganizationSyncOperation extends SyncOperationBase<Organization, RequestListener<Organization>> {

    /**
     * Id of the organization to request; the database row is keyed by the id in the response, not
     * by this field.
     */
    private final String mOrganizationId;
    /**
     * Embed value forwarded to fetchOrganization; only the constructor sets it.
     */
    private int mOrganizationEmbed = 0;

    public FetchOrganizationSyncOperation(@NonNull Context context, @NonNull String organizationId, int orgEmbed) {
        super(context, Organization.class, RequestListener.class);

        mOrganizationEmbed = orgEmbed;
        mOrganizationId = organizationId;
    }

    @Override
    protected RequestBase<Organization> executeRequest(@NonNull RequestListener<Organization> requestListener) {
        RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        // The etag is fetched without a salt, so the lookup does not depend on mOrganizationId.
        requestConfiguration.setEtag(mEtagUtils.fetchEtag());
        OrganizationRequest organizationRequest = new OrganizationRequest(requestConfiguration, requestListener);
        organizationRequest.fetchOrganization(mOrganizationId, mOrganizationEmbed);
        return organizationRequest;
    }

    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        return null;
    }

    @Override
    protected void reset() {
    }

    @Override
    protected void parseData(@Nullable final Organization apiOrganization) {
        // A null organization skips both the database write and the etag update.
        if (apiOrganization == null) {
            return;
        }
        final OrganizationDao organizationDao = new OrganizationDao();
        executeInTransaction(new ISyncTransaction() {
            @TraceExecution
            @Override
            public void execute() {
                // Update the database object (could be an insert)
                com.wellatec.jdsync.model.organization.Organization dbOrganization =
                        organizationDao.createOrFetchByIdent(apiOrganization.getId());

                // Writes only when applyApiValues reports a change, so an unchanged organization
                // causes no update.
                if (dbOrganization.applyApiValues(apiOrganization)) {
                    organizationDao.insertOrUpdateByIdent(dbOrganization);
                }
            }
        });

        // Save etag for the next request
        String etag = mRequestResponse.getEtag();
        // A response without an etag leaves the stored one untouched.
        if (etag != null) {
            mEtagUtils.storeEtag(etag);
        }
    }

}
