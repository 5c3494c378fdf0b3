/*
 * Fetches every tillage type from the service and mirrors each one into a local record keyed by
 * its GUID. executeRequest sends the etag saved from an earlier response, and parseData handles
 * the decoded root: for each tillage type, inside its own transaction, it fetches or creates the
 * local record, applies the API values, and writes the record and a localized mapping only when
 * that step reports a change. Once all items are handled, the response etag is saved for the next
 * request. The operation keeps no state between runs and declares no dependent operations.
 */
package com.wellatec.jdsync.sync.operation_implementation.tillagetype;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.tillagetype.TillageType;
import com.wellatec.jdservices.model.tillagetype.TillageTypeRoot;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.tillagetype.TillageTypeRequest;
import com.wellatec.jdsync.dao.localized.mapping.LocalizedTillageTypeMappingDao;
import com.wellatec.jdsync.dao.tillagetype.TillageTypeDao;
import com.wellatec.jdsync.model.localized.mapping.LocalizedTillageTypeMapping;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.utils.LocalizableUtil;

/**
 * Sync Operation to fetch a list of tillage types from the api. Fetching and parsing of tillage
 * types may result in inserting localized tillage type mappings to establish connection between them.
 */
public class FetchTillageTypeListSyncOperation extends SyncOperationBase<TillageTypeRoot, RequestListener<TillageTypeRoot>> {

    /**
     * Constructor. Calls constructor of parent class.
     *
     * @param context Android specific context
     */
    public FetchTillageTypeListSyncOperation(@NonNull final Context context) {
        super(context, TillageTypeRoot.class, RequestListener.class);
    }

    @Override
    protected RequestBase<TillageTypeRoot> executeRequest(@NonNull final RequestListener<TillageTypeRoot> requestListener) {
        // The configuration comes from the shared manager, and the etag is the one parseData last
        // stored, so the server can tell what this client has already seen.
        final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        requestConfiguration.setEtag(mEtagUtils.fetchEtag());
        final TillageTypeRequest tillageTypeRequest = new TillageTypeRequest<>(requestConfiguration, requestListener);
        // The fetch is started here, and the same request object is handed back to the base class.
        tillageTypeRequest.fetchAllTillageTypes();
        return tillageTypeRequest;
    }

    @Override
    protected void parseData(@Nullable final TillageTypeRoot responseData) {
        // With no response body, nothing is written and the stored etag stays as it was.
        if (responseData == null) {
            return;
        }
        final TillageTypeDao tillageTypeDao = new TillageTypeDao();
        // Each tillage type gets its own transaction rather than one transaction for the whole
        // list.
        for (final TillageType apiTillageType : responseData.getValueList()) {
            executeInTransaction(new ISyncTransaction() {
                @Override
                public void execute() {
                    // The local model is written with its full name because its simple name
                    // matches the imported API class TillageType.
                    com.wellatec.jdsync.model.tillage_type.TillageType tillageType = tillageTypeDao.createOrFetchByIdent(apiTillageType.getGuid());
                    // applyApiValues decides both the database write and the mapping insert, so an
                    // unchanged tillage type causes no writes at all.
                    if (tillageType.applyApiValues(apiTillageType)) {
                        tillageTypeDao.insertOrUpdateByIdent(tillageType);

                        insertLocalizedTillageTypeMapping(tillageType);
                    }
                }
            });
        }
        // The etag is saved only after every item has been processed and only when the response
        // carries one.
        if (mRequestResponse != null) {
            final String etag = mRequestResponse.getEtag();
            if (etag != null) {
                mEtagUtils.storeEtag(etag);
            }
        }
    }

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        // An empty array declares no dependent operations.
        return new SyncOperationBase[0];
    }

    @Override
    protected void reset() {
        // nothing to reset
    }

    /**
     * Passes the mapping class, the changed tillage type and a new mapping DAO to LocalizableUtil,
     * which links the tillage type to its localized mapping.
     */
    private void insertLocalizedTillageTypeMapping(@NonNull final com.wellatec.jdsync.model.tillage_type.TillageType tillageType) {
        LocalizableUtil.insertMappingObject(LocalizedTillageTypeMapping.class, tillageType, new LocalizedTillageTypeMappingDao());
    }

}
