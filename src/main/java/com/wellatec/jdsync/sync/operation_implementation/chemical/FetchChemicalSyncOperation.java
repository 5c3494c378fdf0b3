/*
 * Synchronises the chemical list of one organization. executeRequest sends a chemical request with
 * the etag saved under the organization id. parseData upserts each returned chemical and then
 * saves the response etag under that same id. Each chemical gets its own executeInTransaction call
 * rather than one for the whole list. Chemicals for which applyApiValues returns false are not
 * written, and no row is deleted here.
 */
package com.wellatec.jdsync.sync.operation_implementation.chemical;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.chemical.Chemical;
import com.wellatec.jdservices.model.chemical.ChemicalRoot;
import com.wellatec.jdservices.requests.chemical.ChemicalRequest;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdsync.dao.chemical.ChemicalDao;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;

public class FetchChemicalSyncOperation extends SyncOperationBase<ChemicalRoot, RequestListener<ChemicalRoot>> {

    /**
     * Organization identifier passed to the chemical request; it also salts the stored etag, so
     * each organization keeps its own value.
     */
    @NonNull
    private final String mOrganizationId;

    public FetchChemicalSyncOperation(@NonNull final Context context, @NonNull final String organizationId) {
        super(context, ChemicalRoot.class, RequestListener.class);
        mOrganizationId = organizationId;
    }

    @Override
    protected RequestBase<ChemicalRoot> executeRequest(@NonNull final RequestListener<ChemicalRoot> requestListener) {

        final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        requestConfiguration.setEtag(mEtagUtils.fetchEtagWithSalt(mOrganizationId));
        final ChemicalRequest chemicalRequest = new ChemicalRequest(requestConfiguration, requestListener);
        chemicalRequest.fetchChemicalList(mOrganizationId);

        return chemicalRequest;
    }

    @Override
    protected void parseData(@Nullable final ChemicalRoot responseData) {

        // A null body returns before the etag step, so the previously stored etag stays in place
        // for the next request.
        if (responseData == null) {
            return;
        }

        final ChemicalDao chemicalDao = new ChemicalDao();

        for (final Chemical apiChemical : responseData.getValues()) {

            class InnerSyncTransaction implements ISyncTransaction {
                @Override
                public void execute() {
                    final com.wellatec.jdsync.model.chemical.Chemical chemical = chemicalDao
                            .createOrFetchByIdent(apiChemical.getId());
                    if (chemical.applyApiValues(apiChemical)) {
                        chemicalDao.insertOrUpdateByIdent(chemical);
                    }
                }
            }
            executeInTransaction(new InnerSyncTransaction());
        }

        // Read only after every chemical has been written, so a later request for this
        // organization carries the etag of a fully applied response.
        final String etag = mRequestResponse.getEtag();
        if (etag != null) {
            mEtagUtils.storeEtagWithSalt(etag, mOrganizationId);
        }
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        return new SyncOperationBase[]{};
    }

    @Override
    protected void reset() {

    }
}
