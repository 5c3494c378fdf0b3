/*
 * Synchronises the crop type list, which is requested without any organization argument.
 * executeRequest sends a request for all crop types with the unsalted stored etag, and parseData
 * upserts each returned crop type in its own transaction. For every crop type that applyApiValues
 * accepts, a localized mapping row is also inserted through LocalizableUtil inside that same
 * transaction. The response etag is then stored unsalted for the next run. The operation keeps no
 * per-run state, so reset does nothing.
 */
package com.wellatec.jdsync.sync.operation_implementation.croptype;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.model.croptype.CropType;
import com.wellatec.jdservices.model.croptype.CropTypeRoot;
import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.croptype.CropTypeRequest;
import com.wellatec.jdsync.dao.croptype.CropTypeDao;
import com.wellatec.jdsync.dao.localized.mapping.LocalizedCropTypeMappingDao;
import com.wellatec.jdsync.model.localized.mapping.LocalizedCropTypeMapping;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.ISyncTransaction;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.utils.LocalizableUtil;

public class FetchCropTypeListSyncOperation extends SyncOperationBase<CropTypeRoot, RequestListener<CropTypeRoot>> {

    public FetchCropTypeListSyncOperation(@NonNull final Context context) {
        super(context, CropTypeRoot.class, RequestListener.class);
    }

    @Override
    protected RequestBase<CropTypeRoot> executeRequest(@NonNull final RequestListener<CropTypeRoot> requestListener) {
        final RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        // Unsalted etag: the request takes no organization, so a single stored value serves it.
        requestConfiguration.setEtag(mEtagUtils.fetchEtag());
        final CropTypeRequest cropTypeRequest = new CropTypeRequest(requestConfiguration, requestListener);
        cropTypeRequest.fetchAllCropTypes();

        return cropTypeRequest;
    }

    @Override
    protected void parseData(@Nullable final CropTypeRoot responseData) {

        if (responseData == null) {
            return;
        }

        final CropTypeDao cropTypeDao = new CropTypeDao();

        for (final CropType apiCropType : responseData.getValues()) {

            class InnerSyncTransaction implements ISyncTransaction {
                @Override
                public void execute() {
                    final com.wellatec.jdsync.model.crop_type.CropType cropType = cropTypeDao.createOrFetchByIdent(apiCropType.getId());
                    if (cropType.applyApiValues(apiCropType)) {
                        cropTypeDao.insertOrUpdateByIdent(cropType);
                        // Runs only when the crop type was saved, and inside the same transaction
                        // as that save.
                        insertLocalizedCropTypeMapping(cropType);
                    }
                }
            }
            executeInTransaction(new InnerSyncTransaction());
        }
        // Checks for a missing response before the etag is read and stored without salt.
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
        return new SyncOperationBase[]{};
    }

    /**
     * Delegates to LocalizableUtil with the crop type mapping class and a new mapping DAO; the
     * mapping's content is built there.
     */
    private void insertLocalizedCropTypeMapping(com.wellatec.jdsync.model.crop_type.CropType cropType) {
        LocalizableUtil.insertMappingObject(
                LocalizedCropTypeMapping.class, cropType, new LocalizedCropTypeMappingDao());
    }

    @Override
    protected void reset() {

    }
}
