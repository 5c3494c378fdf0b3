/*
 * Uploads one access point for a field of an organization, then writes the identifier the server
 * assigns back to the local database. executeRequest sends the access point's upload object
 * through a FieldRequest built with a fresh configuration. requestComplete reads the new location
 * id from the response, reloads the access point by its local object id and updates that copy.
 * Because of the reload, local edits made during the upload are kept, and a row deleted in the
 * meantime is only logged. Response bodies are not parsed.
 */
package com.wellatec.jdsync.sync.operation_implementation.location;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.requests.common.RequestBase;
import com.wellatec.jdservices.requests.common.RequestResponse;
import com.wellatec.jdservices.requests.common.ResponseUtil;
import com.wellatec.jdservices.requests.common.configuration.RequestConfiguration;
import com.wellatec.jdservices.requests.common.listener.RequestListener;
import com.wellatec.jdservices.requests.location.FieldRequest;
import com.wellatec.jdsync.dao.point.AccessPointDao;
import com.wellatec.jdsync.model.point.AccessPoint;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.sync.SyncOperationBase;
import com.wellatec.jdsync.sync.SyncOperationProgressListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UploadAccessPointSyncOperation extends SyncOperationBase<Object, RequestListener<Object>> implements SyncOperationProgressListener {
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    private final String mOrganizationIdent;
    private final String mFieldIdent;

    /**
     * Not final because requestComplete replaces it with the reloaded database copy, which can be
     * null.
     */
    private AccessPoint mAccessPoint;

    public UploadAccessPointSyncOperation(@NonNull Context context,
                                          @NonNull String organizationIdent,
                                          @NonNull String fieldIdent,
                                          @NonNull AccessPoint accessPoint) {
        super(context, Object.class, RequestListener.class);

        mOrganizationIdent = organizationIdent;
        mFieldIdent = fieldIdent;
        mAccessPoint = accessPoint;
    }

    @Override
    protected RequestBase<Object> executeRequest(@NonNull RequestListener<Object> listener) {
        RequestConfiguration requestConfiguration = JdSyncManager.getInstance().createRequestConfiguration();
        FieldRequest fieldRequest = new FieldRequest(requestConfiguration, listener);
        fieldRequest.uploadAccessPoint(mOrganizationIdent, mFieldIdent, mAccessPoint.createUploadObject());

        return fieldRequest;
    }

    @Override
    protected void parseData(@Nullable Object dataObject) {}

    @Nullable
    @Override
    protected SyncOperationBase<?, ?>[] dependentSyncOperations() {
        return null;
    }

    @Override
    public void requestComplete(RequestResponse requestResponse) {
        // With no response, nothing is stored and the access point keeps its previous ident.
        if (requestResponse == null) {
            return;
        }

        String jdIdent = ResponseUtil.getLocationIdFromResponse(requestResponse);
        // Setting the ident on the passed-in instance as well means the caller's object gets the
        // new ident even if the database row is gone.
        mAccessPoint.setIdent(jdIdent);

        AccessPointDao accessPointRepository = new AccessPointDao();
        // The object id is read before mAccessPoint is overwritten, because findById may return
        // null and the id is still needed for the log message.
        long objectId = mAccessPoint.getObjectId();
        mAccessPoint = accessPointRepository.findById(objectId);

        if (mAccessPoint != null) {
            LOG.debug("Set new jd ident {} for AccessPoint {}", jdIdent, mAccessPoint);

            mAccessPoint.setIdent(jdIdent);
            // The ident is applied to the fresh copy so that only this field overwrites the stored
            // row, not values from the stale instance.
            accessPointRepository.update(mAccessPoint);
        } else {
            LOG.debug("AccessPoint with id {} was deleted while uploading.", objectId);
        }
    }

    @Override
    public void finishedParsing() {

    }

    @Override
    public void beginParsing() {

    }

    @Override
    protected void reset() {

    }
}
