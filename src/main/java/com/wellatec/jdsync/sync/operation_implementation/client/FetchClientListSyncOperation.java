/*
 * Synchronises the client list of one organization. executeRequest resolves the local organization
 * object id from the remote ident and fails early if it is absent. It then sends a clients request
 * carrying the etag stored under that ident. parseData upserts each returned id-and-name entry as
 * a Client linked to the resolved id, each in its own transaction, and finally stores the response
 * etag under the ident. mOrganizationId is written by executeRequest and read by parseData, so the
 * two must run in that order, and reset clears it.
 */
package com.wellatec.jdsync.sync.operation_implementation.client;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.client.ClientsRoot;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.requests.clients.ClientsRequest;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdsync.dao.location.ClientDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationPreConditionException;

public class FetchClientListSyncOperation extends SyncOperationBase<ClientsRoot, RequestListener<ClientsRoot>> {

    /**
     * Remote ident used for the organization lookup and the clients request, and as the etag salt.
     */
    private final String mOrganizationIdent;

    private Long mOrganizationId;

    public FetchClientListSyncOperation(@NonNull final Context context, @NonNull final String organizationIdent) {
        super(context, ClientsRoot.class, RequestListener.class);
        mOrganizationIdent = organizationIdent;
    }

    @Override
    protected RequestBase<ClientsRoot> executeRequest(@NonNull final RequestListener<ClientsRoot> requestListener) {

        final OrganizationDao organizationDao = new OrganizationDao();
        mOrganizationId = organizationDao.findObjectIdByIdent(mOrganizationIdent);

        // Clients need the organization's local id, so a missing organization aborts the operation
        // before any request is made.
        if (mOrganizationId == null) {
            throw new SyncOperationPreConditionException(
                    "Organization with JDID: %s not found", mOrganizationIdent);
        }

        final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        requestConfiguration.setEtag(mEtagUtils.fetchEtagWithSalt(mOrganizationIdent));
        final ClientsRequest clientRequest = new ClientsRequest(requestConfiguration, requestListener);
        clientRequest.fetchClients(mOrganizationIdent);

        return clientRequest;
    }

    @Override
    protected void parseData(@Nullable final ClientsRoot responseData) {

        if (responseData == null) {
            return;
        }

        final ClientDao clientDao = new ClientDao();

        for (final SimpleIdName apiClient : responseData.getValues()) {

            class InnerSyncTransaction implements ISyncTransaction {
                @Override
                public void execute() {
                    final Client clientModel = clientDao.createOrFetchByIdent(apiClient.getId(), mOrganizationId);
                    // The organization id is set on every client, whether fetched or newly
                    // created, before the values are applied.
                    clientModel.setOrganizationId(mOrganizationId);
                    if (clientModel.applyApiValues(apiClient)) {
                        // Saved only when applyApiValues returns true; the organization id is
                        // passed to the DAO together with the client.
                        clientDao.insertOrUpdateByIdent(clientModel, mOrganizationId);
                    }
                }
            }
            executeInTransaction(new InnerSyncTransaction());
        }

        // Reached only for a non-null body, after all clients have been written.
        final String etag = mRequestResponse.getEtag();
        if (etag != null) {
            mEtagUtils.storeEtagWithSalt(etag, mOrganizationIdent);
        }
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        return new SyncOperationBase[]{};
    }

    @Override
    protected void reset() {
        mOrganizationId = null;
    }
}
